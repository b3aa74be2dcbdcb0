/*
 * Chooses the presenter behind the summary screen. createPresenter passes the same context, view,
 * intention, amount and coin to DepositPresenter for a deposit or RedeemPresenter for a redeem,
 * and the fragment then calls only the three callbacks declared here.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit

import android.content.Context
import app.earn.model.EarnCoinItem

interface SummaryPresenter {

    fun onTermsClicked()
    fun onTermsChecked(checked: Boolean)
    fun onConfirmClicked()

    companion object {
        fun createPresenter(
            context: Context,
            view: RedeemDepositView,
            intention: Intention,
            amount: Double,
            earnCoinItem: EarnCoinItem
        ): SummaryPresenter {
            // The when covers every Intention value, so a new value needs a branch here.
            return when (intention) {
                Intention.DEPOSIT -> DepositPresenter(
                    context,
                    view,
                    intention,
                    amount,
                    earnCoinItem
                )
                Intention.REDEEM -> RedeemPresenter(
                    context,
                    view,
                    intention,
                    amount,
                    earnCoinItem
                )
            }
        }
    }

}
