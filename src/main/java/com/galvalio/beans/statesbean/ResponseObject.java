/*
 * Represents one state record (ids, name, code, creation string and a status flag) that Gson reads
 * from JSON and that Android can pass between components as a Parcel. writeToParcel and the
 * protected Parcel constructor work as a pair: the first writes the seven fields as boxed values
 * in a fixed order, and the second reads them back in that same order. CREATOR is the entry point
 * Android uses to call that constructor. StateListResponse holds a list of these records and
 * parcels it element by element.
 */
package com.galvalio.beans.statesbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseObject implements Parcelable
{

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("countryId")
    private long countryId;
    @Expose
    @SerializedName("stateName")
    private String stateName;
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("stateId")
    private long stateId;
    @Expose
    @SerializedName("stateCode")
    private String stateCode;
    /**
     * Android looks up this public static field by name to rebuild instances. newArray lets it
     * allocate typed arrays; for example, size 3 gives three null slots.
     */
    public final static Creator<ResponseObject> CREATOR = new Creator<ResponseObject>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ResponseObject createFromParcel(android.os.Parcel in) {
            return new ResponseObject(in);
        }

        public ResponseObject[] newArray(int size) {
            return (new ResponseObject[size]);
        }

    }
            ;

    /**
     * The reads must mirror writeToParcel exactly: id, createdOn, countryId, stateName, status,
     * stateId, stateCode. Swapping two reads shifts every later value, so a long would be read
     * where a String sits and the cast would fail.
     */
    protected ResponseObject(android.os.Parcel in) {
        // writeValue boxed the long, so readValue returns a Long that the cast unboxes. A null in
        // that slot would throw, whereas the String fields may come back null without error.
        this.id = ((long) in.readValue((long.class.getClassLoader())));
        this.createdOn = ((String) in.readValue((String.class.getClassLoader())));
        this.countryId = ((long) in.readValue((long.class.getClassLoader())));
        this.stateName = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.stateId = ((long) in.readValue((long.class.getClassLoader())));
        this.stateCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson and app code use this no-arg constructor. Every field starts at 0, false or null until
     * it is set.
     */
    public ResponseObject() {
    }

    /**
     * 
     * @return
     *     The id
     */
    public long getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(long id) {
        this.id = id;
    }

    public ResponseObject withId(long id) {
        this.id = id;
        return this;
    }

    /**
     * 
     * @return
     *     The createdOn
     */
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * 
     * @param createdOn
     *     The createdOn
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public ResponseObject withCreatedOn(String createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    /**
     * 
     * @return
     *     The countryId
     */
    public long getCountryId() {
        return countryId;
    }

    /**
     * 
     * @param countryId
     *     The countryId
     */
    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public ResponseObject withCountryId(long countryId) {
        this.countryId = countryId;
        return this;
    }

    /**
     * 
     * @return
     *     The stateName
     */
    public String getStateName() {
        return stateName;
    }

    /**
     * 
     * @param stateName
     *     The stateName
     */
    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public ResponseObject withStateName(String stateName) {
        this.stateName = stateName;
        return this;
    }

    /**
     * 
     * @return
     *     The status
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public ResponseObject withStatus(boolean status) {
        this.status = status;
        return this;
    }

    /**
     * 
     * @return
     *     The stateId
     */
    public long getStateId() {
        return stateId;
    }

    /**
     * 
     * @param stateId
     *     The stateId
     */
    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public ResponseObject withStateId(long stateId) {
        this.stateId = stateId;
        return this;
    }

    /**
     * 
     * @return
     *     The stateCode
     */
    public String getStateCode() {
        return stateCode;
    }

    /**
     * 
     * @param stateCode
     *     The stateCode
     */
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public ResponseObject withStateCode(String stateCode) {
        this.stateCode = stateCode;
        return this;
    }

    /**
     * Zero declares that the parcel holds no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Adding a field means appending the same writeValue here and
     * the matching read at the same position in the Parcel constructor.
     */
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(createdOn);
        dest.writeValue(countryId);
        dest.writeValue(stateName);
        dest.writeValue(status);
        dest.writeValue(stateId);
        dest.writeValue(stateCode);
    }

}
