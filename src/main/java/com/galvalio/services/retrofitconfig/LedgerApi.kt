/*
 * Declares one Retrofit call that returns ledger entries as a list, passing the given token
 * unchanged as the Authorization header.
 */
package com.galvalio.services.retrofitconfig

import com.galvalio.beans.NewLedger

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Retrofit interface for `/history-api/ledgers/`.
 */
interface LedgerApi {
    @GET("https://mobile.exchange.example/api/v1/private/history-api/ledgers/")
    fun getLedgers(@Header("Authorization") bearerToken: String?): Call<List<NewLedger>>
}
