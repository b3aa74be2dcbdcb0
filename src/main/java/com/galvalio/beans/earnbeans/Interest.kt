/*
 * Gson-mapped, Serializable Float pair of an interest amount and its USD estimate, used for earned
 * entries and totals.
 */
package com.galvalio.beans.earnbeans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Interest(
    @SerializedName("interest") val interest: Float,
    @SerializedName("estimateInterestUsd") val estimateInterestUsd: Float
) : Serializable
