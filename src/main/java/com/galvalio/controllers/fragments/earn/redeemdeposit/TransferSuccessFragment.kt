/*
 * Final confirmation screen after an earn transfer. The Factory stores the executed transfer
 * request and the coin in the arguments. onViewCreated passes them with this fragment, as its
 * TransferSummaryView, to a TransferSummaryBuilder, and showTransferSuccess writes the success
 * text. The portfolio button and the back key both set the companion's portfolioClicked flag and
 * then finish the host activity.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.base.BaseFragment
import app.earn.model.EarnCoinItem
import com.galvalio.R
import com.galvalio.services.servicemodules.EarnRedeemApi

class TransferSuccessFragment : BaseFragment(), TransferSummaryView,
    EarnActivity.BackPressHandler {

    private lateinit var rootView: View

    override fun isLoginRequired(): Boolean =
        false

    /**
     * This screen ignores the title it is given.
     */
    override fun showTitle(name: String) {
        // no-op
    }

    override fun showTransferSuccess(successText: String) {
        (rootView.findViewById<View>(R.id.transfer_success_message) as TextView).text = successText
    }

    /**
     * Returning true stops EarnActivity from running the default back handling after the activity
     * has been finished here.
     */
    override fun consumeBackPress(): Boolean {
        setPortfolioClicked(true)
        requireActivity().finish()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_earn_transfer_success, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments mean the Factory was bypassed, and the fragment fails with an
        // IllegalStateException naming this class.
        val arguments = arguments ?: error("Must call $TAG.newInstance")

        val request = arguments.getSerializable("results") as EarnRedeemApi.ExecuteTransferRequest
        val coin = arguments.getSerializable("coinItem") as EarnCoinItem
        // No reference to the builder is kept; it receives this fragment as the view it reports
        // to.
        TransferSummaryBuilder(requireContext(), this, request, coin)

        view.findViewById<Button>(R.id.transfer_success_portfolio_button)
            .setOnClickListener {
                setPortfolioClicked(true)
                requireActivity().finish()
        }
    }

    companion object Factory
    {
        // Held in the companion, so one value is shared by every instance, outlives the fragment
        // and stays set until setPortfolioClicked is called again.
        private var portfolioClicked: Boolean = false

        fun isPortfolioClicked(): Boolean {
            return portfolioClicked
        }

        fun setPortfolioClicked(portClicked: Boolean) {
            this.portfolioClicked = portClicked
        }

        private val TAG = TransferSuccessFragment::class.simpleName

        fun newInstance(
            request: EarnRedeemApi.ExecuteTransferRequest,
            earnCoinItem: EarnCoinItem
        ): TransferSuccessFragment =
            TransferSuccessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("results", request)
                    putSerializable("coinItem", earnCoinItem)
                }
            }
    }
}
