/*
 * Asks the server which coin is set for spending, using the stored access token, and reports the
 * coin name through Callback. Unlike the ledger and market repositories, it keeps no cache and is
 * built with a plain constructor, so each getSpendCoin call makes a fresh request.
 */
package com.galvalio.services.repository

import android.content.Context
import com.galvalio.services.retrofitconfig.NetworkCallResponse
import com.galvalio.services.servicemodules.GetSpenCoinAPI
import com.galvalio.utilities.util.SharedPrefsManager
import retrofit2.Response
import okhttp3.ResponseBody

class SpendCoinRepository(context: Context) {
    interface Callback {
        fun onSpendCoin(coinName: String)
        fun onSpendCoinError(error: String?)
    }

    private val sharedPrefs = SharedPrefsManager.getInstance(context)

    fun getSpendCoin(callback: Callback) {
        GetSpenCoinAPI().makeRequest(sharedPrefs.getAccessToken(), object : NetworkCallResponse {
            override fun networkCallResponse(status: Boolean, apiTag: String?, responseBody: Response<ResponseBody>) {
                // An unsuccessful response reports its status message as the error.
                if (responseBody.isSuccessful()) {
                    // Reading the body with string() consumes it, and a missing body yields an
                    // empty name.
                    val coinName = responseBody.body()?.string() ?: ""
                    // Every double-quote character is removed, so a JSON string body such as "ABC"
                    // in quotes becomes ABC.
                    val spendCoin = coinName.replace("\"", "")
                    callback.onSpendCoin(spendCoin)
                } else {
                    // A blank status message becomes null, matching what a transport failure
                    // reports.
                    callback.onSpendCoinError(responseBody.message().ifBlank { null })
                }
            }

            override fun networkFailureResponse(status: Boolean, apiTag: String?) {
                // Network failures give no message, so callers see null here as well.
                callback.onSpendCoinError(null)
            }
        })
    }
}
