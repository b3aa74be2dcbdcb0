/*
 * Fetches a liveness verdict and image for a token and user ID with a GET request, then reports
 * the outcome to a CaptureListener. doInBackground builds the URL from the shared Credential,
 * parses the JSON reply and stores a FacialCaptureResult in the result field. onPostExecute reads
 * that field on the main thread, so the field is the only hand-off between the two phases. A
 * non-200 status or any exception leaves result null, which the listener receives as code -23. A
 * reply without an image is reported as -22.
 */
package app.facial.network;

import android.os.AsyncTask;

import com.norrilin.acuantcommon.helper.CredentialHelper;
import com.norrilin.acuantcommon.model.Credential;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import app.facial.result.FacialCaptureResult;

/**
 * Task to fetch the liveness result of a capture
 */
public class CaptureTask extends AsyncTask {

    private CaptureListener listener;
    private String token = "";
    private String userId = "";
    /**
     * Stays null until a 200 reply has been parsed; onPostExecute treats null as a failure to
     * connect.
     */
    private FacialCaptureResult result = null;

    public CaptureTask(String token, String userId, CaptureListener listener) {

        // Assign variables
        this.token = token;
        this.userId = userId;
        this.listener = listener;

    }


    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // With no listener the outcome is dropped silently.
        if (listener != null) {
            if (result != null) {
                String frame = result.getFrame();
                // frame cannot be null because FacialCaptureResult rejects null, so an empty
                // string means the reply had no Image or a null one. For example, {"IsLive":true}
                // yields frame "" and therefore -22. isPassed is not checked here, so a non-live
                // result that has an image still reaches onSuccess.
                if (!frame.equals("")) {
                    listener.onSuccess(result);
                } else {
                    listener.onError(-22, "Failed to capture during JalleLor");
                }
            } else {
                listener.onError(-23, "Failed to connect to JalleLor");
            }
        }
    }

    /**
     * The return value is unused; the output travels through the result field instead.
     */
    @Override
    protected String doInBackground(Object[] params) {

        try {
            Credential credential = Credential.get();
            // token and userId go into the query string exactly as passed, beside the subscription
            // taken from Credential.
            String urlString = String.format("%s/Liveness?token=%s&userId=%s&subscriptionId=%s", credential.endpoints.getFrmEndpoint(), this.token, this.userId, credential.subscription);
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("Authorization", CredentialHelper.basic(credential.username, credential.password));
            urlConnection.setRequestProperty("Cache-Control", "no-cache");
            // addRequestProperty appends rather than replaces, so both Cache-Control values are
            // sent.
            urlConnection.addRequestProperty("Cache-Control", "max-age=0");
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json; charset=utf-8");
            // A connect or read timeout of 30 seconds throws, is caught below, and leaves result
            // null.
            urlConnection.setReadTimeout(30000);
            urlConnection.setConnectTimeout(30000);
            urlConnection.setUseCaches(false);
            // This call sends the request with the default GET method and blocks until the status
            // line arrives.
            int responseCode = urlConnection.getResponseCode();
            urlConnection.getResponseMessage();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                InputStream inputStream = urlConnection.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuffer stringBuffer = new StringBuffer();
                try {
                    // Lines are joined without separators, which is harmless for JSON.
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuffer.append(line);
                    }
                } finally {
                    bufferedReader.close();
                }
                String response = stringBuffer.toString();
                JSONObject jsonObject = new JSONObject(response);
                boolean isLive = false;
                // A missing or null IsLive counts as not live; a value getBoolean cannot read
                // throws and is caught below.
                if (jsonObject.has("IsLive") && !jsonObject.isNull("IsLive")) {
                    isLive = jsonObject.getBoolean("IsLive");
                }

                String image = "";
                if (jsonObject.has("Image") && !jsonObject.isNull("Image")) {
                    image = jsonObject.getString("Image");
                }

                result = new FacialCaptureResult(isLive, image);
            }

        } catch (Exception e) {
            // Any failure in the request or the parsing is only logged here, so the listener later
            // gets -23.
            e.printStackTrace();
        }

        return null;
    }

}
