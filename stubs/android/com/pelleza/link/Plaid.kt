// Stand-in for the bank-link SDK's entry point (the vendor library is not served): create(...)
// gives a handler whose open(activity) starts the stand-in Link screen (internal/LinkActivity)
// for a result that result/LinkResultHandler reads; events go to the listener set here.
package com.pelleza.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.internal.LinkActivity

object Plaid {

    internal const val LINK_REQUEST_CODE = 3364

    internal var linkEventListener: (LinkEvent) -> Unit = {}

    @JvmStatic
    fun create(application: Application, linkConfiguration: LinkTokenConfiguration) = PlaidHandler(linkConfiguration)

    @JvmStatic
    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        linkEventListener = listener
    }
}

class PlaidHandler internal constructor(private val linkConfiguration: LinkTokenConfiguration) {

    fun open(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, LinkActivity::class.java).putExtra(LinkActivity.EXTRA_LINK_TOKEN, linkConfiguration.token),
            Plaid.LINK_REQUEST_CODE
        )
    }
}
