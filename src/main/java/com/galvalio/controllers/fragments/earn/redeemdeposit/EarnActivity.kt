/*
 * Hosts the earn deposit or redeem flow in a single fragment container and owns the toolbar title.
 * onCreate reads the "FRAGMENT_ID" extra and adds the matching amount screen, using the coin
 * currently selected in EarnWalletFragment. On back presses the current fragment gets the first
 * chance to handle the press through BackPressHandler, and the activity's default handling runs
 * only if the fragment declines.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.earn.coinrate.EarnWalletFragment
import com.galvalio.R

class EarnActivity : BaseActivity() {

    /**
     * Fragments placed in fragment_container implement this to intercept back; onBackPressed asks
     * only the fragment currently in the container.
     */
    interface BackPressHandler {
        /**
         * Consume the back press under certain scenarios or return false to let the system
         * handle the back press for you.
         * @return true if the back press was consumed.
         */
        fun consumeBackPress(): Boolean
    }

    lateinit var navName: TextView

    /**
     * navName is assigned in onCreate, so calling this earlier throws for an uninitialised
     * lateinit property.
     */
    fun setNavName(title:String)
    {
        navName.text = title
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The type check short-circuits, so consumeBackPress is called only on fragments that
        // implement the handler.
        if (currentFragment is EarnActivity.BackPressHandler && currentFragment.consumeBackPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earn)

        navName = findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.tv_app_name)
        navName.text = "EARN WALLET"

        // Only an extra exactly equal to "DEPOSIT" opens the deposit screen; any other value, or a
        // missing extra, opens the redeem screen.
        val fragment = if (intent.getStringExtra("FRAGMENT_ID").equals(Intention.DEPOSIT.name))
        {
            val earnCoinItem = EarnWalletFragment.getSelectedCoinItemStatic()
            RedeemDepositFragment.newDepositInstance(earnCoinItem)
        }
        else
        {
            val earnCoinItem = EarnWalletFragment.getSelectedCoinItemStatic()
            RedeemDepositFragment.newRedeemInstance(earnCoinItem)
        }

        // The first fragment is added without a back stack entry, so an unconsumed back press from
        // it finishes the activity.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            .add(R.id.fragment_container, fragment)
            .commit()
    }

}
