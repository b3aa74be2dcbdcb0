/*
 * Sits between a caller and a jalleLor SDK screen. onCreate reads connection and identity extras
 * from the launching intent, builds a JalleLorConfig, and launches the SDK for a result.
 * onActivityResult turns the SDK's result code into this activity's result and finishes. userId
 * and token are kept in fields between the two callbacks so they can be returned on success.
 */
package com.norrilin.acuantipliveness.facialcapture.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jallelor.sdk.JalleLor.JalleLorConfig
import com.jallelor.sdk.b
import com.jallelor.sdk.c

class FacialCaptureActivity : AppCompatActivity() {

    /**
     * Null when the launching intent lacked the extra; passed back unchanged on success.
     */
    private var userId: String? = null
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each string extra is null if the caller omitted it, and none is checked before it is
        // handed to the SDK.
        val ipUrl = this.intent.getStringExtra("ipUrl")
        val apiKey = this.intent.getStringExtra("apiKey")
        userId = intent.getStringExtra("userId")
        token = intent.getStringExtra("token")
        val enableScreenShot = intent.getBooleanExtra("ipScreenshots", false)

        val jalleLorConfig = JalleLorConfig()
        jalleLorConfig.a(true)
        jalleLorConfig.c(true)
        jalleLorConfig.d(true)
        jalleLorConfig.e(true)
        jalleLorConfig.a(ipUrl)
        jalleLorConfig.b(enableScreenShot)

        val claimBuilder = c(this)
        claimBuilder.a(b.Enrol)
        claimBuilder.b(apiKey)
        claimBuilder.a(token)
        claimBuilder.a(jalleLorConfig)

        // onActivityResult never checks request code 0; every returned result is handled the same
        // way.
        startActivityForResult(claimBuilder.a(), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The reply intent is always returned, but carries userId and token only on success.
        val intent = Intent()
        // Maps the jalleLor result code to the result code reported to the caller
        val error: Int = when (resultCode) {
            // Code 1000 counts as success only when data is non-null: 1000 with data gives 10000,
            // and 1000 with null data gives -22.
            1000 -> {
                if (data != null) {
                    intent.putExtra("userId", userId)
                    intent.putExtra("token", token)
                    10000
                } else {
                    -22
                }
            }
            // Any code other than 1000 or 9001, including a plain cancel, falls to -22.
            9001 -> -24
            else -> -22
        }
        // The mapped value is the result code itself, so callers see 10000, -22 or -24.
        setResult(error, intent)
        finish()
    }

    companion object
}
