// Stand-in for the face-streaming SDK's capture session (claim): read from the intent that
// com.jallelor.sdk.c builds (mode, api_key, token, username) or from a URL's query, overridden by
// the config's session settings, then filled from the server's token response (token, claim_id)
// and client_start answer (flash_sequence, video_data, privacy policy, lux thresholds, logo_url,
// title, encrypted_token).
package com.jallelor.sdk.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.device.DeviceProfile;
import com.jallelor.sdk.diagnostics.AppInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Session {

    public enum Integration { URL, Intent, GCM }

    private final Integration integration;
    private final Serializable mode;
    private String username;
    private String key;
    private String token;
    private String claimId;
    private String encryptedToken;
    private JSONObject settings = new JSONObject();

    public Session(Intent intent) {
        Uri data = intent.getData();
        integration = data != null ? Integration.URL : Integration.Intent;
        mode = intent.getSerializableExtra("mode");
        username = data != null ? data.getQueryParameter("username") : intent.getStringExtra("username");
        key = data != null ? data.getQueryParameter("api_key") : intent.getStringExtra("api_key");
        token = data != null ? data.getQueryParameter("token") : intent.getStringExtra("token");
    }

    public void applySettings(Bundle sessionSettings) {
        if (sessionSettings == null) return;
        username = sessionSettings.getString("username", username);
        key = sessionSettings.getString("api_key", key);
        token = sessionSettings.getString("token", token);
    }

    public Map<String, Object> toJson(Context context, CameraConfig store) {
        Map<String, Object> json = new HashMap<>();
        json.put("mode", String.valueOf(mode));
        json.put("username", username);
        json.put("device_id", store.getDeviceId());
        json.put("device_token", store.getString("device_token"));
        json.put("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        json.put("app_version", AppInfo.getAppVersion(context));
        return json;
    }

    public void update(JSONObject tokenResponse) {
        token = tokenResponse.optString("token", null);
        claimId = tokenResponse.optString("claim_id", claimId);
    }

    public void applyStartResponse(JSONObject response, DeviceProfile profile) {
        settings = response;
        encryptedToken = response.optString("encrypted_token", encryptedToken);
    }

    public Integration getIntegration() { return integration; }

    public Serializable getMode() { return mode; }

    public String getUsername() { return username; }

    public String getKey() { return key; }

    public String getToken() { return token; }

    public String getClaimId() { return claimId; }

    public String getId() { return claimId != null ? claimId : token; }

    public String getEncryptedToken() { return encryptedToken; }

    public String getFlashSequence() { return settings.optString("flash_sequence"); }

    public JSONArray getVideoData() {
        JSONArray videoData = settings.optJSONArray("video_data");
        return videoData == null ? new JSONArray() : videoData;
    }

    public String getPrivacyPolicy() { return settings.optString("privacy_policy", null); }

    public String getPrivacyPolicyLink() { return settings.optString("privacy_policy_version", null); }

    public double getMediumLuxThreshold() { return settings.optDouble("medium_lux", 50); }

    public double getGoodLuxThreshold() { return settings.optDouble("good_lux", 100); }

    public double getBrightLuxThreshold() { return settings.optDouble("bright_lux", 200); }

    public double getOverbrightLuxThreshold() { return settings.optDouble("overbright_lux", 240); }

    public double getBacklitThreshold() { return settings.optDouble("backlit", 1.5); }

    public JSONObject getLightingOptions() {
        JSONObject options = settings.optJSONObject("lighting_options");
        return options == null ? new JSONObject() : options;
    }

    public String getLogoUrl() { return settings.optString("logo_url", null); }

    public String getTitle() { return settings.optString("title", null); }
}
