/*
 * Requests a system notification by id and reports back to the view. requestSystemNotification
 * sends the access token and id when the device is online and shows a no-internet toast otherwise.
 * Both callbacks hide progress first. A successful response for this API calls onSuccess, and a
 * failure for this API shows the no-internet toast.
 */
package com.galvalio.controllers.activities.splash;

import com.galvalio.R;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.SystemNotificationAPi;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class SystemNotificationPresenterImpl implements SystemNotificationPresenter, NetworkCallResponse {
    private SystemNotificationView view;

    public SystemNotificationPresenterImpl(SystemNotificationView view) {
        this.view = view;
    }

    @Override
    public void requestSystemNotification(String accessToken,String notificationId) {
        if (view.isOnline()) {
            SystemNotificationAPi api = new SystemNotificationAPi();
            api.makeRequest(accessToken,notificationId, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String methodName, Response<ResponseBody> responseObject) throws NullPointerException {
        view.hideProgress();
        // Responses whose method name is not SystemNotificationAPi's simple name are ignored. An
        // unsuccessful response for this API produces no message.
        if (methodName.equals(SystemNotificationAPi.class.getSimpleName())) {
            handleResponse(isSuccess,methodName,responseObject);
        }
    }

    private void handleResponse(Boolean isSuccess, String methodName, Response<ResponseBody> responseObject) {
        if(isSuccess){
            view.onSuccess();
        }
    }

    @Override
    public void networkFailureResponse(Boolean isNetworkError, String methodName) {
        view.hideProgress();
        if (methodName.equals(SystemNotificationAPi.class.getSimpleName())) {
            view.showToastRes(R.string.no_internet);
        }
    }
}
