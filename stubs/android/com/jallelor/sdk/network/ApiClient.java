// Stand-in for the face-streaming SDK's REST client: POST <server URL>/token for a session token,
// POST <server URL>/invalidate to drop a claim, GET for the logo; <server URL> is the config's
// (the face-streaming server is not rebuilt, so nothing here answers these).
package com.jallelor.sdk.network;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.model.Session;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final JalleLor.JalleLorConfig config;
    private final CameraConfig store;

    public ApiClient(JalleLor.JalleLorConfig config, CameraConfig store) {
        this.config = config;
        this.store = store;
    }

    public void requestToken(Session session, final JsonCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("api_key", session.getKey());
            body.put("username", session.getUsername());
            body.put("device_id", store.getDeviceId());
        } catch (JSONException e) {
            callback.onError(e);
            return;
        }
        client.newCall(post("/token", body)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    callback.onSuccess(new JSONObject(response.body().string()));
                } catch (IOException | JSONException e) {
                    callback.onError(e);
                }
            }
        });
    }

    public void invalidate(Session session, String reason) {
        JSONObject body = new JSONObject();
        try {
            body.put("claim_id", session.getClaimId());
            body.put("token", session.getToken());
            body.put("reason", reason);
        } catch (JSONException e) {
            return;
        }
        client.newCall(post("/invalidate", body)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    public void cancel() {
        client.dispatcher().cancelAll();
    }

    public ImageLoader getImageLoader() {
        return new ImageLoader();
    }

    private Request post(String path, JSONObject body) {
        return new Request.Builder().url(config.getServerUrl() + path).post(RequestBody.create(body.toString(), JSON)).build();
    }

    public class ImageLoader {
        public void load(String url, final StreamCallback callback) {
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    callback.onSuccess(response.body().byteStream());
                }
            });
        }
    }
}
