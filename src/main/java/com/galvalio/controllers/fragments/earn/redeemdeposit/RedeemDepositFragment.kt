/*
 * Amount-entry screen for depositing into or redeeming from an earn coin. The Factory packs the
 * coin and intention into arguments, and onViewCreated unpacks them to build an
 * AmountPresenterImpl. The presenter then drives the screen through the EarnNavigator setters and
 * showFragment. Review clicks and the keyboard's enter key both check the decimal count before
 * passing the amount to the presenter. The presenter and coinItem are lateinit and set only in
 * onViewCreated, which the fragment lifecycle runs before onResume first calls the presenter.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.earn.model.EarnCoinItem
import ui.showSnackError
import com.galvalio.R
import com.galvalio.controllers.view.CoinAmountInputView

class RedeemDepositFragment : BaseFragment(), EarnNavigator {

    /**
     * Lazy, so requireContext runs on first use in a listener or onPause/onResume, when the
     * fragment is attached.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager
    }

    lateinit var coinItem: EarnCoinItem

    private lateinit var rootView: View
    private lateinit var presenter: EarnActions

    override fun isLoginRequired(): Boolean =
        false

    /**
     * Each of these getters calls findViewById on every access instead of caching, so they are
     * valid only after onCreateView has set rootView.
     */
    private val findAmountInputView: CoinAmountInputView
        get() = rootView.findViewById(R.id.redeem_deposit_coin_amount_input_view)

    private val findAvailableToLabelView: TextView
        get() = rootView.findViewById(R.id.redeem_deposit_available_to_label)

    private val findAvailableToView: TextView
        get() = rootView.findViewById(R.id.redeem_deposit_available_to)

    private val findCoinImageView: ImageView
        get() = rootView.findViewById(R.id.redeem_deposit_coin_image)

    private val findMaxButton: Button
        get() = rootView.findViewById(R.id.redeem_deposit_button_max)

    private val findQuarterButton: Button
        get() = rootView.findViewById(R.id.redeem_deposit_button_quarter)

    private val findReviewButton: Button
        get() = rootView.findViewById(R.id.redeem_deposit_button_review)

    /**
     * As wired, the quarter button calls onCancel and the max button calls onConfirm.
     */
    private fun setupListeners() {
        findQuarterButton.setOnClickListener {
            presenter.onCancel()
        }
        findMaxButton.setOnClickListener {
            presenter.onConfirm()
        }
        findReviewButton.setOnClickListener {
            val tangibleString =  findAmountInputView.getTangibleAmount().toString()
            // The decimal places are the characters after the first dot, for example "12.345"
            // gives "345" (3). With displayUnitsQty 2 the toast shows and nothing is sent, while
            // "12" gives "" and always passes.
            val dpAmount = if (tangibleString.contains(".")) tangibleString.substring(tangibleString.indexOf(".")+1) else ""

            if(dpAmount.length > coinItem.displayUnitsQty)
            {
                showToastText("No more than " + coinItem.displayUnitsQty + " decimals" )
                return@setOnClickListener
            }

            presenter.onAmountChanged(findAmountInputView.getTangibleAmount())
        }
        // Applies the same decimal check as the review button, and on success hides the keyboard
        // before passing the amount to the presenter.
        findAmountInputView.setOnEnterClicked { tangibleAmount ->
            val tangibleString =  tangibleAmount.toString()
            val dpAmount = if (tangibleString.contains(".")) tangibleString.substring(tangibleString.indexOf(".")+1) else ""

            if(dpAmount.length > coinItem.displayUnitsQty)
            {
                showToastText("No more than " + coinItem.displayUnitsQty + " decimals" )
            }
            else
            {
                inputMethodManager.hideSoftInputFromWindow(findAmountInputView.windowToken, 0)
                presenter.onAmountChanged(tangibleAmount)
            }
        }
    }

    /**
     * The navigator setters below do not match their names: for example setHint sets the input
     * amount and setSubtitleRes relabels the quarter button. Check the target view before changing
     * one.
     */
    override fun setTitle(currencyCode: String) {
        findAmountInputView.setCurrencyCode(currencyCode)
    }

    override fun setTitleRes(titleRes: Int) {
        findCoinImageView.setImageResource(titleRes)
    }

    override fun setSubtitle(amount: String) {
        findAvailableToView.text = amount
    }

    override fun setSubtitleRes(subtitleRes: Int) {
        findQuarterButton.setText(subtitleRes)
    }

    override fun setHint(amount: String) {
        findAmountInputView.setAmount(amount)
    }

    override fun setHintRes(hintRes: Int) {
        findReviewButton.setText(hintRes)
    }

    override fun setIconRes(iconRes: Int) {
        findAvailableToLabelView.setText(iconRes)
    }

    override fun setMessage(error: String) {
        showSnackError(error)
    }

    override fun setMessageRes(messageRes: Int) {
        findMaxButton.setText(messageRes)
    }

    /**
     * The transaction is tagged with the incoming class name and added to the back stack, so back
     * returns to this screen inside the activity's container.
     */
    override fun showFragment(fragment: Fragment) {
        // start the incoming fragment
        // remove focus from input before we move away from the earn deposit/redeem fragment
        findAmountInputView.clearFocus()

        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left)
            .addToBackStack(fragment::class.simpleName)
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_redeem_deposit, container, false)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open over the next screen or app.
        inputMethodManager.hideSoftInputFromWindow(findAmountInputView.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        findAmountInputView.requestFocus()
        // Runs on every resume, not only the first, after focus is moved to the amount input.
        presenter.onTermsClicked()

        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without the Factory has no arguments and fails here with an
        // IllegalStateException.
        val arguments = arguments ?: error("Must call RedeemDepositFragment.newInstance")

        coinItem = arguments.getSerializable("COIN") as EarnCoinItem
        // The intention arrives as an enum ordinal, so it depends on Intention keeping the same
        // order between writing and reading the arguments.
        val intent = Intention.values()[arguments.getInt("INTENTION")]

        presenter = AmountPresenterImpl(requireContext(), this, coinItem, intent)

        setupListeners()
    }

    /**
     * Both public builders go through newInstance, which serializes the coin and stores only the
     * intention's ordinal.
     */
    companion object Factory
    {

        fun newDepositInstance(coinItem: EarnCoinItem): RedeemDepositFragment =
            newInstance(coinItem, Intention.DEPOSIT)

        fun newRedeemInstance(coinItem: EarnCoinItem): RedeemDepositFragment =
            newInstance(coinItem,
                Intention.REDEEM
            )

        private fun newInstance(coinItem: EarnCoinItem,
                                intention: Intention): RedeemDepositFragment =
            RedeemDepositFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("COIN", coinItem)
                    putInt("INTENTION", intention.ordinal)
                }
            }
    }
}
