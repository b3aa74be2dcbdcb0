/*
 * Checks that the generated R class and the packaged resources resolve under Robolectric, and that
 * Gson reads login JSON into LoginResponse.
 */
package com.galvalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.beans.authenticationbean.loginbean.LoginResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's wiring: aapt's R and resource APK reach Robolectric, and the beans' Gson names. */
@RunWith(RobolectricTestRunner.class)
public class BuildWiringTest {

    @Test
    public void appResourcesResolveThroughR() {
        assertEquals("Galvalio", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void loginBeanReadsTheTokenUnderItsJsonName() {
        LoginResponse response = new Gson().fromJson(
                "{\"isSuccess\":true,\"responseObject\":{\"authorization\":\"token-1\",\"firstLogin\":true}}",
                LoginResponse.class);
        assertTrue(response.isIsSuccess());
        // The JSON key is authorization, but it is read through getAuthToken, so the assertion
        // passes only if the bean maps that name.
        assertEquals("token-1", response.getResponseObject().getAuthToken());
        // firstLogin must land in the flag read by isIsFirstLogin.
        assertTrue(response.getResponseObject().isIsFirstLogin());
    }
}
