/*
 * Declares Retrofit calls for the earn feature: reading current rates and posting a transfer
 * request. Both send the given token as the Authorization header.
 */
package com.galvalio.services.retrofitconfig

import com.galvalio.services.servicemodules.EarnRedeemApi

import retrofit2.http.POST

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header

interface EarnServiceInterface {
    /**
     * An absolute URL overrides any base URL set on the Retrofit builder.
     */
    @GET("https://mobile.exchange.example/api/v1/private/earn-api/rates/current")
    fun getCurrentRates(
        @Header("Authorization") token: String?
    ): Call<EarnRedeemApi.EarnRatesResponse>

    @POST("https://mobile.exchange.example/api/v1/private/earn-api/transfer")
    fun makeTransfer(
        @Header("Authorization") token: String?,
        @Body body: EarnRedeemApi.ExecuteTransferRequest?
    ): Call<EarnRedeemApi.MakeTransferResponse>
}
