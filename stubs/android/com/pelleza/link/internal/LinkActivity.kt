// Stand-in for the bank-link SDK's hosted Link screens (the vendor's web UI can't be had): the
// user names a bank and continues; the result carries a public token made from the link token
// ("link-..." becomes "public-...-<institution id>", as the vendor's server knows the item's bank)
// and the institution (id "ins_" + the name in lower case with each run of other characters as
// "_"). Back exits without a result. Events: OPEN, HANDOFF, EXIT.
package com.pelleza.link.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.galvalio.R
import com.pelleza.link.Plaid
import com.pelleza.link.event.LinkEvent

class LinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val linkToken = intent.getStringExtra(EXTRA_LINK_TOKEN).orEmpty()
        val bankName = EditText(this).apply {
            id = R.id.link_institution_name
            hint = "Bank name"
        }
        val continueButton = Button(this).apply {
            text = "Continue"
            setOnClickListener {
                val name = bankName.text.toString().trim()
                if (name.isEmpty()) {
                    bankName.error = "Enter the name of your bank"
                    return@setOnClickListener
                }
                Plaid.linkEventListener(LinkEvent("HANDOFF"))
                val institutionId = "ins_" + name.lowercase().replace(Regex("[^a-z0-9]+"), "_")
                setResult(RESULT_OK, Intent()
                    .putExtra(EXTRA_PUBLIC_TOKEN, "public-" + linkToken.removePrefix("link-") + "-" + institutionId)
                    .putExtra(EXTRA_INSTITUTION_ID, institutionId)
                    .putExtra(EXTRA_INSTITUTION_NAME, name))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@LinkActivity).apply { text = "Select your bank" })
            addView(bankName)
            addView(continueButton)
        })
        Plaid.linkEventListener(LinkEvent("OPEN"))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Plaid.linkEventListener(LinkEvent("EXIT"))
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_LINK_TOKEN = "link_token"
        const val EXTRA_PUBLIC_TOKEN = "public_token"
        const val EXTRA_INSTITUTION_ID = "institution_id"
        const val EXTRA_INSTITUTION_NAME = "institution_name"
    }
}
