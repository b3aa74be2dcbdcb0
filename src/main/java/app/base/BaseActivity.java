/*
 * Gives activities shared screen feedback and session upkeep: short toasts, one loading dialog at
 * a time, a connectivity check, token refresh and a jump to the login screen. onCreate must run
 * before the other methods, because it sets activity, which the dialog methods read, and
 * prefsManager, which refreshToken and handleResponse use. Token refresh loops back through this
 * class. refreshToken sends the stored refresh token with this activity as the callback,
 * networkCallResponse passes only that service's non-null replies to handleResponse, and
 * handleResponse stores the new tokens when the body reports status 202.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galvalio.R;
import com.galvalio.beans.refreshtokenbean.RefreshTokenResponse;
import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.RefreshTokenApi;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import com.google.gson.Gson;
import network.NetworkChecks;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class BaseActivity extends AppCompatActivity implements LoadingView, NetworkCallResponse {

    /**
     * Set to this in onCreate; the progress methods call isFinishing through it, so calling them
     * before onCreate dereferences null.
     */
    private AppCompatActivity activity;
    /**
     * The dialog last created by showProgress; hideProgress or onDestroy dismisses it.
     */
    private AlertDialog progressDialog;
    /**
     * Assigned in onCreate; supplies the refresh token to send and stores the tokens that come
     * back.
     */
    SharedPrefsManager prefsManager;

    @Override
    public void showToastRes(int message) {
        AppToast.showToast(this, getString(message), Toast.LENGTH_SHORT);
    }

    @Override
    public void showToastText(String message) {
        AppToast.showToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showProgress() {
        // Dismisses any dialog still showing first, so repeated calls replace the dialog instead
        // of leaving an earlier one on screen with no reference to it.
        hideProgress();
        try {
            // No dialog is created for a finishing activity; any other failure while building or
            // showing it is printed by the catch below instead of propagating.
            if (!activity.isFinishing()) {
                progressDialog = UtilityMethod.showProgressBar(this, getString(R.string.toastLoading));
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {

        if (!activity.isFinishing()) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshToken() {
        // The reply comes back to this activity through networkCallResponse or
        // networkFailureResponse.
        new RefreshTokenApi().makeRequest(prefsManager.getRefreshToken(), this);
    }

    @Override
    public boolean isOnline() {
        return NetworkChecks.isNetworkConnected(this);
    }

    @Override
    public void networkCallResponse(Boolean isValid, String serviceName, Response<ResponseBody> response) throws NullPointerException {

        // Replies from any other service are ignored, as is a null response; a null serviceName
        // would throw here.
        if ((serviceName.equals(RefreshTokenApi.class.getSimpleName()))) {
            if (response != null) {
                handleResponse(isValid, serviceName, response);
            }
        }

    }

    @Override
    public void networkFailureResponse(Boolean isValid, String serviceName) {
        // A failed refresh is only logged, and the stored tokens stay as they were.
        Log.i("Refresh Token Error", "Error networkFailureResponse");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        new TradeResponseHandler(this);

        prefsManager = SharedPrefsManager.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideProgress does nothing once isFinishing is true, so the dialog is dismissed here
        // directly on every destroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * @param context get context from activity
     */
    public void navigateToLogin(Context context) {

        // The flags clear the existing task, so the login screen becomes the only activity; finish
        // then closes this one as well.
        Intent intent = new Intent(activity, LoginScreen1.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    private void handleResponse(Boolean isValid, String serviceName, Response<ResponseBody> response){
        try {
            // An empty body leaves both stored tokens unchanged.
            if (response.body() != null) {
                // Reads the whole body; an IOException from this read is logged with the refresh
                // service's name below.
                String serverResponse = response.body().string();
                Log.i("Refresh Token", "Response received");

                RefreshTokenResponse refreshTokenResponse =
                        new Gson().fromJson(serverResponse, RefreshTokenResponse.class);

                // Only 202 counts as success; any other status, for example 200 or 401, is logged
                // and the old tokens are kept.
                if (refreshTokenResponse.getHttpStatus() != 202) {
                    Log.i("BaseActivity","Error : "+refreshTokenResponse.getHttpStatus());
                } else {
                    // Both tokens are replaced from the same response object, so the stored pair
                    // always comes from one reply.
                    prefsManager.saveAccessToken(refreshTokenResponse.getResponseObject().getAccessToken());
                    prefsManager.saveRefreshToken(refreshTokenResponse.getResponseObject().getRefreshToken());
                }
            }
        } catch (IOException e) {
            Logger.logError(RefreshTokenApi.class.getSimpleName(), e.getMessage());
            e.printStackTrace();
        }
    }
}
