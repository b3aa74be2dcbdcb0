/*
 * Gson-mapped interest summary for one currency code: base and bonus rates, bonus tiers, earned
 * and monthly bonus entries, and last-30-day and lifetime Interest totals.
 */
package com.galvalio.beans.earnbeans

import com.google.gson.annotations.SerializedName

/**
 * Only bonusRatePercentage and bonusInterestEarned are nullable, so callers must handle their
 * absence.
 */
data class EarnCoinRate(
    @SerializedName("currencyCd") val currencyCode: String,
    @SerializedName("baseRatePct") val baseRatePercentage: Float,
    @SerializedName("bonusRatePct") val bonusRatePercentage: Float?,
    @SerializedName("bonusTiers") val bonusTiers: List<BonusTier>,
    @SerializedName("bonusInterestEarned") val bonusInterestEarned: List<BonusInterest>?,
    @SerializedName("earned") val earned: List<Interest>,
    @SerializedName("last30DayInterest") val last30DayInterest: Interest,
    @SerializedName("lifetimeInterest") val lifetimeInterest: Interest
)
