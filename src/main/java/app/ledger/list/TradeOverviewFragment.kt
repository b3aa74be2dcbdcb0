/*
 * Shows a list of ledgers, one row per currency, with an available balance and a dollar figure for
 * each, plus a search field that slides open. In onResume a new LedgerListPresenter is built and
 * asked to refresh. It answers through onLedgers, which hands the list to TradeAdapter, or through
 * showError. Each TradeViewHolder formats one NewLedger and reports row clicks back to the
 * presenter. setupViews runs from onViewCreated and wires the search animation and the hide-zeros
 * button. Those listeners use the presenter field, so it must be set before they fire.
 */
package app.ledger.list

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvalio.R
import com.galvalio.beans.NewLedger
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity
import app.base.BaseFragment
import ui.addDividers
import ui.showSnackError
import java.text.DecimalFormat

class TradeOverviewFragment : BaseFragment(), LedgerListView {

    /**
     * Replaced on every resume, so clicks are sent to the presenter built at the latest onResume.
     */
    private lateinit var presenter: LedgerListListener
    private lateinit var rootView: View
    /**
     * Opening the search runs only while this is false; the arrow's close handler sets it back to
     * false.
     */
    private var searchVisible = false

    private val recycler : RecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.trade_recycler) }
    /**
     * Dollar prefix, grouping by threes and no fraction digits, so 1234567.8 formats as
     * "$1,234,568".
     */
    private val amountFormat = DecimalFormat("$#,###,##0")
    private val adapter: TradeAdapter by lazy { TradeAdapter() }

    private fun setupViews(){

        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.addDividers(requireContext())
        recycler.adapter = adapter

        val searchButton = rootView.findViewById<ConstraintLayout>(R.id.overview_button_search)
        val searchText = rootView.findViewById<EditText>(R.id.overview_et_search)
        val toggle = rootView.findViewById<View>(R.id.overview_button_hide_zeros)
        val arrow = rootView.findViewById<ImageView>(R.id.arrow)

        searchButton.setOnClickListener {

            if (!searchVisible){

               // Opening the search anchors the button's end to the hide-zeros toggle's start,
               // which stretches the button across the space to its left.
               val layoutParams = searchButton.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.endToStart = toggle.id
                searchButton.layoutParams = layoutParams

                val animator = arrow.animate().rotation(180F).setDuration(400)
                    .setInterpolator(AccelerateDecelerateInterpolator())

                animator.setListener(object  : Animator.AnimatorListener{

                    override fun onAnimationStart(animation: Animator?) {
                    }

                    // The field becomes editable and focused only once the 400 ms rotation has
                    // finished.
                    override fun onAnimationEnd(animation: Animator?) {
                        searchText.isEnabled = true
                        searchText.requestFocus()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }
                })

                animator.start()

                // Reuses the layoutParams object captured above. Clearing endToStart removes the
                // anchor, and the field is disabled before the arrow turns back to 0 degrees.
                arrow.setOnClickListener {
                    searchText.clearFocus()
                    searchText.isEnabled = false
                    arrow.animate().rotation(0F).setDuration(400).setInterpolator(
                        AccelerateDecelerateInterpolator()).start()
                    layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                    searchButton.layoutParams = layoutParams
                    searchVisible = false
                }
            }
        }

        // The hide-zeros control forwards to presenter.onStop().
        view?.findViewById<View>(R.id.overview_button_hide_zeros)?.setOnClickListener {

            presenter.onStop()
        }
    }

    /**
     * An inner class, so its rows can reach the fragment's presenter and amountFormat.
     */
    private inner class TradeAdapter : RecyclerView.Adapter<TradeViewHolder>() {

        private val inflater: LayoutInflater by lazy {  LayoutInflater.from(requireContext()) }

        private var ledgers: List<NewLedger> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeViewHolder {

            val view = inflater.inflate(
                R.layout.inflate_new_portfolio_item, parent, false)
            return TradeViewHolder(view)
        }

        override fun onBindViewHolder(holder: TradeViewHolder, position: Int) {
            holder.bind(ledgers[position])
        }

        /**
         * Swaps in the whole list and calls notifyDataSetChanged, so every visible row is rebound.
         */
        fun setLedgers(value: List<NewLedger>){

            ledgers = value
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return ledgers.size
        }
    }

    private inner class TradeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Updated on each bind, so the one click listener set in init reports whichever ledger
         * this recycled row now shows; it stays null until the first bind.
         */
        private var ledger: NewLedger? = null

        private val coinImage = itemView.findViewById<ImageView>(R.id.iv_coin_src)
        private val nameView = itemView.findViewById<TextView>(R.id.tv_crypto_name)
        private val balance = itemView.findViewById<TextView>(R.id.tv_available_balance)
        private val orderView = itemView.findViewById<TextView>(R.id.tv_in_order_amount)

        /**
         * Each holder has its own formatter because bind resets its fraction-digit limit per
         * ledger.
         */
        private val formatter = DecimalFormat("#,###,###")

        init {

            itemView.setOnClickListener {

                ledger?.let { presenter.onLedgerClicked(it) }
            }
        }

        fun bind(ledger: NewLedger){

            this.ledger = ledger
            // With displayUnitsQty 2, an available balance of 1234.567 formats as "1,234.57".
            formatter.maximumFractionDigits = ledger.displayUnitsQty
            nameView.text = ledger.currencyCd
            // The figure shown as available balance is total less reserved.
            val availableBalance = ledger.totalBalanceAmt.minus(ledger.reservedBalanceAmt)
            val formattedBalance = formatter.format(availableBalance)
            balance.text = formattedBalance

            // USD rows show the estimated USD balance alone. Other currencies add the estimated
            // reserved amount, so 100 and 25 show "$125".
            if (ledger.currencyCd.equals("USD", ignoreCase = true)){
                val estimatedBalance = ledger.estimatedUsdBalanceAmt
                val formattedInOrder = amountFormat.format(estimatedBalance)
                orderView.text = formattedInOrder
            } else {

                val inOrderAmount = ledger.estimatedUsdBalanceAmt
                val inOrderReserved = ledger.estimatedReservedBalanceAmt
                val formattedInOrderAmount = amountFormat.format(
                    inOrderAmount.plus(inOrderReserved)
                )

                orderView.text = formattedInOrderAmount
            }

            coinImage.setImageResource(ledger.images)
        }
    }

    /** View life cycle */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_trade, container, false)
        return rootView
    }

    /**
     * Called by the presenter with fresh data and passed straight to the adapter.
     */
    override fun onLedgers(coins: List<NewLedger>) {
        adapter.setLedgers(coins)
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as NavActivity
        // A new presenter is built on every resume and refreshes right away, which reloads the
        // list each time the screen returns.
        presenter = LedgerListPresenter(activity, this)
        presenter.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun showError(error: String) {
        showSnackError(this, error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
