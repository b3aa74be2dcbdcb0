/*
 * Gson-mapped, Serializable record of one month label and its Float interest, listed under
 * EarnCoinRate.bonusInterestEarned.
 */
package com.galvalio.beans.earnbeans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BonusInterest(
    @SerializedName("month") val month: String,
    @SerializedName("interest") val interest: Float
) : Serializable
