/*
 * Loads the market currency list through GetMarketCurrenciesApi and reports it to a Callback. A
 * successful body is read as raw text, parsed with Gson into an array of MarketCurrency and handed
 * over as a List. getMarketCurrencies answers from the in-memory list when it has entries and
 * otherwise makes the request. A false status, a transport failure, or a null or I/O error while
 * reading each end in onMarketsError.
 */
package com.galvalio.services.repository

import com.galvalio.beans.currencydata.MarketCurrency
import com.galvalio.controllers.fragments.overview.HomeFragmentPresenterImpl
import com.galvalio.services.retrofitconfig.NetworkCallResponse
import com.galvalio.services.servicemodules.GetMarketCurrenciesApi
import com.galvalio.utilities.util.Logger
import com.google.gson.Gson
import retrofit2.Response
import okhttp3.ResponseBody
import java.io.IOException

class MarketCurrencyRepository private constructor() {
    private var markets = listOf<MarketCurrency>()

    fun getMarketCurrencies(callback: Callback) {
        if (markets.isNullOrEmpty()) {
            fetchMarketCurrencies(callback)
        } else {
            callback.onMarkets(markets)
        }
    }

    fun fetchMarketCurrencies(callback: Callback) {
        GetMarketCurrenciesApi().makeRequest(object : NetworkCallResponse {
            override fun networkCallResponse(status: Boolean, apiTag: String?, responseBody: Response<ResponseBody>?) {

                try {
                    // A false status means the server answered unsuccessfully. The text of its
                    // error body, when present, becomes the error message.
                    if(!status) {
                        // Reading with string() consumes the stream and can throw IOException,
                        // which the catch below handles.
                        val errorMessage = responseBody?.errorBody()?.string()
                        if (errorMessage == null) {
                            callback.onMarketsError(null)
                        } else {
                            callback.onMarketsError(errorMessage)
                        }
                    }else {
                        // If there is no response object, the non-null assertion throws
                        // NullPointerException, which the catch below turns into
                        // onMarketsError(null).
                        val body = responseBody!!.body()
                        if (body != null) {
                            val  data : String = (body.string())
                            // Gson maps a top-level JSON array to Array<MarketCurrency>, so a body
                            // holding two objects yields a two-element list.
                            val  obj = Gson().fromJson(data, Array<MarketCurrency>::class.java)
                            callback.onMarkets(obj.toList())
                        }
                    }
                }catch (e:NullPointerException){
                    // Both failure kinds are logged under HomeFragmentPresenterImpl's simple name
                    // and then reported with a null message.
                    Logger.logError(HomeFragmentPresenterImpl::class.java.simpleName, e.message)
                    callback.onMarketsError(null)
                }catch (e:IOException) {
                    Logger.logError(HomeFragmentPresenterImpl::class.java.simpleName, e.message)
                    callback.onMarketsError(null)
                }
            }

            override fun networkFailureResponse(status: Boolean, apiTag: String?) {
                // Transport failures carry no message.
                callback.onMarketsError(null)
            }

        })
    }

    interface Callback {
        fun onMarkets(markets: List<MarketCurrency>)
        fun onMarketsError(error: String?)
    }

    companion object {
        private var instance: MarketCurrencyRepository? = null
        /**
         * Creates the single instance lazily, and all callers share it.
         */
        fun getInstance(): MarketCurrencyRepository {
            if (instance == null) {
                instance = MarketCurrencyRepository()
            }
            return instance!!
        }
    }
}
