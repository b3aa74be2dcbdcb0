/*
 * Gives fragments the same toasts, loading dialog, connectivity check and token refresh as
 * BaseActivity, but works through the hosting BaseActivity. onAttach captures the host only when
 * the context is a BaseActivity, and onCreate then builds prefsManager from it, so the fragment
 * must be attached to a BaseActivity before its other methods run. Unlike the activity version,
 * toasts are skipped while the host is finishing. Token refresh goes from refreshToken through
 * networkCallResponse to handleResponse, which saves both tokens on status 202.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galvalio.R;
import com.galvalio.beans.refreshtokenbean.RefreshTokenResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.RefreshTokenApi;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import com.google.gson.Gson;
import network.NetworkChecks;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public abstract class BaseFragment extends Fragment implements LoadingView, NetworkCallResponse {

    /**
     * Stays null if the fragment is attached to any context that is not a BaseActivity; every
     * method that reads it then throws.
     */
    private BaseActivity host;
    /**
     * The fragment's own dialog, separate from any dialog the host activity shows.
     */
    private androidx.appcompat.app.AlertDialog progressDialog;
    SharedPrefsManager prefsManager;

    @Override
    public void showToastRes(int message) {

        // A finishing host shows no toast.
        if (!host.isFinishing()) {
            AppToast.showToast(host, host.getString(message), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showToastText(String message) {

        if (!host.isFinishing()) {
            AppToast.showToast(host, message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress() {
        // Clears any earlier dialog first, so repeated calls don't stack dialogs.
        hideProgress();
        try {
            if (!host.isFinishing()) {
                progressDialog = UtilityMethod.showProgressBar(host, getString(R.string.toastLoading));
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // The finishing check sits inside the try block, so an exception here, including one
            // from a null host, is printed rather than thrown.
            if (!host.isFinishing())
                if (progressDialog != null && progressDialog.isShowing()) {
                    // Cancel runs the dialog's cancel listener, if one is set, before dismissing
                    // it.
                    progressDialog.cancel();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshToken() {
        new RefreshTokenApi().makeRequest(prefsManager.getRefreshToken(), this);
    }

    @Override
    public boolean isOnline() {
        // The connectivity check uses the host activity as its context.
        return NetworkChecks.isNetworkConnected(host);
    }


    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public void networkCallResponse(Boolean isValid, String serviceName, Response<ResponseBody> response) throws NullPointerException {

        // Only refresh-token replies with a non-null response are handled; all others are ignored.
        if ((serviceName.equals(RefreshTokenApi.class.getSimpleName()))) {
            if (response != null) {
                handleResponse(isValid, serviceName, response);
            }
        }

    }

    @Override
    public void networkFailureResponse(Boolean isValid, String serviceName) {
        Log.i("Refresh Token Error", "Error networkFailureResponse");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other context type leaves host unset.
        if (context instanceof BaseActivity) {
            this.host = ((BaseActivity) context);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on onAttach having run, which the fragment lifecycle does before onCreate.
        prefsManager = SharedPrefsManager.getInstance(host);
    }

    private void handleResponse(Boolean isValid, String serviceName, Response<ResponseBody> response){
        try {
            if (response.body() != null) {
                String serverResponse = response.body().string();
                Log.i("Refresh Token", "Response received");

                RefreshTokenResponse refreshTokenResponse =
                        new Gson().fromJson(serverResponse, RefreshTokenResponse.class);

                // Only status 202 replaces the tokens; any other status is only logged.
                if (refreshTokenResponse.getHttpStatus() != 202) {
                    Log.i("BaseFragment","Error : "+refreshTokenResponse.getHttpStatus());
                } else {
                    prefsManager.saveAccessToken(refreshTokenResponse.getResponseObject().getAccessToken());
                    prefsManager.saveRefreshToken(refreshTokenResponse.getResponseObject().getRefreshToken());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
