/*
 * Shows the user's wallets as a list. Each row has the coin name, its crypto balance, and a button
 * labelled with the fiat value. The view is inflated in onCreateView, and onViewCreated then sets
 * up the list and creates the presenter. onResume asks the presenter to refresh, and the presenter
 * answers through onWallets or showError. New wallets replace the adapter's whole list and redraw
 * every row. A tap on a row's button goes back to the presenter with that wallet.
 */
package app.nav.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.galvalio.R
import com.galvalio.beans.Wallet
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity
import java.text.DecimalFormat
import ui.addDividers
import ui.showSnackError

class OverviewWalletsFragment : BaseFragment(), WalletListView {

    private lateinit var presenter: WalletPresenter
    private lateinit var rootView: View
    private val walletsAdapter = WalletsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        rootView = inflater.inflate(R.layout.fragment_overview_wallets, container, false)
        return rootView
    }

    /**
     * The presenter is assigned in onViewCreated, which the fragment lifecycle runs before
     * onResume. Each return to the screen therefore reloads the wallets.
     */
    override fun onResume() {
        super.onResume()
        presenter.onRefresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        val navActivity = requireActivity() as NavActivity
        // The cast assumes the fragment is hosted by NavActivity.
        presenter = WalletPresenterImpl(navActivity, this)
    }

    override fun onWallets(wallets: List<Wallet>) {
        walletsAdapter.setWallets(wallets)
    }

    override fun showError(error: String) {
        showSnackError(error)
    }

    private fun setupRecyclerView() {
        walletsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        walletsRecyclerView.addDividers(requireContext())
        walletsRecyclerView.adapter = walletsAdapter
    }

    /**
     * The view is looked up again on every access, so it is only valid after onCreateView has set
     * rootView.
     */
    private val walletsRecyclerView: RecyclerView
        get() {
            return rootView.findViewById<View>(R.id.overview_wallets_rv) as RecyclerView
        }

    private inner class WalletsAdapter : RecyclerView.Adapter<WalletViewHolder>() {
        /**
         * This is created lazily so that requireContext runs when the first row is built, after
         * the fragment is attached.
         */
        private val inflater by lazy {
            LayoutInflater.from(requireContext())
        }
        private var wallets: List<Wallet> = emptyList()

        /**
         * The list reference is replaced rather than copied, and notifyDataSetChanged rebinds
         * every visible row.
         */
        fun setWallets(wallets: List<Wallet>) {
            this.wallets = wallets
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): WalletViewHolder {
            val view =
                inflater.inflate(R.layout.inflate_overview_item_layout, parent, false)
            return WalletViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: WalletViewHolder,
            position: Int,
        ) {
            holder.bind(wallets[position])
        }

        override fun getItemCount() = wallets.size
    }

    private inner class WalletViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val cryptoName: TextView
        private val cryptoValue: TextView
        private val increaseButton: Button
        private val myImage: ImageView
        /**
         * Each holder shares one formatter across its binds, and its fraction digits are reset on
         * every bind.
         */
        private val decimalFormat: DecimalFormat = DecimalFormat("#,###,###")

        init {
            cryptoName = itemView.findViewById<View>(R.id.tv_crypto_name) as TextView
            cryptoValue = itemView.findViewById<View>(R.id.crypto_value) as TextView
            increaseButton = itemView.findViewById(R.id.tv_increasing)
            myImage = itemView.findViewById<View>(R.id.iv_coin_src) as ImageView
        }

        fun bind(wallet: Wallet) {
            cryptoName.text = wallet.id
            val totalCryptoBalance = wallet.balance.totalBalanceAmt
            // The wallet's display units set the decimals, so a balance of 1.23456 with 4 units
            // shows as "1.2346".
            decimalFormat.maximumFractionDigits = wallet.displayUnitsQty
            cryptoValue.text = decimalFormat.format(totalCryptoBalance)
            myImage.setImageResource(wallet.imageIcon)
            // A USD wallet shows its estimated USD balance, while other wallets show
            // availableFiat. Both use the same formatter, so the wallet's own decimal setting
            // applies to the fiat text as well.
            var availableFiat =
                if (wallet.id.equals("USD", ignoreCase = true)) {
                    wallet.balance.estimatedUsdBalanceAmt
                } else {
                    wallet.balance.availableFiat
                }
            val formattedFiat = decimalFormat.format(availableFiat)
            val hint = resolveString(R.string.currency_s, formattedFiat)
            increaseButton.text = hint
            // The listener is set again on every bind, so a recycled row always reports the wallet
            // it currently shows.
            increaseButton.setOnClickListener {
                presenter.onWalletClicked(wallet)
            }
        }
    }

    private fun resolveString(
        @StringRes resId: Int,
        vararg args: Any,
    ) = requireContext().getString(resId, *args)
}
