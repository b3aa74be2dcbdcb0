/*
 * Holds the fields of an error reply to a profile fetch, filled from JSON by Gson through the
 * serialized names, so the JSON keys stay fixed even if the Java fields are renamed.
 */
package com.galvalio.beans.kyc.profilebean.getdata.errordata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorGetProfileResponse
{
  /**
   * Expose only matters when Gson is built to skip fields that lack the annotation.
   */
  @Expose
  @SerializedName("httpStatus")
  private long httpStatus;
  @Expose
  @SerializedName("isSuccess")
  private boolean isSuccess;
  @Expose
  @SerializedName("message")
  private String message;
  
  public ErrorGetProfileResponse() {}
  
  public long getHttpStatus()
  {
    return this.httpStatus;
  }
  
  public String getMessage()
  {
    return this.message;
  }
  
  public boolean isIsSuccess()
  {
    return this.isSuccess;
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
}
