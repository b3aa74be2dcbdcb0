/*
 * Models a failure reply as a Gson bean: top-level fields (error status, HTTP status, error flag,
 * message, response code, timestamp) plus a nested Error object holding the detailed code and
 * text. Gson fills each field by its SerializedName key, and the detail is read through getError.
 */
package com.galvalio.beans.exchangeenabledisablebean.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeBlockedErrorResponse {

    /**
     * Refers to this package's Error class, which shadows java.lang.Error here; it is null when
     * the reply has no error object.
     */
    @Expose
    @SerializedName("error")
    private Error error;
    @Expose
    @SerializedName("errorStatus")
    private Integer errorStatus;
    @Expose
    @SerializedName("httpStatus")
    private Integer httpStatus;
    @Expose
    @SerializedName("isError")
    private Boolean isError;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private Integer responseCode;
    /**
     * Every field, this timestamp included, is boxed, so any key absent from the JSON leaves its
     * field null, and unboxing that value throws NullPointerException.
     */
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public Error getError() {
        return error;
    }

    public Integer getErrorStatus() {
        return errorStatus;
    }

    public Integer getHttpStatus() {
        return httpStatus;
    }

    public Boolean getIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setErrorStatus(Integer errorStatus) {
        this.errorStatus = errorStatus;
    }

    public void setHttpStatus(Integer httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }


}
