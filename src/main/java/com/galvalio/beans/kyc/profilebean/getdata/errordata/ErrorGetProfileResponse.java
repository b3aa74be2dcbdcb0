package com.galvalio.beans.kyc.profilebean.getdata.errordata;

import e.d.c.y.a;
import e.d.c.y.c;

public class ErrorGetProfileResponse
{
  @a
  @c("httpStatus")
  private long httpStatus;
  @a
  @c("isSuccess")
  private boolean isSuccess;
  @a
  @c("message")
  private String message;
  
  public ErrorGetProfileResponse() {}
  
  /**
   * Fields keep Java defaults (0, false, null) until set; these getters return them unchanged and
   * never substitute a value.
   */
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
