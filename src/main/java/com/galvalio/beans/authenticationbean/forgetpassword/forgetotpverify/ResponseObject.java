/*
 * Carries three strings nested under an envelope's responseObject key: two tokens and a message.
 * Gson fills each from the matching key and leaves it null when that key is absent.
 */
package com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    @Expose
    @SerializedName("confirmationToken")
    private String confirmationToken;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The getter returns the string exactly as parsed, with no trimming or validation. An empty
     * JSON string therefore comes back empty, not null.
     */
    @Expose
    @SerializedName("passwordResetToken")
    private String passwordResetToken;

    /**
     * 
     * @return
     *     The confirmationToken
     */
    public String getConfirmationToken() {
        return confirmationToken;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @return
     *     The passwordResetToken
     */
    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    /**
     * 
     * @param confirmationToken
     *     The confirmationToken
     */
    public void setConfirmationToken(String confirmationToken) {
        this.confirmationToken = confirmationToken;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @param passwordResetToken
     *     The passwordResetToken
     */
    public void setPasswordResetToken(String passwordResetToken) {
        this.passwordResetToken = passwordResetToken;
    }

}
