package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import com.auth0.android.jwt.JWT;
import com.galvalio.controllers.activities.authenticationactivity.TestUsers;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;

import org.robolectric.RuntimeEnvironment;

/**
 * Test set-up: a user of the stand-in server (with or without a submitted profile) signed in on
 * the device as login leaves it, and an empty sign-up form.
 */
public final class KycUsers {

    private KycUsers() {
    }

    /** A verified user; a countryId other than 0 also submits the profile of a resident there. */
    public static String signedIn(String name, long countryId, String country) throws Exception {
        String email = TestUsers.newEmail(name);
        String token = TestUsers.verified(email);
        if (countryId != 0) {
            TestUsers.profile(token, countryId);
        }
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveAccessToken(token);
        prefs.saveUserId(String.valueOf(new JWT(token).getClaim("userId").asLong()));
        prefs.saveUserEmail(email);
        prefs.saveUserCountry(country);
        prefs.saveProfileSubmitted(countryId != 0);
        SignUpSingleTonClassUtils.clearMap();
        return email;
    }

    public static SharedPrefsManager prefs() {
        return SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
    }
}
