/*
 * Immutable value describing one coin's earn position, with its display strings worked out once in
 * the constructor. The constructor builds a dollar formatter and a coin formatter, which appends
 * currencyCode and allows at most min(displayUnitsQty, 6) fraction digits. It then formats the
 * eight amount strings that the text getters return unchanged. equals, hashCode and toString cover
 * the fifteen constructor values only. The formatters and cached strings come from those values,
 * so items that are equal produce the same text on the same device.
 */
package app.earn.model;

import androidx.annotation.NonNull;

import com.galvalio.beans.earnbeans.BonusInterest;
import com.galvalio.beans.earnbeans.BonusTier;
import com.galvalio.beans.earnbeans.Interest;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class EarnCoinItem implements Serializable {

    private final int icon;
    private final String name;
    /**
     * Raw coin amount; its display form is availableToEarnText, and its dollar value is kept
     * separately in availableToEarnUsd.
     */
    private final double availableToEarnAmount;
    private final double availableToEarnUsd;
    private final double earnBalance;
    private final double earnBalanceUsd;
    private final String currencyCode;
    private final float baseRatePercentage;
    /**
     * Nullable, unlike the base rate; equals treats two nulls as equal, and hashCode counts null
     * as 0.
     */
    private final Float bonusRatePercentage;

    @NonNull
    private final List<BonusTier> bonusTiers;

    @NonNull
    private final List<BonusInterest> bonusInterestEarned;

    @NonNull
    private final Interest lifetimeInterest;

    @NonNull
    private final Interest thirtyDayInterest;

    /**
     * Sets the coin fraction digits, capped at 6 by the constructor; a larger value is still
     * stored and returned as given.
     */
    private final int displayUnitsQty;
    /**
     * Stored, compared and hashed, but not used by any formatting in this class.
     */
    private final int maxQuantityPrecision;

    @NonNull
    private final DecimalFormat currencyFormatter;

    @NonNull
    private final DecimalFormat coinFormatter;

    /**
     * This and the following string fields are filled once in the constructor; getters return them
     * without reformatting.
     */
    @NonNull
    private final String lifetimeInterestUsdText;

    @NonNull
    private final String lifetimeInterestText;

    @NonNull
    private final String availableToEarnText;
    @NonNull
    private final String availableToEarnUsdText;

    @NonNull
    private final String earnBalanceText;
    @NonNull
    private final String earnBalanceUsdText;

    @NonNull
    private final String thirtyDayInterestText;

    @NonNull
    private final String thirtyDayInterestUsdText;

    public EarnCoinItem(int icon,
                        @NonNull String name,
                        double availableToEarnAmount,
                        double availableToEarnUsd,
                        double earnBalance,
                        double earnBalanceUsd,
                        @NonNull String currencyCode,
                        float baseRatePercentage,
                        Float bonusRatePercentage,
                        @NonNull List<BonusTier> bonusTiers,
                        @NonNull List<BonusInterest> bonusInterestEarned,
                        @NonNull Interest lifetimeInterest,
                        @NonNull Interest thirtyDayInterest,
                        int displayUnitsQty,
                        int maxQuantityPrecision) {
        this.icon = icon;
        this.name = name;
        this.availableToEarnAmount = availableToEarnAmount;
        this.availableToEarnUsd = availableToEarnUsd;
        this.earnBalance = earnBalance;
        this.earnBalanceUsd = earnBalanceUsd;
        this.currencyCode = currencyCode;
        this.baseRatePercentage = baseRatePercentage;
        this.bonusRatePercentage = bonusRatePercentage;
        this.bonusTiers = bonusTiers;
        this.bonusInterestEarned = bonusInterestEarned;
        this.lifetimeInterest = lifetimeInterest;
        this.thirtyDayInterest = thirtyDayInterest;
        this.displayUnitsQty = displayUnitsQty;
        this.maxQuantityPrecision = maxQuantityPrecision;

        currencyFormatter = new DecimalFormat("$###,###,##0.00");
        // Coin amounts show at most six fraction digits
        DecimalFormat coinFormatter = new DecimalFormat("#,###,##0 " + currencyCode);
        // For example, displayUnitsQty 8 gives a limit of 6, so 0.123456789 formats as "0.123457";
        // DecimalFormat treats a negative limit as 0.
        coinFormatter.setMaximumFractionDigits(RangesKt.coerceAtMost(displayUnitsQty, 6));
        this.coinFormatter = coinFormatter;

        // Each Interest supplies a coin amount and a dollar estimate, formatted by different
        // formatters.
        lifetimeInterestUsdText = currencyFormatter.format(lifetimeInterest.getEstimateInterestUsd());
        lifetimeInterestText = coinFormatter.format(lifetimeInterest.getInterest());
        availableToEarnText = coinFormatter.format(availableToEarnAmount);
        availableToEarnUsdText = currencyFormatter.format(availableToEarnUsd);
        earnBalanceText = coinFormatter.format(earnBalance);
        earnBalanceUsdText = currencyFormatter.format(earnBalanceUsd);
        thirtyDayInterestText = coinFormatter.format(thirtyDayInterest.getInterest());
        thirtyDayInterestUsdText = currencyFormatter.format(thirtyDayInterest.getEstimateInterestUsd());

    }

    public int getIcon() {
        return icon;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public double getAvailableToEarnAmount() {
        return availableToEarnAmount;
    }

    @NonNull
    public String getAvailableToEarnText() {
        return availableToEarnText;
    }

    @NonNull
    public String getAvailableToEarnUsdText() {
        return availableToEarnUsdText;
    }

    public double getEarnBalance() {
        return earnBalance;
    }

    @NonNull
    public String getEarnBalanceText() {
        return earnBalanceText;
    }

    @NonNull
    public String getEarnBalanceUsdText() {
        return earnBalanceUsdText;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public float getBaseRatePercentage() {
        return baseRatePercentage;
    }


    public int getDisplayUnitsQty() {
        return displayUnitsQty;
    }


    public int getMaxQuantityPrecision() {
        return maxQuantityPrecision;
    }

    @NonNull
    public String getThirtyDayInterestText() {
        return thirtyDayInterestText;
    }

    @NonNull
    public String getThirtyDayInterestUsdText() {
        return thirtyDayInterestUsdText;
    }

    @NonNull
    public String getLifetimeInterestText() {
        return lifetimeInterestText;
    }

    @NonNull
    public String getLifetimeInterestUsdText() {
        return lifetimeInterestUsdText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof EarnCoinItem)) {
            return false;
        }

        EarnCoinItem other = (EarnCoinItem) obj;

        // Doubles and floats go through compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches how their boxed hashCode values behave.
        return icon == other.icon
                && Intrinsics.areEqual(name, other.name)
                && Double.compare(availableToEarnAmount, other.availableToEarnAmount) == 0
                && Double.compare(availableToEarnUsd, other.availableToEarnUsd) == 0
                && Double.compare(earnBalance, other.earnBalance) == 0
                && Double.compare(earnBalanceUsd, other.earnBalanceUsd) == 0
                && Intrinsics.areEqual(currencyCode, other.currencyCode)
                && Float.compare(baseRatePercentage, other.baseRatePercentage) == 0
                && Intrinsics.areEqual(bonusRatePercentage, other.bonusRatePercentage)
                && Intrinsics.areEqual(bonusTiers, other.bonusTiers)
                && Intrinsics.areEqual(bonusInterestEarned, other.bonusInterestEarned)
                && Intrinsics.areEqual(lifetimeInterest, other.lifetimeInterest)
                && Intrinsics.areEqual(thirtyDayInterest, other.thirtyDayInterest)
                && displayUnitsQty == other.displayUnitsQty
                && maxQuantityPrecision == other.maxQuantityPrecision;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the same order equals checks them; a null
        // field adds 0.
        int h = icon;
        h = 31 * h + (name == null ? 0 : name.hashCode());
        h = 31 * h + Double.valueOf(availableToEarnAmount).hashCode();
        h = 31 * h + Double.valueOf(availableToEarnUsd).hashCode();
        h = 31 * h + Double.valueOf(earnBalance).hashCode();
        h = 31 * h + Double.valueOf(earnBalanceUsd).hashCode();
        h = 31 * h + (currencyCode == null ? 0 : currencyCode.hashCode());
        h = 31 * h + Float.valueOf(baseRatePercentage).hashCode();
        h = 31 * h + (bonusRatePercentage == null ? 0 : bonusRatePercentage.hashCode());
        h = 31 * h + (bonusTiers == null ? 0 : bonusTiers.hashCode());
        h = 31 * h + (bonusInterestEarned == null ? 0 : bonusInterestEarned.hashCode());
        h = 31 * h + (lifetimeInterest == null ? 0 : lifetimeInterest.hashCode());
        h = 31 * h + (thirtyDayInterest == null ? 0 : thirtyDayInterest.hashCode());
        h = 31 * h + displayUnitsQty;
        h = 31 * h + maxQuantityPrecision;

        return h;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the raw constructor values, not the formatted strings.
        return "EarnCoinItem(icon=" + icon
                + ", name=" + name
                + ", availableToEarnAmount=" + availableToEarnAmount
                + ", availableToEarnUsd=" + availableToEarnUsd
                + ", earnBalance=" + earnBalance
                + ", earnBalanceUsd=" + earnBalanceUsd
                + ", currencyCode=" + currencyCode
                + ", baseRatePercentage=" + baseRatePercentage
                + ", bonusRatePercentage=" + bonusRatePercentage
                + ", bonusTiers=" + bonusTiers
                + ", bonusInterestEarned=" + bonusInterestEarned
                + ", lifetimeInterest=" + lifetimeInterest
                + ", thirtyDayInterest=" + thirtyDayInterest
                + ", displayUnitsQty=" + displayUnitsQty
                + ", maxQuantityPrecision=" + maxQuantityPrecision + ")";
    }
}
