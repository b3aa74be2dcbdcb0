package app.earn.coinrate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.earn.model.EarnCoinItem
import com.galvalio.R
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity
import com.galvalio.controllers.fragments.earn.redeemdeposit.EarnActivity
import com.galvalio.controllers.fragments.earn.redeemdeposit.TransferSuccessFragment

/**
 * A fragment that displays the earn wallet of a selected [EarnCoinItem].
 * Only the last [EarnCoinItem] shown is kept and shared between all
 * instances of this class through the companion object.
 */
class EarnWalletFragment : BaseFragment(), CoinView, NavActivity.BackPressHandler {
    /**
     * Assigned in onViewCreated after initViews installs the click listeners. The listeners read
     * it only when clicked, and clicks are handled after onViewCreated returns.
     */
    private lateinit var presenter: CoinActionListener
    /**
     * Set in onCreateView. Every view getter below looks its view up in it on each call, so none
     * may run before onCreateView.
     */
    private lateinit var rootView: View

    /**
     * Retrieves the button for the user to deposit.
     *
     * @return the Button for depositing
     */
    private fun getEarnButton(): Button {
        return rootView.findViewById(R.id.earn_wallet_button_earn)
    }

    /**
     * Retrieves the button for the user to redeem.
     *
     * @return the Button for redeeming
     */
    private fun getRedeemButton(): Button {
        return rootView.findViewById(R.id.earn_wallet_button_redeem)
    }

    /**
     * Retrieves the coin image for the currently selected coin.
     *
     * @return the image ImageView
     */
    private fun getCoinImage(): ImageView {
        return rootView.findViewById(R.id.earn_wallet_coin_image)
    }

