/*
 * Carries the reply to a profile post: a nested response object, HTTP status, authorization token,
 * message, timestamp and success flag, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the six fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two must change together. The with
 * methods set a field and return the same instance so calls can chain.
 */
package com.galvalio.beans.kyc.profilebean.postdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostProfileSuccessResponse
  implements Parcelable
{
  /**
   * Android calls this creator to rebuild instances, single or as arrays, when unparcelling.
   */
  public static final Parcelable.Creator<PostProfileSuccessResponse> CREATOR = new Parcelable.Creator<PostProfileSuccessResponse>() {
    public PostProfileSuccessResponse createFromParcel(Parcel parcel)
    {
      return new PostProfileSuccessResponse(parcel);
    }
    
    public PostProfileSuccessResponse[] newArray(int size)
    {
      return new PostProfileSuccessResponse[size];
    }
  };
  @Expose
  @SerializedName("responseObject")
  private ResponseObject responseObject;
  @Expose
  @SerializedName("httpStatus")
  private long httpStatus;
  /**
   * The JSON key is authorization while the Java side calls the field authToken.
   */
  @Expose
  @SerializedName("authorization")
  private String authToken;
  @Expose
  @SerializedName("message")
  private String message;
  @Expose
  @SerializedName("timestamp")
  private long timestamp;
  @Expose
  @SerializedName("isSuccess")
  private boolean isSuccess;
  
  /**
   * Reads values in exactly the order writeToParcel wrote them; reading out of order would assign
   * values to the wrong fields or fail the casts.
   */
  protected PostProfileSuccessResponse(Parcel parcel)
  {
    this.responseObject = ((ResponseObject)parcel.readValue(ResponseObject.class.getClassLoader()));
    // Primitives were written boxed, so each is read back as its wrapper and unboxed here.
    this.httpStatus = ((Long)parcel.readValue(Long.TYPE.getClassLoader())).longValue();
    this.authToken = ((String)parcel.readValue(String.class.getClassLoader()));
    this.message = ((String)parcel.readValue(String.class.getClassLoader()));
    this.timestamp = ((Long)parcel.readValue(Long.TYPE.getClassLoader())).longValue();
    this.isSuccess = ((Boolean)parcel.readValue(Boolean.TYPE.getClassLoader())).booleanValue();
  }
  
  public PostProfileSuccessResponse() {}
  
  /**
   * Zero means no file descriptors are among the written values.
   */
  public int describeContents()
  {
    return 0;
  }
  
  public String getAuthToken()
  {
    return this.authToken;
  }
  
  public long getHttpStatus()
  {
    return this.httpStatus;
  }
  
  public String getMessage()
  {
    return this.message;
  }
  
  public ResponseObject getResponseObject()
  {
    return this.responseObject;
  }
  
  public long getTimestamp()
  {
    return this.timestamp;
  }
  
  public boolean isIsSuccess()
  {
    return this.isSuccess;
  }
  
  public void setAuthToken(String authToken)
  {
    this.authToken = authToken;
  }
  
  public void setHttpStatus(long httpStatus)
  {
    this.httpStatus = httpStatus;
  }
  
  public void setIsSuccess(boolean isSuccess)
  {
    this.isSuccess = isSuccess;
  }
  
  public void setMessage(String message)
  {
    this.message = message;
  }
  
  public void setResponseObject(ResponseObject responseObject)
  {
    this.responseObject = responseObject;
  }
  
  public void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }
  
  /**
   * Mutates this instance rather than copying it, so chained calls all act on one object.
   */
  public PostProfileSuccessResponse withAuthToken(String authToken)
  {
    this.authToken = authToken;
    return this;
  }
  
  public PostProfileSuccessResponse withHttpStatus(long httpStatus)
  {
    this.httpStatus = httpStatus;
    return this;
  }
  
  public PostProfileSuccessResponse withIsSuccess(boolean isSuccess)
  {
    this.isSuccess = isSuccess;
    return this;
  }
  
  public PostProfileSuccessResponse withMessage(String message)
  {
    this.message = message;
    return this;
  }
  
  public PostProfileSuccessResponse withResponseObject(ResponseObject responseObject)
  {
    this.responseObject = responseObject;
    return this;
  }
  
  public PostProfileSuccessResponse withTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
    return this;
  }
  
  /**
   * The flags argument is not used; primitives are boxed so writeValue can tag their types.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(this.responseObject);
    parcel.writeValue(Long.valueOf(this.httpStatus));
    parcel.writeValue(this.authToken);
    parcel.writeValue(this.message);
    parcel.writeValue(Long.valueOf(this.timestamp));
    parcel.writeValue(Boolean.valueOf(this.isSuccess));
  }
}
