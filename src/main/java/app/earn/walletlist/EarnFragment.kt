/*
 * Shows a scrollable list of earn coin rows and opens a detail screen when one is tapped. The
 * fragment creates its presenter in onCreate, builds the list view in onCreateView and asks the
 * presenter to reload on every onResume. The presenter answers through showWallets or showError.
 * The inner adapter keeps its own copy of the rows, and each view holder formats one row and
 * handles its tap by swapping in an EarnWalletFragment.
 */
package app.earn.walletlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.earn.model.EarnCoinItem
import app.earn.coinrate.EarnWalletFragment
import com.galvalio.R
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity
import ui.addDividers
import ui.showSnackError
import java.text.DecimalFormat

class EarnFragment : BaseFragment(), EarnCoinListView {

    private lateinit var rootView : View
    private lateinit var presenter : WalletListListener

    /**
     * Created once with the fragment, so it and its rows outlive a destroyed view and are attached
     * again in setupRecyclerView when the view is rebuilt.
     */
    private val adapter = EarnAdapter()

    private fun setupRecyclerView() {
        rootView.findViewById<RecyclerView>(R.id.trade_recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            addDividers(this, requireContext())
            // The qualified name is needed because inside apply the bare name adapter refers to
            // the RecyclerView's own property, not this field.
            adapter = this@EarnFragment.adapter
        }
    }

    override fun showWallets(ledgers: List<EarnCoinItem>) {
        adapter.updateLedgers(ledgers)
    }

    override fun showError(error: String) {
        showSnackError(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onCreateView, so one presenter serves the fragment across view
        // rebuilds.
        presenter = EarnPresenterImpl(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_earn, container, false)
        setupRecyclerView()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume also reloads the list when the user comes back from the
        // detail screen on the back stack.
        presenter.onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class EarnAdapter : RecyclerView.Adapter<EarnViewHolder>() {

        private val ledgers = ArrayList<EarnCoinItem>()

        /**
         * Lazy so that requireContext is first called when rows are created, by which time the
         * fragment is attached.
         */
        private val inflater by lazy {
            LayoutInflater.from(requireContext())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnViewHolder {
            val view = inflater.inflate(R.layout.view_holder_earn_rate, parent, false)
            return EarnViewHolder(view)
        }

        override fun onBindViewHolder(holder: EarnViewHolder, position: Int) {
            holder.bind(ledgers[position])
        }

        override fun getItemCount(): Int = ledgers.size

        fun updateLedgers(newLedgers: List<EarnCoinItem>) {
            // Clearing before adding makes each call replace the whole list; an empty input leaves
            // the list empty.
            ledgers.clear()
            ledgers.addAll(newLedgers)
            notifyDataSetChanged()
        }

        // The first row gets its own view type
        override fun getItemViewType(position: Int): Int = when (position) {
            0 -> 0
            else -> 1
        }
    }

    private inner class EarnViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val coinImage = view.findViewById<ImageView>(R.id.earn_coin_image)
        private val currencyCode = view.findViewById<TextView>(R.id.earn_currency_code)
        private val rate = view.findViewById<TextView>(R.id.earn_rate)
        private val amount = view.findViewById<TextView>(R.id.earn_amount)
        private val balance = view.findViewById<TextView>(R.id.earn_balance)
        private val interestEarned = view.findViewById<TextView>(R.id.earn_interest_earned)

        /**
         * Set by bind and read by the click listener; it stays null until the first bind, so a tap
         * before that does nothing.
         */
        private var coin : EarnCoinItem? = null

        /**
         * One formatter per holder, reused across binds, which is why bind resets both fraction
         * limits every time.
         */
        private val amountFormat = DecimalFormat("###,###,##0.00")

        init {
            // The listener is set once per holder and reads coin at tap time, so a recycled holder
            // opens whichever coin it currently shows. The cast requires the host activity to be a
            // NavActivity.
            view.setOnClickListener {
                coin?.let {
                    EarnWalletFragment.newInstance(it)
                        .also {fragment ->
                            val trans = (requireActivity() as NavActivity).supportFragmentManager
                                .beginTransaction()
                            trans.setCustomAnimations(
                                R.anim.slide_from_right,
                                R.anim.slide_to_left,
                                R.anim.slide_from_left,
                                R.anim.slide_to_right
                            )
                            trans.replace(R.id.frame, fragment)
                            // Adding to the back stack lets Back pop the detail screen and play
                            // the two reverse animations.
                            trans.addToBackStack(EarnWalletFragment.backStackName)
                            trans.commit()
                        }
                }
            }
        }

        fun bind(coin: EarnCoinItem) {
            this.coin = coin
            currencyCode.text = coin.currencyCode
            coinImage.setImageResource(coin.icon)
            rate.text = coin.baseRatePercentage.toString()
            // The maximum is set first and is never below the minimum set next. For example,
            // displayUnitsQty 4 gives exactly four decimals, so 1234.5 shows as 1,234.5000 in an
            // English locale. displayUnitsQty 0 gives zero to two decimals, so the same value
            // shows as 1,234.5.
            amountFormat.maximumFractionDigits = maxOf(2, coin.displayUnitsQty)
            amountFormat.minimumFractionDigits = coin.displayUnitsQty
            amount.text = amountFormat.format(coin.earnBalance)
            balance.text = coin.earnBalanceUsdText
            interestEarned.text = coin.lifetimeInterestUsdText
        }
    }
}
