/*
 * Runs the setup call: it POSTs an empty JSON object for the configured subscription and reads
 * back an API key, token, user ID and API endpoint, then reports them to a SetupListener.
 * doInBackground fills the result field and onPostExecute reads it on the main thread. A null
 * result, from a non-200 status or an exception, is reported as -23. A result with any of the four
 * values empty is reported as -25. allowScreenshots is always created false here; a caller can
 * change it later through its setter.
 */
package app.facial.network;

import android.os.AsyncTask;

import com.norrilin.acuantcommon.helper.CredentialHelper;
import com.norrilin.acuantcommon.model.Credential;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.facial.result.FacialSetupResult;

/**
 * Task to run Setup API
 */
public class SetupTask extends AsyncTask {

    private SetupListener listener;
    /**
     * Set only when the reply status is 200.
     */
    private FacialSetupResult result = null;

    public SetupTask(SetupListener listener) {

        // Assign variables
        this.listener = listener;

    }


    /**
     * All four values must be non-empty for success. For example, a reply lacking ApiKey produces
     * -25 even though the request itself succeeded.
     */
    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (listener != null) {
            if (result != null) {
                // None of these getters can return null because the FacialSetupResult constructor
                // rejects null, so equals("") cannot throw.
                String apiEndpoint = result.getApiEndpoint();
                String userId = result.getUserId();
                String apiKey = result.getApiKey();
                String token = result.getToken();
                if (!apiEndpoint.equals("") && !userId.equals("") && !apiKey.equals("") && !token.equals("")) {
                    listener.onSuccess(result);
                } else {
                    listener.onError(-25, "Failed to set up JalleLor");
                }
            } else {
                listener.onError(-23, "Failed to connect to JalleLor");
            }
        }
    }

    @Override
    protected String doInBackground(Object[] params) {

        // Has no keys, so it serializes to "{}".
        JSONObject requestBody = new JSONObject();

        try {
            Credential credential = Credential.get();
            // Only the subscription goes in the query; the token and user ID are what this call
            // returns.
            String urlString = String.format("%s/Liveness?subscriptionId=%s", credential.endpoints.getFrmEndpoint(), credential.subscription);
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("Authorization", CredentialHelper.basic(credential.username, credential.password));
            // Must be set before getOutputStream connects, because the method cannot be changed
            // after that.
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Cache-Control", "no-cache");
            urlConnection.addRequestProperty("Cache-Control", "max-age=0");
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json; charset=utf-8");
            urlConnection.setReadTimeout(30000);
            urlConnection.setConnectTimeout(30000);
            urlConnection.setUseCaches(false);
            // Without this flag, getOutputStream throws and no body can be sent.
            urlConnection.setDoOutput(true);
            // This opens the connection, so the method, headers and timeouts must all be set above
            // it.
            OutputStream outputStream = urlConnection.getOutputStream();
            new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
            String body = requestBody.toString();
            byte[] bodyBytes = body.getBytes();
            // Writes the whole serialized body; for "{}" that is 2 bytes.
            outputStream.write(bodyBytes, 0, bodyBytes.length);
            outputStream.flush();
            // Completes the request and blocks until the status is read.
            int responseCode = urlConnection.getResponseCode();
            urlConnection.getResponseMessage();
            BufferedReader bufferedReader;
            // Any status other than 200 leaves result null, which becomes -23.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuffer response = new StringBuffer();
                try {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    bufferedReader.close();
                }
                String responseString = response.toString();
                JSONObject jsonObject = new JSONObject(responseString);
                // Each of the four fields defaults to "", so a missing or null key becomes an
                // empty value that onPostExecute rejects with -25.
                String apiKey = "";
                if (jsonObject.has("ApiKey") && !jsonObject.isNull("ApiKey")) {
                    apiKey = jsonObject.getString("ApiKey");
                }

                String token = "";
                if (jsonObject.has("Token") && !jsonObject.isNull("Token")) {
                    token = jsonObject.getString("Token");
                }

                String userId = "";
                if (jsonObject.has("UserId") && !jsonObject.isNull("UserId")) {
                    userId = jsonObject.getString("UserId");
                }

                String apiEndpoint = "";
                if (jsonObject.has("ApiEndpoint") && !jsonObject.isNull("ApiEndpoint")) {
                    apiEndpoint = jsonObject.getString("ApiEndpoint");
                }

                // The code reads no screenshot setting from the reply, so the flag starts false.
                result = new FacialSetupResult(apiKey, token, userId, apiEndpoint, false);
            }

        } catch (Exception e) {
            // The exception is only logged; result stays null and the listener gets -23.
            e.printStackTrace();
        }

        // Always null; the result field carries the output.
        return null;
    }

}
