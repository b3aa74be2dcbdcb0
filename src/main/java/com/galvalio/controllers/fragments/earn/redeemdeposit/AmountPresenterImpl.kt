/*
 * Drives an amount-entry screen for depositing into or redeeming from an earn balance. The
 * intention, fixed at construction, decides which balance caps the amount. It pushes labels and
 * formatted amounts to the EarnNavigator and, once a typed amount passes its checks, hands off to
 * RedeemDepositSummaryFragment.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit

import android.content.Context
import androidx.annotation.StringRes
import com.galvalio.R
import app.earn.model.EarnCoinItem
import java.text.DecimalFormat

class AmountPresenterImpl(
    private val context: Context,
    private val view: EarnNavigator,
    private val earnCoinItem: EarnCoinItem,
    private val intention: Intention
) : EarnActions {

    private val format = DecimalFormat("###.##")

    /**
     * Cap on any entered amount, read once at construction: availableToEarnAmount for a deposit,
     * earnBalance for a redeem.
     */
    private val maxAmount = when(intention) {
        Intention.DEPOSIT -> earnCoinItem.availableToEarnAmount
        Intention.REDEEM -> earnCoinItem.earnBalance
    }

    override fun onTermsClicked() {

        view.setTitleRes(earnCoinItem.icon)
        view.setTitle(earnCoinItem.currencyCode)
        view.setHint("")

        if (earnCoinItem.currencyCode == "USD") {
            format.minimumFractionDigits = 2
        } else {
            format.maximumFractionDigits = earnCoinItem.maxQuantityPrecision.toInt()
        }

        view.setTitleRes(earnCoinItem.icon)

        view.setTitle(earnCoinItem.currencyCode)

        when(intention) {
            Intention.REDEEM -> {
                view.setSubtitleRes(R.string.redeem_quarter)
                view.setMessageRes(R.string.redeem_max)
                view.setIconRes(R.string.redeem_deposit_available_to_redeem)
                view.setSubtitle(earnCoinItem.earnBalanceText)
                view.setHintRes(R.string.redeem_deposit_review_redemption)
            }
            Intention.DEPOSIT -> {
                view.setSubtitleRes(R.string.deposit_quarter)
                view.setMessageRes(R.string.deposit_max)
                view.setIconRes(R.string.redeem_deposit_available_to_earn)
                view.setSubtitle(earnCoinItem.availableToEarnText)
                view.setHintRes(R.string.redeem_deposit_review_deposit)
            }
        }

    }

    /**
     * Puts the full cap in the hint with at least displayUnitsQty decimals; the pattern allows
     * three fraction digits, and a larger minimum raises that maximum too.
     */
    override fun onConfirm() {
        val df = DecimalFormat("####0.00#")
        df.minimumFractionDigits =earnCoinItem.displayUnitsQty
        view.setHint(df.format(maxAmount))
    }

    override fun onCancel() {
        // Example: a cap of 10.0 gives 2.5, shown as "2.50" when displayUnitsQty is 2.
        val percent = 0.25
        val maxAmount = (this.maxAmount * percent)
        val df = DecimalFormat("####0.00#")
        df.minimumFractionDigits = earnCoinItem.displayUnitsQty
        view.setHint(df.format(maxAmount))
    }

    override fun onAmountChanged(amount: Double) {
        // Checked in order: exactly zero asks for an amount, and anything above the cap reports
        // insufficient funds. An amount equal to the cap passes, so a cap of 10.0 with 10.0
        // entered opens the review.
        when {
            amount == 0.0 -> view.setMessage(getStringWithArgs(R.string.redeem_deposit_error_enter_an_amount))
            amount > maxAmount -> view.setMessage(getStringWithArgs(R.string.redeem_deposit_error_insufficient_funds))
            else -> openReviewScreen(intention, amount)
        }
    }

    private fun openReviewScreen(intention: Intention, amount: Double) {
        val fragment = RedeemDepositSummaryFragment.newInstance(
            this.earnCoinItem,
            intention,
            amount
        )

        view.showFragment(fragment)
    }

    private fun getStringWithArgs(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)


}
