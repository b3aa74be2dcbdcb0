/*
 * Models one activity log entry as Gson maps it from JSON: the user id and email, the device and
 * browser, the IP address, and creation and update times. It is plain data with getters and
 * setters, plus one chained setter for id.
 */
package com.galvalio.beans.logs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    @SerializedName("activity")
    @Expose
    private String activity;
    @SerializedName("browser")
    @Expose
    private String browser;
    /**
     * Both createdOn and updatedOn stay as the raw JSON strings; no date parsing or time zone
     * handling happens here.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * A missing deleted key leaves false, the default for boolean, so an absent flag reads the
     * same as not deleted.
     */
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Primitive long, so a missing id reads as 0 rather than null; the same holds for userId.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;
    @SerializedName("userId")
    @Expose
    private long userId;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Sets id and returns this so it can be chained; for example, new
     * ResponseObject().withId(7).getId() gives 7. It is the only with method in this class.
     */
    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
