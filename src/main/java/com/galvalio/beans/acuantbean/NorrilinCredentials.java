/*
 * Gson target for a username, password and idEndpoint string, each taken from the JSON key of the
 * same name; it only stores and returns them.
 */
package com.galvalio.beans.acuantbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NorrilinCredentials {

@SerializedName("username")
@Expose
private String username;
@SerializedName("password")
@Expose
private String password;
@SerializedName("idEndpoint")
@Expose
private String idEndpoint;

public String getIdEndpoint() {
return idEndpoint;
}

public String getPassword() {
return password;
}

public String getUsername() {
return username;
}

public void setIdEndpoint(String idEndpoint) {
this.idEndpoint = idEndpoint;
}

public void setPassword(String password) {
this.password = password;
}

public void setUsername(String username) {
this.username = username;
}

}
