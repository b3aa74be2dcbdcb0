/*
 * Drives the passcode confirmation step. prepareConfirmation registers this presenter with the
 * shared WalletRepository and starts a wallet fetch. confirmPin sends the passcode through
 * SaveMobilePasscodeServiceApi with this presenter as the callback. networkCallResponse always
 * hides progress, then routes only SaveMobilePasscodeServiceApi replies to the passcode handler,
 * which turns the reply into view calls. onWallets can detach the listener only after
 * prepareConfirmation has set walletRepository.
 */
package com.galvalio.controllers.activities.authenticationactivity.confirmactivity;

import android.content.Context;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.setautologinbean.autologinoptionset.SetAutoLoginOptionBean;
import com.galvalio.beans.setautologinbean.autologinoptionset.error.ErrorSetAutoLoginResponse;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.SaveMobilePasscodeServiceApi;
import com.galvalio.utilities.util.Logger;

import permissions.AppPermissions;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class ConfirmActivityPresenter implements PinConfirmPresenter, NetworkCallResponse, WalletRepository.WalletsListener {

    private final Context context;
    private final ConfirmActivityView view;
    /**
     * Set only in prepareConfirmation, so it stays null until then; onWallets checks for that.
     */
    private WalletRepository walletRepository;

    public ConfirmActivityPresenter(Context context, ConfirmActivityView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void prepareConfirmation() {
        walletRepository = WalletRepository.getInstance(context);
        // The listener is registered before fetch() so a fetch that reports back at once still
        // reaches onWallets.
        walletRepository.addWalletsListener(this);
        walletRepository.fetch();
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String serviceName, Response<ResponseBody> response) {
        // Progress is cleared before the service name is checked, so replies from any service end
        // the loading state.
        view.hideProgress();
        if(serviceName.equals(SaveMobilePasscodeServiceApi.class.getSimpleName())){
            handlePasscodeResponse(isSuccess,response);
        }
    }

    /**
     * Nothing happens when response is null. On success the body becomes a SetAutoLoginOptionBean
     * whose message is always shown, and the bean's own isIsSuccess chooses between
     * navigateToNextStep and showSetupError. On failure the error text becomes an
     * ErrorSetAutoLoginResponse: a null result shows invalid_response, httpStatus 401 asks the
     * view to refresh the token, and any other status shows the server message plus the setup
     * error.
     */
    private void handlePasscodeResponse(Boolean isSuccess, Response<ResponseBody> response) {

        if (response != null) {
            try {
                if (isSuccess) {
                    if (response.body() != null){
                        // string() consumes the body, so the text is kept in responseJson and used
                        // for both the log line and the parse.
                        String responseJson = response.body().string();
                        Logger.logError(ConfirmActivityPresenter.class.getSimpleName(),responseJson);
                        SetAutoLoginOptionBean setAutoLoginOptionBean = new Gson().fromJson(responseJson, SetAutoLoginOptionBean.class);
                        view.showToastText(setAutoLoginOptionBean.getMessage());
                        if (setAutoLoginOptionBean.isIsSuccess()){
                            // The second entry of AppPermissions.AUTH_METHODS is handed to the
                            // next step as its message.
                            String message = AppPermissions.AUTH_METHODS[1];
                            view.navigateToNextStep(message);
                        }
                        else
                            view.showSetupError();

                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        // The error body is read outside the inner try, so an IOException here
                        // reaches the outer catch, which logs it and shows invalid_response.
                        String error = errorBody.string();
                        try {
                            //Unauthorized
                            ErrorSetAutoLoginResponse errorResponseBaseObject = new Gson().fromJson(error, ErrorSetAutoLoginResponse.class);
                            if (errorResponseBaseObject == null)
                                view.showToastRes(R.string.invalid_response);
                            else if (errorResponseBaseObject.getHttpStatus() == 401)
                                view.refreshToken();
                            else {
                                view.showToastText(errorResponseBaseObject.getMessage());
                                view.showSetupError();
                            }
                        } catch (IllegalStateException | JsonSyntaxException j) {
                            // Gson throws these when the error text is not JSON of the expected
                            // shape, for example a plain-text or HTML error page.
                            view.showToastRes(R.string.invalid_response);
                        }
                    }
                }
            } catch (IOException e) {
                Logger.logError(ConfirmActivityPresenter.class.getSimpleName(),e.getMessage());
                view.showToastRes(R.string.invalid_response);
            }
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String serviceName) {
        // Any transport failure, whatever the service, clears progress and shows the generic
        // invalid_response message.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    @Override
    public void onWallets(List<Wallet> walletList) {
        // The wallet list itself is not used; the first delivery only detaches this presenter so
        // the repository stops calling back.
        if (walletRepository != null)
            walletRepository.removeWalletListener(this);

    }

    @Override
    public void confirmPin(String dummyVal, String isEnabled, String authority) {
        // When offline, no request is sent and no progress is shown. makeRequest takes isEnabled,
        // authority and then dummyVal, which is a different order from this method's parameters.
        if (view.isOnline()){
            view.showProgress();
            new SaveMobilePasscodeServiceApi().makeRequest(isEnabled, authority,dummyVal,this);
        }
        else {
            view.showToastRes(R.string.no_internet);
        }
    }
}
