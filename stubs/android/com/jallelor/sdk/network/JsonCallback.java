// Stand-in for the face-streaming SDK's JSON answer callback (network/ApiClient).
package com.jallelor.sdk.network;

import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(JSONObject result);

    void onError(Exception e);
}
