/*
 * Shows a portfolio total, a two-column grid of ledger boxes and a ViewPager2 holding one fragment
 * per clickable ledger. onViewCreated builds the grid and sets the activity title. onResume then
 * builds the pager and an OverviewPresenter. The presenter drives the screen through onLedgers,
 * showMessage, showWallet, showFragment and showError. A tap on a box goes to
 * presenter.onWalletSelected. showWallet highlights that box in the grid and moves the pager to
 * the matching fragment. The grid lists all ledgers, but the pager holds only the clickable ones,
 * so positions in the two can differ.
 */
package app.nav.wallet

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.galvalio.R
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity
import com.galvalio.controllers.view.OverviewBoxView
import app.net.callbacks.RangeCallback
import app.base.BaseFragment
import ui.showSnackError
import wallet.overview.LedgerInfo
import java.text.DecimalFormat

class PortfolioOverviewFragment : BaseFragment(), NavWalletView {

    private lateinit var rootView: View
    private val adapter: LedgerAdapter by lazy { LedgerAdapter(requireContext()) }
    /**
     * These getters call findViewById on each access, so they are only usable after onCreateView
     * has set rootView.
     */
    private val totalTextView get() = rootView.findViewById<TextView>(R.id.overview_total)
    private val portfolioViewPager get() = rootView.findViewById<ViewPager2>(R.id.overview_view_pager)
    /**
     * Created in onResume; onLedgers and showWallet need it to exist first.
     */
    private lateinit var pagerAdapter: PagerAdapter
    private lateinit var presenter: NavWalletListener

    private fun setupRecycler() {

        val recycler: RecyclerView = rootView.findViewById(R.id.overview_recycler)
        val margin = resources.getDimensionPixelSize(R.dimen.margin_small)
        val offsetDecoration = OffsetDecoration(margin)
        recycler.addItemDecoration(offsetDecoration)
        val manager = GridLayoutManager(requireContext(), 2)
        // Lets the first cell span both columns when the count is odd.
        manager.spanSizeLookup = SpanSizeLookup()
        recycler.layoutManager = manager
        recycler.adapter = adapter
    }

    private fun setupPager(){

        pagerAdapter = PagerAdapter()
        portfolioViewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through setCurrentItem in showWallet.
        portfolioViewPager.isUserInputEnabled = false
    }

    /**
     * Also builds the grid before asking the activity, as a RangeCallback, to show the overview
     * title.
     */
    private fun setupTitle() {

        setupRecycler()
        (requireActivity() as RangeCallback).onText(getString(R.string.overview_title))
    }

    override fun showError(error: String) {
        showSnackError(this, error)
    }

