/*
 * Performs two asynchronous calls to an earn service: one moves an amount into or out of earn, the
 * other fetches current rates. Each method enqueues a Retrofit call on a lazily built client and
 * routes every outcome (network failure, non-2xx status, missing body, or a body reporting
 * failure) to one callback method. On success, a transfer hands back the caller's own request,
 * while a rate fetch hands back the whole response body. Callers pass the token on every call, and
 * no state is kept besides the client.
 */
package com.galvalio.services.servicemodules

import com.galvalio.beans.earnbeans.BonusInterest
import com.galvalio.beans.earnbeans.EarnCoinRate
import com.galvalio.services.retrofitconfig.EarnServiceInterface
import com.galvalio.services.retrofitconfig.ServiceBuilder
import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

class EarnRedeemApi {

    /**
     * Built on the first call to either method and then reused, so construction cost and any
     * construction failure fall on that first call.
     */
    private val service by lazy {
        ServiceBuilder.buildClient(
            EarnServiceInterface::class.java,
            "https://mobile.service.example/api/v1/private/"
        )
    }

    fun executeTransfer(
        token: String,
        request: ExecuteTransferRequest,
        callback: MakeTransferCallback
    ) {
        service.makeTransfer(token, request)
            .enqueue(object : Callback<MakeTransferResponse> {
                override fun onFailure(call: Call<MakeTransferResponse>, t: Throwable) {
                    callback.onTransferError(t.message)
                }

                override fun onResponse(
                    call: Call<MakeTransferResponse>,
                    response: Response<MakeTransferResponse>
                ) {
                    // A non-2xx status reports the HTTP reason phrase, which can be empty.
                    if (!response.isSuccessful) {
                        callback.onTransferError(response.message())
                    } else {
                        val transferResponse = response.body()
                        if (transferResponse == null) {
                            // A successful status with no body reports a null message, so callers
                            // must handle null.
                            callback.onTransferError(null)
                        } else {
                            if (transferResponse.success) {
                                // The callback gets back the request it sent, not server data, so
                                // the amount passed on is the one that was asked for.
                                callback.onTransferMade(request)
                            } else {
                                callback.onTransferError(transferResponse.errorMessage)
                            }
                        }
                    }
                }
            })
    }

    fun getEarnRates(token: String, callback: EarnRatesCallback) {
        service.getCurrentRates(token).enqueue(object : Callback<EarnRatesResponse> {
            override fun onFailure(call: Call<EarnRatesResponse>, t: Throwable) {
                callback.onError(t)
            }

            override fun onResponse(
                call: Call<EarnRatesResponse>,
                response: Response<EarnRatesResponse>
            ) {
                if (!response.isSuccessful) {
                    // Wraps the HTTP reason phrase in a Throwable so that network and status
                    // failures both arrive through onError.
                    callback.onError(Throwable(response.message()))
                } else {
                    val body = response.body()
                    if (body != null) {
                        callback.onEarnCoinLedgers(body)
                    } else {
                        callback.onError(Throwable("rates/current: no response body"))
                    }
                }
            }
        })
    }


    interface EarnRatesCallback {
        fun onEarnCoinLedgers(ledgers: EarnRatesResponse)
        fun onError(throwable: Throwable)
    }

    data class EarnRatesResponse(
        val bonusInterestEarned: List<BonusInterest>,
        val rates: List<EarnCoinRate>,
        val masterLoanAgreementAccepted: Boolean,
        val masterLoanAgreementUrl: String
    )

    /**
     * The SerializedName keys set the JSON field names sent, e.g. amount is sent as amountAmt and
     * currencyCode as currencyCd.
     */
    data class ExecuteTransferRequest(
        @SerializedName("acceptedMasterLoanAgreement")
        val acceptedMasterLoanAgreement: Boolean,
        @SerializedName("amountAmt")
        val amount: Double,
        @SerializedName("currencyCd")
        val currencyCode: String,
        @SerializedName("toEarn")
        val toEarn: Boolean
    ) : Serializable

    /**
     * errorMessage is read only when success is false.
     */
    data class MakeTransferResponse(
        val success: Boolean,
        val errorMessage: String?
    )

    interface MakeTransferCallback {
        fun onTransferError(errorMessage: String?)
        fun onTransferMade(request: ExecuteTransferRequest)
    }
}
