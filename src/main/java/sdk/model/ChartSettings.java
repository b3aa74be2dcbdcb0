/*
 * Gson model of a chart-settings reply: four status fields (httpStatus, isError, message,
 * timestamp) wrap a ResponseObject that holds the settings themselves, and every accessor just
 * reads or writes its field.
 */
package sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartSettings {

    /**
     * SerializedName fixes the JSON key; Expose matters only when the Gson instance is built to
     * skip unannotated fields. The field is a boxed Integer, so a missing key leaves null, and
     * unboxing that null throws NullPointerException.
     */
    @SerializedName("httpStatus")
    @Expose
    private Integer httpStatus;
    @SerializedName("isError")
    @Expose
    private Boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Decoded by Gson through ResponseObject's own annotated fields; null when the reply has no
     * such key.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    /**
     * Long, so values above 2,147,483,647 still decode without overflow.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    /**
     * 
     * @return
     *     The httpStatus
     */
    public Integer getHttpStatus() {
        return httpStatus;
    }

    /**
     * 
     * @param httpStatus
     *     The httpStatus
     */
    public void setHttpStatus(Integer httpStatus) {
        this.httpStatus = httpStatus;
    }

    /**
     * 
     * @return
     *     The isError
     */
    public Boolean getIsError() {
        // Null when absent, so Boolean.TRUE.equals(getIsError()) avoids the NullPointerException
        // that unboxing would throw.
        return isError;
    }

    /**
     * 
     * @param isError
     *     The isError
     */
    public void setIsError(Boolean isError) {
        this.isError = isError;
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
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The responseObject
     */
    public ResponseObject getResponseObject() {
        return responseObject;
    }

    /**
     * 
     * @param responseObject
     *     The responseObject
     */
    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * 
     * @return
     *     The timestamp
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * 
     * @param timestamp
     *     The timestamp
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
