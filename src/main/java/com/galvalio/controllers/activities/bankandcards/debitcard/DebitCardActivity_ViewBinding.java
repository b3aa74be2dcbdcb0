/*
 * Connects DebitCardActivity to its layout. The constructor finds each view by id inside source,
 * casts it and writes it into the activity's package-visible fields. It also gives nine of those
 * views click listeners that forward to the activity's handler methods, and keeps the same nine
 * views here so their listeners can be removed later. unbind clears the activity's view fields and
 * this object's references, and it can succeed only once.
 */
package com.galvalio.controllers.activities.bankandcards.debitcard;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class DebitCardActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind sets it to null; a null here is how a second unbind is detected.
     */
    private DebitCardActivity target;

    /**
     * The nine clickable views, kept only so unbind can remove their listeners.
     */
    private View viewBack;
    private View viewCardType;
    private View viewFeeDeduction;
    private View viewExpiryDate;
    private View viewUseProfile;
    private View viewBillingAddr;
    private View viewCountry;
    private View viewState;
    private View viewSubmit;

    /**
     * Runs from ButterKnife.bind in onCreate, so every field is set before setupFields. Each
     * lookup is a required one: a missing id stops binding with an exception whose text is the
     * description string, and castView checks the view's class.
     */
    public DebitCardActivity_ViewBinding(final DebitCardActivity target, View source) {
        this.target = target;

        // Reused for each clickable element: it is found once, cast into the field, stored for
        // unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_backbtn, "field 'ivBack' and method 'clickBack'");
        target.ivBack = Utils.castView(view, R.id.iv_backbtn, "field 'ivBack'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // clickBack is the only handler that receives the view, which it passes to
                // avoidDoubleClicks.
                target.clickBack(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_card_type, "field 'etCardType' and method 'clickCardType'");
        // The target field is typed as TextView, so the activity reads it as plain text and uses
        // it as a tap target for the card picker.
        target.etCardType = Utils.castView(view, R.id.et_card_type, "field 'etCardType'", TextView.class);
        viewCardType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCardType();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_fee_deduction, "field 'etFeeDeduction' and method 'onFeeDeductionClick'");
        target.etFeeDeduction = Utils.castView(view, R.id.et_fee_deduction, "field 'etFeeDeduction'", TextView.class);
        viewFeeDeduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeeDeductionClick();
            }
        });
        // Fields that only hold input are found and cast in one step, get no listener and are not
        // stored here.
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_cardnumber, "field 'etCardNumber'", EditText.class);
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_security_code, "field 'etSecurityCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_expirydate, "field 'etExpirydate' and method 'onDateClick'");
        target.etExpirydate = Utils.castView(view, R.id.et_expirydate, "field 'etExpirydate'", TextView.class);
        viewExpiryDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateClick();
            }
        });
        // A CheckBox still toggles its own checked state on click; the forwarded handler runs as
        // well, and submitDebitCardRequest later reads isChecked.
        view = Utils.findRequiredView(source, R.id.cb_use_profile, "field 'cbUseProfile' and method 'clickUseProfile'");
        target.cbUseProfile = Utils.castView(view, R.id.cb_use_profile, "field 'cbUseProfile'", CheckBox.class);
        viewUseProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickUseProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_billing_addr, "field 'cbBillingAddr' and method 'clickBillingAddr'");
        target.cbBillingAddr = Utils.castView(view, R.id.cb_billing_addr, "field 'cbBillingAddr'", CheckBox.class);
        viewBillingAddr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBillingAddr();
            }
        });
        // The country field is an EditText that opens the country popup when tapped; the state
        // field below works the same way for states.
        view = Utils.findRequiredView(source, R.id.et_Country, "field 'etCountry' and method 'clickCountryPopup'");
        target.etCountry = Utils.castView(view, R.id.et_Country, "field 'etCountry'", EditText.class);
        viewCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCountryPopup();
            }
        });
        target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'etAddress1'", EditText.class);
        target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'etAddress2'", EditText.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_state, "field 'etState' and method 'clickStatePopUp'");
        target.etState = Utils.castView(view, R.id.et_state, "field 'etState'", EditText.class);
        viewState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickStatePopUp();
            }
        });
        target.etZipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'etZipcode'", EditText.class);
        // The only path to submitting the form: a tap here runs validation and then the deposit or
        // OTP flow.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submitDebitCardInfo'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitDebitCardInfo();
            }
        });
        target.llBilling = Utils.findRequiredViewAsType(source, R.id.ll_billing_addr, "field 'llBilling'", LinearLayout.class);
        target.tvFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvFeeInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        DebitCardActivity target = this.target;
        // A second call fails with IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that touches these view fields gets a
        // NullPointerException.
        target.ivBack = null;
        target.tvTitle = null;
        target.etCardType = null;
        target.etFeeDeduction = null;
        target.etAmount = null;
        target.etCardNumber = null;
        target.etSecurityCode = null;
        target.etExpirydate = null;
        target.cbUseProfile = null;
        target.cbBillingAddr = null;
        target.etCountry = null;
        target.etAddress1 = null;
        target.etAddress2 = null;
        target.etCity = null;
        target.etState = null;
        target.etZipcode = null;
        target.btnSubmit = null;
        target.llBilling = null;
        target.tvFeeInfo = null;

        // Removing the listeners drops the anonymous classes that hold the activity through their
        // captured target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCardType.setOnClickListener(null);
        viewCardType = null;
        viewFeeDeduction.setOnClickListener(null);
        viewFeeDeduction = null;
        viewExpiryDate.setOnClickListener(null);
        viewExpiryDate = null;
        viewUseProfile.setOnClickListener(null);
        viewUseProfile = null;
        viewBillingAddr.setOnClickListener(null);
        viewBillingAddr = null;
        viewCountry.setOnClickListener(null);
        viewCountry = null;
        viewState.setOnClickListener(null);
        viewState = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
