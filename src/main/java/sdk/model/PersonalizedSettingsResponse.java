/*
 * Gson model of a personalized-settings reply. It uses the same status envelope as ChartSettings,
 * but responseObject decodes into PersonlizedResponseObject, whose chartSettings in turn holds a
 * PersonalizedChartSettings. Accessors only read or write fields.
 */
package sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalizedSettingsResponse {

    /**
     * All wrapper fields are boxed, so a reply missing any key leaves null here instead of 0 or
     * false.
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
     * Null when the reply carries no responseObject; check it before reading its chart settings.
     */
    @SerializedName("responseObject")
    @Expose
    private PersonlizedResponseObject responseObject;
    /**
     * Long, so numbers above 2,147,483,647 still fit.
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
        // Null when absent; Boolean.TRUE.equals(getIsError()) avoids an unboxing
        // NullPointerException.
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
    public PersonlizedResponseObject getResponseObject() {
        return responseObject;
    }

    /**
     * 
     * @param responseObject
     *     The responseObject
     */
    public void setResponseObject(PersonlizedResponseObject responseObject) {
        // Stores the object by reference, so later changes to it show through getResponseObject.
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
