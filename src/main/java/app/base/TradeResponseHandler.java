/*
 * Turns the outcome of a network call into feedback on a LoadingView. A response marked invalid
 * gives an invalid-response toast. A network failure also hides the progress indicator first. A
 * valid response has its error body read and parsed as an ErrorTradeResponse. handleResponse shows
 * the raw error body text as a toast, or a generic issue message when there is no error body.
 */
package app.base;

import com.galvalio.R;
import com.galvalio.beans.trade.errortrade.ErrorTradeResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class TradeResponseHandler implements NetworkCallResponse, ResponseCallback {

    /**
     * Set only by the one-argument constructor; both callbacks use it, while handleResponse takes
     * its view as a parameter.
     */
    private LoadingView view;

    /**
     * Leaves view null, but networkFailureResponse and the invalid branch of networkCallResponse
     * dereference it.
     */
    public TradeResponseHandler() {

    }

    public TradeResponseHandler(LoadingView view) {
        this.view = view;
    }

    @Override
    public void networkCallResponse(Boolean isValid, String serviceName, Response<ResponseBody> response) throws NullPointerException {
        if (isValid) {
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // Reading the error body consumes it; an IOException is logged under this
                    // class's name.
                    String errorResponse = errorBody.string();
                    new Gson().fromJson(errorResponse, ErrorTradeResponse.class).getHttpStatus();
                }
            } catch (IOException e) {
                Logger.logError(TradeResponseHandler.class.getSimpleName(), e.getMessage());
            }
        } else {
            view.showToastRes(R.string.invalid_response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isValid, String serviceName) {
        // Hides the progress indicator before the message, so loading does not stay on screen
        // after a failure.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * Uses the view passed in, not the field, so it also works on an instance made with the
     * no-argument constructor.
     */
    public void handleResponse(Response<ResponseBody> response, LoadingView view) {
        if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            try {
                view.showToastText(errorBody.string());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            view.showToastRes(R.string.issue);
        }
    }
}