    /** View life cycle */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_overview, container, false)
        return rootView
    }

    override fun onLedgers(ledgerInfos: List<LedgerInfo>) {

        // Need to set separate ledgers on adapter so we can predict
        // clicks on the view pager when clicking on a specific ledger.
        // Pager will only show clickable ledgers.
        adapter.setLedgers(ledgerInfos)
        // setLedgers does not notify on its own, so the grid is refreshed here.
        adapter.notifyDataSetChanged()

        val clickable = ArrayList<LedgerInfo>()
        // Keeps the original order of the clickable ledgers, which showWallet relies on when it
        // looks up a page index.
        ledgerInfos.forEach { if (it.isClickable) clickable.add(it) }
        pagerAdapter.setLedgers(clickable)
        pagerAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

        // A fresh PagerAdapter is attached on every resume, so its list stays empty until the next
        // onLedgers.
        setupPager()
        val activity: NavActivity = requireActivity() as NavActivity
        presenter = OverviewPresenter(activity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup views
        setupTitle()
    }

    override fun showMessage(amount: String) {
        totalTextView.text = amount
    }

    override fun showWallet(ledgerInfo: LedgerInfo) {

        adapter.highlightLedger(ledgerInfo)
        // The index is taken from the pager's clickable-only list, not from the grid. With ledgers
        // A, B and C, where only B and C are clickable, C is page 1 but grid cell 2.
        val index = pagerAdapter.getLedgers().indexOf(ledgerInfo)
        portfolioViewPager.setCurrentItem(index)
    }

    override fun showFragment(fragment: Fragment) {

        val activity = requireActivity()
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frame, fragment)
        // The back stack entry is named after the fragment's class, so Back restores this
        // overview.
        transaction.addToBackStack(fragment::class.simpleName)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class LedgerAdapter(private val context: Context) :
        RecyclerView.Adapter<LedgerViewHolder>() {

        private var ledgers : List<LedgerInfo> = emptyList()
        /**
         * A value of -1 means no box has been highlighted yet.
         */
        private var selectedPosition : Int = -1

        /**
         * Sends false to the previously selected cell and true to the new one. This redraws only
         * those two cells through the payload bind, not the whole grid.
         */
        fun highlightLedger(ledgerInfo: LedgerInfo){

            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition, false)
            }

            selectedPosition = ledgers.indexOf(ledgerInfo)
            notifyItemChanged(selectedPosition, true)
        }

        fun setLedgers(value: List<LedgerInfo>){
            ledgers = value
        }

        override fun getItemCount(): Int {
            return ledgers.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LedgerViewHolder {

            val view = OverviewBoxView(context)
            return LedgerViewHolder(view)
        }

        override fun onBindViewHolder(holder: LedgerViewHolder, position: Int) {
            holder.bind(ledgers[position])
        }

        /**
         * A non-empty payload comes from highlightLedger and only toggles selection. An empty one
         * goes to super, which calls the full two-argument bind.
         */
        override fun onBindViewHolder(
            holder: LedgerViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {

            if (payloads.isNotEmpty()){

                // Only the last payload counts when several are queued; anything that is not a
                // Boolean deselects.
                val selected = payloads.last() as? Boolean
                holder.setItemSelected(selected ?: false)

            } else {

                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    private inner class LedgerViewHolder(private val overview: OverviewBoxView) :
        RecyclerView.ViewHolder(overview) {

        /**
         * Two to three fraction digits with a dollar prefix: 1234.5 becomes "$1,234.50" and 0.1234
         * becomes "$0.123".
         */
        private val formatter = DecimalFormat("$###,##0.00#")

        fun bind(ledgerInfo: LedgerInfo){

            val textAmount = formatter.format(ledgerInfo.amount)

            overview.setAmount(textAmount)
            overview.setSubTitleVisible(ledgerInfo.isVisible)
            overview.setTitle(overview.context.getString(ledgerInfo.titleRes))
            overview.isSelected = ledgerInfo.isSelected
            overview.setAmountVisible(ledgerInfo.isExpandable)

            // The listener is replaced on each bind, so a recycled box reports the ledger it
            // currently shows.
            overview.setOnClickListener(object : View.OnClickListener{

                override fun onClick(v: View?) {
                    presenter.onWalletSelected(ledgerInfo)
                }
            })
        }

        fun setItemSelected(selected:Boolean){
            overview.isSelected = selected
        }
    }

    /**
     * Returns the fragment instance stored on each LedgerInfo rather than creating a new one.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@PortfolioOverviewFragment) {

        private var ledgers : List<LedgerInfo> = emptyList()

        override fun createFragment(position: Int): Fragment {
            return ledgers[position].fragment
        }

        fun setLedgers(value: List<LedgerInfo>){
            ledgers = value
        }

        fun getLedgers() = ledgers

        override fun getItemCount(): Int {
            return ledgers.size
        }
    }

    private inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // For five ledgers, cell 0 fills a row and the other four form two rows of two. For
            // four ledgers, every cell takes one column.
            return if (position == 0 && adapter.itemCount.rem(2) == 1)
                2 else 1
        }
    }

    /**
     * Applies the same offset on all four sides, so neighbouring boxes sit twice the margin apart.
     */
    private class OffsetDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            outRect.left = offset
            outRect.right = offset
            outRect.bottom = offset
            outRect.top = offset
        }
    }

    companion object {

    }
}
