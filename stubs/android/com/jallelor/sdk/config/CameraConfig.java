// Stand-in for the face-streaming SDK's on-device store (its config.CameraConfig, also named
// model.CameraConfig by the other SDK version's files, which now import this one): device id,
// device token, skip_instructions, consent and the API key and secret the server hands out per
// key, kept in SharedPreferences.
package com.jallelor.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CameraConfig {

    private final SharedPreferences preferences;

    public CameraConfig(Context context) {
        preferences = context.getSharedPreferences("jallelor_sdk", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public double getDouble(String key, double defaultValue) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defaultValue)));
    }

    public String getDeviceId() {
        String deviceId = getString("device_id");
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            putString("device_id", deviceId);
        }
        return deviceId;
    }

    public String getApiKey(String key) {
        return getString("api_key_" + key);
    }

    public void setApiKey(String key, String apiKey) {
        putString("api_key_" + key, apiKey);
    }

    public String getSecret(String key) {
        return getString("secret_" + key);
    }

    public void setSecret(String key, String secret) {
        putString("secret_" + key, secret);
    }
}
