/*
 * Gson-mapped, Serializable tier pairing qualifyingZoomAmount with a bonus rate, both whole-number
 * Longs; EarnCoinRate holds a list of them.
 */
package com.galvalio.beans.earnbeans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BonusTier(
    @SerializedName("qualifyingZoomAmt") val qualifyingZoomAmount: Long,
    @SerializedName("bonusRatePct") val bonusRatePercentage: Long
) : Serializable
