/*
 * Gson model carrying only the success flag of the notification settings save.
 */
package com.galvalio.beans.enablepushnotificationbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving the notification settings.
 */
public class EnablePushNotificationResponse {

    /**
     * Primitive: a reply without this key reads as false, never null.
     */
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;

    public boolean isIsSuccess() {
        return isSuccess;
    }

}
