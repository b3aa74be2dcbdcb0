/*
 * Shows the social security number step of sign-up and controls when the user may leave it. During
 * onCreate, a non-empty "SocialCode" in the sign-up map masks the field and disables continuing.
 * Two intent extras are read: one decides whether back presses are handled and the other marks the
 * status as rejected. When back handling is on, the screen closes only on a second press within
 * three seconds, and a Handler clears the first press after that delay.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.galvalio.R
import com.galvalio.utilities.util.AppToast
import com.galvalio.utilities.util.SharedPrefsManager
import com.galvalio.utilities.util.SignUpSingleTonClassUtils

class SocialSecurityCodeActivity : BaseActivity()
{
	/**
	 * Set by the first back press and cleared by the delayed Handler task, so it is true only
	 * within that three-second window.
	 */
	private var backPressedOnce: Boolean = false

	@JvmField
	@BindView(R.id.et_ssn)
	var etSSN: EditText? = null
	@JvmField
	@BindView(R.id.btnContinue)
	var btnContinue: Button? = null
	@JvmField
	@BindView(R.id.status)
	var tvStatus: TextView? = null

	private var profileSubmitted: Boolean = false

	private var activity19 : AppCompatActivity? = null

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_layout_socialsecurity_step3)
		ButterKnife.bind(this)

		// A stored code means the number was already entered, so the field shows a fixed mask
		// instead of the value and the button is dimmed to 40% and made unclickable.
		val ssnFromMap = SignUpSingleTonClassUtils.getInMap("SocialCode")
		if(!ssnFromMap.isNullOrEmpty())
		{
			etSSN!!.setText("****")
			btnContinue!!.alpha = 0.4f
			btnContinue!!.isClickable = false
		}

		activity19 = this
		SharedPrefsManager.getInstance(this)

		// When this extra is false or absent, onBackPressed does nothing at all.
		profileSubmitted = intent.getBooleanExtra("PROFILESUBMITTED", false)

		val userStatus = intent.getBooleanExtra("KYCREJECTED", false)

		// Only a true "KYCREJECTED" extra changes the status view; otherwise it keeps its layout
		// text.
		if(userStatus)
		{
			tvStatus!!.setTextColor(activity19!!.resources.getColor(R.color.colorRedDecrease))
			tvStatus!!.text = "REJECTED"
		}

		etSSN!!.addTextChangedListener(SsnTextWatcher())
	}

	fun setBackPressedOnce(backPressedOnce: Boolean)
	{
		this.backPressedOnce = backPressedOnce
	}

	override fun onBackPressed()
	{
		if(profileSubmitted)
		{
			if (backPressedOnce)
			{
				super.onBackPressed()
				return
			}

			this.backPressedOnce = true
			AppToast.showToast(this, "Please click BACK again to exit", Toast.LENGTH_SHORT)

			// After 3000 ms the flag resets, so a second press after three seconds shows the toast
			// again instead of leaving.
			Handler().postDelayed({ setBackPressedOnce(false) }, 3000)
		}
	}

	/**
	 * Implementation of the textWatcher for the edittext
	 */
	class SsnTextWatcher : TextWatcher
	{
		override fun afterTextChanged(editable: Editable)
		{
		}

		override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int)
		{

		}

		override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int)
		{

		}
	}


}
