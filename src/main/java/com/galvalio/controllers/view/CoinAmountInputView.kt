/*
 * A compound view that pairs an editable amount field with a currency-code label. It turns the
 * typed text into a Double and passes it to a registered callback when Enter or D-pad center is
 * pressed. Until setOnEnterClicked is called, a no-op listener absorbs those presses. Callers can
 * read and write the amount either as raw text or as a Double.
 */
package com.galvalio.controllers.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvalio.R

class CoinAmountInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Starts as a listener that ignores the amount, so key presses before setOnEnterClicked have
     * no effect.
     */
    private var onEnterClicked: (amount: Double) -> Unit = NoOpAmountListener()
    private var currencyCode: String = ""
    private val amountEditText: EditText
    private val currencyCodeText: TextView

    init {
        View.inflate(context, R.layout.view_coin_amount_input, this)
        amountEditText = findViewById(R.id.edit_text)
        currencyCodeText = findViewById(R.id.currency_code)
        amountEditText.hint = ("0")
        amountEditText.isSingleLine = (true)
        // Tapping moves the cursor to the end of the text, so new digits are appended rather than
        // inserted mid-number.
        amountEditText.setOnClickListener {
            amountEditText.setSelection(amountEditText.text.length)
        }
        amountEditText.setOnKeyListener { _, keyCode, event ->
            when {
                // Only the down event of these two keys is handled and consumed by returning true.
                // The matching up event and all other keys return false, so the field processes
                // them normally.
                event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) -> {
                    onEnterClicked.invoke(getTangibleAmount())
                    true
                }
                else -> false
            }
        }

        // Fills sample values only in the layout editor preview.
        if (isInEditMode) {
            setTangibleAmount(.25)
            setCurrencyCode("BTC")
        }
    }

    fun getOnEnterClicked() = onEnterClicked
    fun setOnEnterClicked(callback: (amount: Double) -> Unit) {
        onEnterClicked = callback
    }

    fun getCurrencyCode() = currencyCode

    fun setCurrencyCode(code: String) {
        currencyCode = code
        currencyCodeText.setText(code)
    }

    fun getAmount() = amountEditText.text.toString()
    fun setAmount(amount: String) {
        amountEditText.setText(amount)
    }

    /**
     * Blank text counts as "0", and commas become dots. Every character other than a digit or a
     * dot is then stripped, so "1,5" gives 1.5, "$ 1 234.5" gives 1234.5 and "-3" gives 3.0. Text
     * like "1.2.3" fails to parse, which resets the field to "0" and returns 0.0.
     */
    fun getTangibleAmount(): Double {
        var amount: String = amountEditText.text.toString()
        if (amount.isBlank()) {
            amount = "0"
        }

        val commaNeedReplace = (amount != null && amount.indexOf(",") != -1)
        if (commaNeedReplace) {
            amount= amount.replace(",", ".")
        }

        return try {
            amount.replace(Regex("[^\\d.]"), "").toDouble()
        } catch (e: Exception) {
            amountEditText.setText("0")
            0.0
        }
    }

    /**
     * Uses Double.toString, so .25 shows as "0.25" and 10000000.0 shows as "1.0E7".
     */
    fun setTangibleAmount(amount: Double) {
        this.setAmount(amount.toString())
    }

    /**
     * Gives focus to the inner field and reports success whatever that call returned.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        amountEditText.requestFocus()
        return true
    }

    private class NoOpAmountListener : (Double) -> Unit {
        override fun invoke(p1: Double) {
        }
    }
}
