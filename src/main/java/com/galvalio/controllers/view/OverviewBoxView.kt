/*
 * A card-like compound view with a title, an optional subtitle and an amount, inflated from a
 * layout in init. Each setter changes one child and then invalidates and requests layout, so the
 * box redraws and resizes for the new content. Click listeners are attached to an inner body view
 * instead of to this container.
 */
package com.galvalio.controllers.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvalio.R

class OverviewBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The lookups run on first access, which comes after init has inflated the layout, so these
     * ids resolve.
     */
    private val titleText by lazy { findViewById<TextView>(R.id.text_title) }
    private val subTitleText by lazy { findViewById<TextView>(R.id.text_sub_title) }
    private val amountText by lazy { findViewById<TextView>(R.id.text_amount) }

    init {
        inflate(context, R.layout.view_overview_box, this)
    }

    fun getTitle() = titleText.text ?: ""
    fun getAmount() = amountText.text ?: ""
    fun getSubTitleVisible() = (if (subTitleText.visibility == View.VISIBLE) true else false)

    fun setTitle(title: CharSequence) {
        titleText.text = title
        invalidate()
        requestLayout()
    }

    fun setAmount(amount: CharSequence) {
        amountText.text = amount
        invalidate()
        requestLayout()
    }

    fun setAmountVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the space reserved, so hiding the amount does not shift
        // the other children.
        amountText.visibility = (if (visible) View.VISIBLE else View.INVISIBLE)
        invalidate()
        requestLayout()
    }

    fun setSubTitleVisible(visible: Boolean) {
        subTitleText.visibility = (if (visible) View.VISIBLE else View.INVISIBLE)
        invalidate()
        requestLayout()
    }

    /**
     * Listeners fire for touches on the body child, not on this layout itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<View>(R.id.body).setOnClickListener(l)
    }
}
