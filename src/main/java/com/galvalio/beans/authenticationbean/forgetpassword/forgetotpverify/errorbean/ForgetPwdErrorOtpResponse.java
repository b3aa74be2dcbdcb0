/*
 * Models an error envelope (error flag, error status, HTTP status, message, response code and
 * timestamp) wrapping a nested Error object, as Gson maps it from or to JSON. It parallels
 * ForgetPasswordOtpResponse but has isError and Error in place of isSuccess and ResponseObject. A
 * caller therefore decides which of the two classes to parse a body into. Gson skips keys that
 * have no matching field, so parsing a body into the other class yields default values instead of
 * failing.
 */
package com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify.errorbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPwdErrorOtpResponse {


        /**
         * Error here is the class in this package, not java.lang.Error. The field is null when the
         * error key is absent or null.
         */
        @Expose
        @SerializedName("error")
        private Error error;
        /**
         * errorStatus and httpStatus are separate keys. Both are primitive long, so each reads 0
         * when its key is missing.
         */
        @Expose
        @SerializedName("errorStatus")
        private long errorStatus;
        @Expose
        @SerializedName("httpStatus")
        private long httpStatus;
        /**
         * Primitive boolean, so a missing isError key reads the same as an explicit false. The
         * getter name isIsError has no effect on the key, because Gson binds the field itself.
         */
        @Expose
        @SerializedName("isError")
        private boolean isError;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("responseCode")
        private long responseCode;
        @Expose
        @SerializedName("timestamp")
        private long timestamp;

        /**
         * 
         * @return
         *     The error
         */
        public Error getError() {
            return error;
        }

        /**
         * 
         * @return
         *     The errorStatus
         */
        public long getErrorStatus() {
            return errorStatus;
        }

        /**
         * 
         * @return
         *     The httpStatus
         */
        public long getHttpStatus() {
            return httpStatus;
        }

        /**
         * 
         * @return
         *     The isError
         */
        public boolean isIsError() {
            return isError;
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
         *     The responseCode
         */
        public long getResponseCode() {
            return responseCode;
        }

        /**
         * 
         * @return
         *     The timestamp
         */
        public long getTimestamp() {
            return timestamp;
        }

        /**
         * 
         * @param error
         *     The error
         */
        public void setError(Error error) {
            // Stores the reference without copying. Later changes to the passed Error are
            // therefore visible through getError.
            this.error = error;
        }

        /**
         * 
         * @param errorStatus
         *     The errorStatus
         */
        public void setErrorStatus(long errorStatus) {
            this.errorStatus = errorStatus;
        }

        /**
         * 
         * @param httpStatus
         *     The httpStatus
         */
        public void setHttpStatus(long httpStatus) {
            this.httpStatus = httpStatus;
        }

        /**
         * 
         * @param isError
         *     The isError
         */
        public void setIsError(boolean isError) {
            this.isError = isError;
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
         * @param responseCode
         *     The responseCode
         */
        public void setResponseCode(long responseCode) {
            this.responseCode = responseCode;
        }

        /**
         * 
         * @param timestamp
         *     The timestamp
         */
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

    }
