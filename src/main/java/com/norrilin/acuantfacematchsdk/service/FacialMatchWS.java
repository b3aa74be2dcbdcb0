/*
 * Sends two face bitmaps to the facematch endpoint as a background task and reports the result to
 * a listener. doInBackground runs first, off the main thread: it builds an authenticated JSON POST
 * and stores the HTTP status and the response body or message in fields. onPostExecute then runs
 * on the main thread, reads those fields and builds a FacialMatchResult, either parsed from the
 * body or carrying an error. These fields are the only link between the two phases.
 */
package com.norrilin.acuantfacematchsdk.service;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import com.norrilin.acuantcommon.helper.CredentialHelper;
import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantcommon.model.Error;
import com.norrilin.acuantfacematchsdk.model.FacialMatchData;
import com.norrilin.acuantfacematchsdk.model.FacialMatchResult;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class FacialMatchWS extends AsyncTask {
    public static final int WEBSERVICES_TIMEOUT = 60000;
    /**
     * Holds the status text, the 200 response body or an exception message, depending on how far
     * doInBackground got.
     */
    private String responseText = null;
    /**
     * Stays -1 if an exception is thrown before a status arrives, so onPostExecute treats that
     * case as a failure.
     */
    private int responseCode = -1;
    FacialMatchData facialData;
    FacialMatchListener listener;

    public FacialMatchWS(FacialMatchData facialData, FacialMatchListener listener){
        this.facialData = facialData;
        this.listener = listener;
    }

    /**
     * Only status 200 is parsed as a result. Any other code, including -1 after an exception,
     * gives error -17 with a description such as "-1:" followed by the exception message.
     */
    protected void onPostExecute(Object o){
        super.onPostExecute(o);
        if (listener !=null) {
            if (responseCode == 200) {
                FacialMatchResult result = FacialMatchResult.initWithJSONString(responseText);
                listener.facialMatchFinished(result);
            } else {
                FacialMatchResult result = new FacialMatchResult();
                Error error = new Error(-17, "Could not process facial match");
                error.errorDescription = responseCode + ":"+responseText;
                result.error = error;
                listener.facialMatchFinished(result);
            }
        }
    }
    @Override
    protected String doInBackground(Object[] objects) {
        HttpURLConnection connection = null;
        try {
            Credential credential = Credential.get();
            // The base URL comes from the shared Credential, and /facematch is appended to it.
            connection = (HttpURLConnection) (new URL(String.format("%s/facematch", credential.endpoints.getFrmEndpoint())).openConnection());
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", CredentialHelper.basic(credential.username, credential.password));
            connection.setRequestProperty("Cache-Control", "no-cache");
            // Calling add after set sends two Cache-Control values, no-cache and max-age=0.
            connection.addRequestProperty("Cache-Control", "max-age=0");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json; charset=utf-8");
            connection.setUseCaches(false);
            connection.setReadTimeout(WEBSERVICES_TIMEOUT);
            connection.setConnectTimeout(WEBSERVICES_TIMEOUT);
            connection.setDoOutput(true);
            OutputStream os = (OutputStream) connection.getOutputStream();
            new PrintWriter(new OutputStreamWriter(os, "UTF-8"), true);
            // The JSON body is written only when a subscription is set. With no subscription, the
            // POST goes out with an empty body.
            if (credential.subscription != null) {
                JSONObject settings = new JSONObject();
                settings.put("SubscriptionId", credential.subscription);
                JSONObject data = new JSONObject();
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                // Both images are sent as JPEG at quality 80 and Base64-encoded with NO_WRAP, so
                // the JSON strings contain no line breaks.
                facialData.faceImageOne.compress(Bitmap.CompressFormat.JPEG, 80, b);
                byte[] bImage = b.toByteArray();
                String imageOne = Base64.encodeToString(bImage,Base64.NO_WRAP);
                ByteArrayOutputStream b2 = new ByteArrayOutputStream();
                facialData.faceImageTwo.compress(Bitmap.CompressFormat.JPEG, 80, b2);
                byte[] bImage2 = b2.toByteArray();
                String imageTwo = Base64.encodeToString(bImage2,Base64.NO_WRAP);
                data.put("ImageOne", imageOne);
                data.put("ImageTwo", imageTwo);
                JSONObject body = new JSONObject();
                body.put("Data", data);
                // Builds the body as
                // {"Data":{"ImageOne","ImageTwo"},"Settings":{"SubscriptionId"}}.
                body.put("Settings", settings);
                byte[] outputInBytes = body.toString().getBytes();
                os.write(outputInBytes, 0, outputInBytes.length);
                os.flush();
            }
            os.close();
            // Calling getResponseCode sends the request and waits for the reply, limited by the
            // 60-second connect and read timeouts.
            responseCode = connection.getResponseCode();
            responseText = connection.getResponseMessage();
            if (responseCode == 200) {
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuffer response = new StringBuffer();
                String inputLine;
                try {
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                } finally {
                    in.close();
                }
                // The response lines are joined without their line breaks, which is fine for JSON.
                responseText = response.toString();
            }

        }catch (Exception ex){
            responseText = ex.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The return value is not used. onPostExecute relies only on the fields.
        return null;
    }
}
