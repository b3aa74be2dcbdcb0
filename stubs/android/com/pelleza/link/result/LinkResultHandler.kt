// Stand-in for the bank-link SDK's result handler: turns the result of the stand-in Link screen
// (internal/LinkActivity) into a success (public token, institution) or an exit.
package com.pelleza.link.result

import android.app.Activity
import android.content.Intent
import com.pelleza.link.Plaid
import com.pelleza.link.internal.LinkActivity

class LinkResultHandler(
    private val onSuccess: (LinkSuccess) -> Unit,
    private val onExit: (LinkExit) -> Unit
) {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != Plaid.LINK_REQUEST_CODE) return false
        val publicToken = data?.getStringExtra(LinkActivity.EXTRA_PUBLIC_TOKEN)
        if (resultCode == Activity.RESULT_OK && publicToken != null) {
            val institution = LinkInstitution(
                data.getStringExtra(LinkActivity.EXTRA_INSTITUTION_ID).orEmpty(),
                data.getStringExtra(LinkActivity.EXTRA_INSTITUTION_NAME).orEmpty()
            )
            onSuccess(LinkSuccess(publicToken, LinkSuccessMetadata(institution)))
        } else {
            onExit(LinkExit())
        }
        return true
    }
}
