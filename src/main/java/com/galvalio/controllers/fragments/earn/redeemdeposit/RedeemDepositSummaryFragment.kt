/*
 * Shows the summary step of a deposit or redeem. It rebuilds the coin, intention and amount from
 * its arguments and hands them to a SummaryPresenter picked by intention. The terms checkbox and
 * confirm button are wired to that presenter, and the fragment serves as its RedeemDepositView,
 * setting texts and visibility and pushing follow-up screens into the activity's
 * fragment_container. Views are looked up through rootView, so no view method works before
 * onCreateView has run.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit

import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.galvalio.R
import com.google.android.material.snackbar.Snackbar
import app.base.BaseFragment
import app.earn.model.EarnCoinItem
import ui.showSnackError

class RedeemDepositSummaryFragment : BaseFragment(), RedeemDepositView {

    companion object {
        /**
         * The intention travels as its enum ordinal and is read back with Intention.values(), so
         * the enum order must be the same when it is written and when it is read.
         */
        fun newInstance(
            earnCoinItem: EarnCoinItem,
            intention: Intention,
            amount: Double
        ): RedeemDepositSummaryFragment {
            val fragment = RedeemDepositSummaryFragment()
            val bundle = Bundle()
            bundle.putSerializable("coin_item", earnCoinItem)
            bundle.putInt("intention", intention.ordinal)
            bundle.putDouble("amount", amount)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun requireString(id: Int): String = requireContext().getString(id)

    private lateinit var rootView: View
    private lateinit var presenter: SummaryPresenter
    private lateinit var intention: Intention
    private lateinit var earnCoinItem: EarnCoinItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_redeem_deposit_summary, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment built without newInstance has no arguments and fails here with
        // IllegalStateException instead of later with missing values.
        val arguments = arguments
            ?: throw IllegalStateException("Must call ${RedeemDepositSummaryFragment::class.simpleName}.newInstance")

        intention = Intention.values()[arguments.getInt("intention")]

        val amount = arguments.getDouble("amount")

        earnCoinItem = arguments.getSerializable("coin_item") as EarnCoinItem

        // Must come before setupActions, whose listeners call this presenter.
        presenter = SummaryPresenter.createPresenter(
            requireContext(),
            this,
            intention,
            amount,
            earnCoinItem
        )

        setupActions()
    }

    override fun showDepositSummary(title: String) {
    }

    /**
     * Each getter runs findViewById on every access; nothing is cached.
     */
    private val getTotalText: TextView get() = rootView.findViewById(R.id.summary_total_text)
    private val getFromText: TextView get() = rootView.findViewById(R.id.summary_from_text)
    private val getToText: TextView get() = rootView.findViewById(R.id.summary_to_text)
    private val getDisclaimerText: TextView get() = rootView.findViewById(R.id.summary_disclaimer_text)
    private val getTermsCheckBox: CheckBox get() = rootView.findViewById(R.id.summary_accept_terms_checkbox)
    private val getConfirmButton: Button get() = rootView.findViewById(R.id.summary_button_confirm)

    override fun showRate(total: String) {
        getTotalText.text = total
    }

    override fun showTradeWalletSummary(from: String) {
        getFromText.text = from
    }

    override fun showEarnWalletSummary(to: String) {
        getToText.text = to
    }

    private fun setupActions() {
        // Sets the activity's navigation title, for example "DEPOSIT USD". The host must be an
        // EarnActivity, or the cast throws ClassCastException.
        if (intention.name == Intention.DEPOSIT.name) {
            (requireActivity() as EarnActivity).setNavName("DEPOSIT ${earnCoinItem.currencyCode}")
        } else {
            (requireActivity() as EarnActivity).setNavName("REDEEM ${earnCoinItem.currencyCode}")
        }

        setupTermsAgreement()

        getConfirmButton.setOnClickListener {
            presenter.onConfirmClicked()
        }
    }

    private fun setupTermsAgreement() {
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels the checkbox's pending click, so tapping the linked words opens the
                // terms without also toggling the box.
                widget.cancelPendingInputEvents()
                presenter.onTermsClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        val masterLoanText = requireString(R.string.summary_must_agree_to_master_loan_agreement)
        val url = SpannableString(requireString(R.string.summary_master_loan_agreement))
        url.setSpan(span, 0, url.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // expandTemplate puts the clickable agreement text in place of the ^1 placeholder, and
        // LinkMovementMethod is what lets that span receive taps.
        getTermsCheckBox.text = TextUtils.expandTemplate(masterLoanText, url)
        getTermsCheckBox.movementMethod = LinkMovementMethod.getInstance()
        // Keeps only the ripple's layer with id 0. If the background is not a RippleDrawable or
        // has no such layer, the checkbox is left with no background.
        getTermsCheckBox.background = (getTermsCheckBox.background as? RippleDrawable)?.findDrawableByLayerId(0)
        getTermsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onTermsChecked(isChecked)
        }
    }

    override fun showTermsError(error: String) {
        getTermsCheckBox.error = error
        Snackbar.make(rootView, error, Snackbar.LENGTH_LONG).show()
    }

    override fun setActionEnabled(enabled: Boolean) {
        // Setting isChecked from code also fires the listener from setupTermsAgreement, so the
        // presenter gets onTermsChecked whenever the state actually changes.
        getTermsCheckBox.isChecked = enabled
    }

    override fun setAcceptEnabled(enabled: Boolean) {
        getTermsCheckBox.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setTermsChecked(checked: Boolean) {
        getDisclaimerText.visibility = if (checked) View.VISIBLE else View.GONE
    }

    override fun showTermsLink(url: String) {
        val manager = requireActivity().supportFragmentManager

        // Added to the back stack so Back returns from the web page to this summary.
        manager
            .beginTransaction()
            .replace(R.id.fragment_container, WebViewFragment.newInstance(url))
            .addToBackStack(WebViewFragment::class.simpleName)
            .commit()
    }

    override fun showTransferResult(fragment: TransferSuccessFragment) {
        val manager = requireActivity().supportFragmentManager

        // Same replace-and-back-stack pattern as showTermsLink, with slide animations.
        manager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    override fun showError(message: String) {
        showSnackError(this, message)
    }

    override fun isLoginRequired() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
