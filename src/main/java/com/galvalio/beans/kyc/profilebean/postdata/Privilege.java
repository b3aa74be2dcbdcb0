/*
 * Describes one privilege, with id, name, description, privilegeWork text and a disabled flag, as
 * filled from JSON by Gson and passed between Android components as a Parcelable. The Parcel
 * constructor reads the five fields back in the order writeToParcel writes them, so any new field
 * must be added to both at the same position. The with methods set one field and return this for
 * chaining.
 */
package com.galvalio.beans.kyc.profilebean.postdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Privilege
  implements Parcelable
{
  /**
   * Used by Android to rebuild a Privilege, or an empty array of the given size, from a parcel.
   */
  public static final Parcelable.Creator<Privilege> CREATOR = new Parcelable.Creator<Privilege>() {
    public Privilege createFromParcel(Parcel parcel)
    {
      return new Privilege(parcel);
    }
    
    public Privilege[] newArray(int size)
    {
      return new Privilege[size];
    }
  };
  @Expose
  @SerializedName("id")
  private long id;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("description")
  private String description;
  @Expose
  @SerializedName("privilegeWork")
  private String privilegeWork;
  @Expose
  @SerializedName("disabled")
  private boolean disabled;
  
  /**
   * Order is id, name, description, privilegeWork, disabled, mirroring writeToParcel; a mismatch
   * would put strings into the wrong fields or break the casts.
   */
  protected Privilege(Parcel parcel)
  {
    this.id = ((Long)parcel.readValue(Long.TYPE.getClassLoader())).longValue();
    this.name = ((String)parcel.readValue(String.class.getClassLoader()));
    this.description = ((String)parcel.readValue(String.class.getClassLoader()));
    this.privilegeWork = ((String)parcel.readValue(String.class.getClassLoader()));
    // The boolean comes back boxed and is unboxed here.
    this.disabled = ((Boolean)parcel.readValue(Boolean.TYPE.getClassLoader())).booleanValue();
  }
  
  public Privilege() {}
  
  public int describeContents()
  {
    return 0;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public long getId()
  {
    return this.id;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public String getPrivilegeWork()
  {
    return this.privilegeWork;
  }
  
  public boolean isDisabled()
  {
    return this.disabled;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public void setDisabled(boolean disabled)
  {
    this.disabled = disabled;
  }
  
  public void setId(long id)
  {
    this.id = id;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setPrivilegeWork(String privilegeWork)
  {
    this.privilegeWork = privilegeWork;
  }
  
  /**
   * Returns the same object, so a builder-style chain edits one instance.
   */
  public Privilege withDescription(String description)
  {
    this.description = description;
    return this;
  }
  
  public Privilege withDisabled(boolean disabled)
  {
    this.disabled = disabled;
    return this;
  }
  
  public Privilege withId(long id)
  {
    this.id = id;
    return this;
  }
  
  public Privilege withName(String name)
  {
    this.name = name;
    return this;
  }
  
  public Privilege withPrivilegeWork(String privilegeWork)
  {
    this.privilegeWork = privilegeWork;
    return this;
  }
  
  /**
   * Wraps id and disabled in their boxed types so writeValue can record them.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(Long.valueOf(this.id));
    parcel.writeValue(this.name);
    parcel.writeValue(this.description);
    parcel.writeValue(this.privilegeWork);
    parcel.writeValue(Boolean.valueOf(this.disabled));
  }
}