    /**
     * Retrieves the text view for the earn amount.
     *
     * @return the TextView
     */
    private fun getEarnAmountView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_earn_amount)
    }

    /**
     * Retrieves the text view for the amount available to earn.
     *
     * @return the TextView
     */
    private fun getAvailableToEarnAmountView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_available_to_earn_amount)
    }

    /**
     * Retrieves the text view for what is available to earn.
     *
     * @return the TextView
     */
    private fun getAvailableToEarnView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_available_to_earn)
    }

    /**
     * Retrieves the text view for the earn balance.
     *
     * @return the TextView
     */
    private fun getEarnBalanceView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_earn_balance)
    }

    /**
     * Retrieves the text view for the symbol for the current coin
     * being displayed.
     *
     * @return the TextView
     */
    private fun getCoinSymbolView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_coin_symbol)
    }

    /**
     * Retrieves the text view for the name of the
     * currently displayed coin.
     *
     * @return the TextView
     */
    private fun getCoinNameView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_coin_name)
    }

    /**
     * Retrieves the text view for the all-time interest.
     *
     * @return the TextView
     */
    private fun getAllTimeInterestView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_all_time_interest)
    }

    /**
     * Retrieves the text view for the all-time interest amount.
     *
     * @return the TextView
     */
    private fun getAllTimeInterestAmountView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_all_time_interest_amount)
    }

    /**
     * Retrieves the text view for the annual yield
     * of the coin being displayed.
     *
     * @return the TextView
     */
    private fun getAnnualYieldView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_annual_yield)
    }

    /**
     * Retrieves the text view for the thirty day interest of the coin being displayed.
     *
     * @return the TextView
     */
    private fun getThirtyDayInterestView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_thirty_day_interest)
    }

    /**
     * Retrieves the text view for the thirty day interest of the coin being displayed
     * in USD
     *
     * @return the TextView
     */
    private fun getThirtyDayInterestUsdView(): TextView {
        return rootView.findViewById(R.id.earn_wallet_thirty_day_interest_usd)
    }

    /**
     * Initializes the views on the fragment.
     */
    fun initViews() {
        (requireActivity() as NavActivity).setTitleAndHideIcons(R.string.earn_wallet)
        getEarnButton().setOnClickListener {
            presenter.onDepositClicked()
        }
        getRedeemButton().setOnClickListener {
            presenter.onRedeemClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_earn_wallet, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before calling z, so z runs once per completed transfer even if
        // onResume runs again.
        if (TransferSuccessFragment.isPortfolioClicked()) {
            TransferSuccessFragment.setPortfolioClicked(false)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The "coin" key must match the one written by newInstance. A fragment created without
        // those arguments throws here.
        val coin = arguments?.getSerializable("coin") as EarnCoinItem?
            ?: throw IllegalStateException("Must call ${EarnWalletFragment::class.simpleName}#newInstance")
        selectedCoinItem = coin
        presenter = CoinPresenter(this, coin)
    }

    /**
     * Disables or enables the button.
     */
    private fun setButtonState(button: Button, enabled: Boolean) {
        button.isEnabled = enabled
        // A disabled button also gets the disabled text colour, so its state shows as well as
        // being enforced.
        val colorResource = if (enabled) R.color.white else R.color.colorDisabled
        button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                colorResource
            )
        )
    }

    /**
     * Sets the amount available to earn in both crypto and USD.
     */
    override fun setMinAmount(availableToEarn: String, availableToEarnUsd: String) {
        // availableToEarn goes to the available-to-earn view and availableToEarnUsd to the
        // available-to-earn amount view.
        getAvailableToEarnView().text = availableToEarn
        getAvailableToEarnAmountView().text = availableToEarnUsd
    }

    /**
     * Sets the 30 day interest in both crypto and USD.
     */
    override fun setMaxAmount(thirtyDayInterest: String,
                              thirtyDayInterestUsd: String) {
        getThirtyDayInterestView().text = thirtyDayInterest
        getThirtyDayInterestUsdView().text = thirtyDayInterestUsd
    }

    /**
     * Sets the earn balance and the earn amount.
     */
    override fun setRange(balance: String, amount: String) {
        getEarnBalanceView().text = balance
        getEarnAmountView().text = amount
    }

    /**
     * Sets the name of the currently selected coin.
     */
    override fun setTitle(name: String) {
        getCoinNameView().text = name
    }

    /**
     * Sets the symbol of the currently selected coin.
     */
    override fun setFeeText(code: String) {
        getCoinSymbolView().text = code
    }

    /**
     * Disables or enables the deposit button.
     */
    override fun setEnabled(enabled: Boolean) {
        setButtonState(getEarnButton(), enabled)
    }

    /**
     * Sets the icon for the currently selected coin.
     */
    override fun setIcon(icon: Int) {
        getCoinImage().setImageResource(icon)
    }

    /**
     * Disables or enables redeem button.
     */
    override fun setVisible(visible: Boolean) {
        // Only the enabled state and text colour of the redeem button change; its visibility never
        // does.
        setButtonState(getRedeemButton(), visible)
    }

    /**
     * Opens [EarnActivity] with the given fragment id.
     */
    override fun setActionLabel(fragmentID: String) {
        val transferIntent = Intent(requireActivity(), EarnActivity::class.java)
        // The receiving activity must read the id under the same "FRAGMENT_ID" key.
        transferIntent.putExtra("FRAGMENT_ID", fragmentID)
        startActivity(transferIntent)
    }

    /**
     * Sets the total interest and its amount.
     */
    override fun setLimits(total: String,
                           amount: String) {
        getAllTimeInterestView().text = total
        getAllTimeInterestAmountView().text = amount
    }

    /**
     * Pops the back stack of the activity.
     *
     * @return always true
     */
    override fun canGoBack(): Boolean {
        requireActivity().supportFragmentManager.popBackStack()
        return true
    }

    /**
     * Sets the yield per year percentage.
     */
    override fun setRateText(rate: String) {
        getAnnualYieldView().text = rate
    }

    companion object {
        /**
         * simpleName is nullable, which is why getTag returns String?.
         */
        private val TAG = EarnWalletFragment::class.simpleName
        /**
         * Shared by every instance and overwritten in each onViewCreated. Reading it before the
         * first onViewCreated throws UninitializedPropertyAccessException.
         */
        lateinit var selectedCoinItem: EarnCoinItem
        fun getSelectedCoinItemStatic() = selectedCoinItem
        val backStackName = TAG
        fun newInstance(coin: EarnCoinItem): EarnWalletFragment {
            val fragment = EarnWalletFragment()
            val args = Bundle()
            // putSerializable requires EarnCoinItem to stay Serializable. onViewCreated reads the
            // item back under the same key.
            args.putSerializable("coin", coin)
            fragment.arguments = args
            return fragment
        }
        fun getTag(): String? {
            return TAG
        }
    }
}
