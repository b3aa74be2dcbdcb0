/*
 * Collects the employer name, start date and deposit amount for a direct deposit. A radio group
 * picks full, percentage or fixed amount, shows or hides the amount field, and writes the deposit
 * type and flag to the DirectDepositState singleton. A text watcher normalises the amount text
 * with UtilityMethod.PerfectDecimal. Continue validates the form, stores the three values in
 * DirectDepositState and opens SignatureDetails. The start date comes from a picker limited to
 * tomorrow onward.
 */
package com.galvalio.controllers.activities.directdeposit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvalio.R;
import com.galvalio.utilities.util.DialogUtils;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import java.util.Calendar;

public class EmployerInformationActivity extends BaseActivity {

    private EditText employerNameField;
    private TextView dateField;
    private EditText amountField;
    private Button continueButton;
    /**
     * Set only by the percentage and amount radio buttons; picks the decimal-place argument in the
     * watcher and enables the 100 cap in validateForm.
     */
    private boolean isPercentage = false;
    private TextView dollarLabel;
    private TextView percentageLabel;
    private RadioGroup radioGroup;
    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView backBtn = toolbar.findViewById(R.id.iv_backbtn);
        backBtn.setOnClickListener(view -> EmployerInformationActivity.this.finish());
        continueButton = (Button)findViewById(R.id.btn_continue);
        // The listener reads fields assigned further down this method, which is fine because a
        // click can only come after setupViews has finished.
        continueButton.setOnClickListener(view -> {
            if(validateForm()) {
                String employerName = employerNameField.getText().toString();
                String startDate = dateField.getText().toString();
                // Read after validateForm, so a percentage capped there is stored as "100.0". The
                // amount is stored as typed, with any comma kept, because validateForm swaps
                // commas only in its local copy.
                String amount = amountField.getText().toString();
                DirectDepositState.getInstance().setEmployerName(employerName);
                DirectDepositState.getInstance().setStartDate(startDate);
                DirectDepositState.getInstance().setAmount(amount);
                clearErrors();
                startActivity(new Intent(this,SignatureDetails.class));
            }
        });
        amountField = (EditText)findViewById(R.id.et_amount);
        amountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isPercentage) {
                    String value = amountField.getText().toString();
                    // Empty text is left alone, which also covers the radio handlers clearing the
                    // field.
                    if (value.isEmpty())
                        return;
                    // The last argument is 1 for percentages and 2 for amounts.
                    String updatedFloatingValue =
                            UtilityMethod.PerfectDecimal(value, 48, 1);
                    if (!updatedFloatingValue.equals(value)) {
                        // setText fires this watcher again, and the equality check above stops it
                        // from calling setText when the text is already unchanged.
                        amountField.setText(updatedFloatingValue);
                        amountField.setSelection(updatedFloatingValue.length());
                    }
                }
                else {
                    String value = amountField.getText().toString();
                    if (value.isEmpty())
                        return;
                    String updatedFloatingValue =
                            UtilityMethod.PerfectDecimal(value, 48, 2);
                    if (!updatedFloatingValue.equals(value)) {
                        amountField.setText(updatedFloatingValue);
                        amountField.setSelection(updatedFloatingValue.length());
                    }
                }
            }
        });
        dollarLabel = (TextView)findViewById(R.id.tv_dollar);
        percentageLabel = (TextView)findViewById(R.id.tv_percentage);
        dateField = (TextView)findViewById(R.id.et_start_date);
        dateField.setOnClickListener(view -> showDatePicker());
        radioGroup = (RadioGroup)findViewById(R.id.rg);
        setupRadioGroup();
        employerNameField = (EditText)findViewById(R.id.et_employer_name);
        employerNameField.setFilters(new InputFilter[] { new SymbolFilter() });
        divider = (View)findViewById(R.id.view1);
        // Stores FULL as the starting deposit type without touching the radio group or the field
        // visibility.
        resetAmountType();

    }
    private View divider;
    private void setupRadioGroup() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    // Hiding the amount field makes validateForm skip every amount check.
                    amountField.setText("");
                    amountField.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    percentageLabel.setVisibility(View.GONE);
                    dollarLabel.setVisibility(View.GONE);
                    DirectDepositState.getInstance().setDepositType("FULL");
                    DirectDepositState.getInstance().setFlag(false);
                    break;
                case R.id.rb2:
                    // isPercentage is set before the field is cleared; the clear fires the
                    // watcher, which returns early on empty text.
                    amountField.setHint("Percentage");
                    amountField.setError(null);
                    isPercentage = true;
                    amountField.setText("");
                    amountField.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    percentageLabel.setVisibility(View.VISIBLE);
                    dollarLabel.setVisibility(View.GONE);
                    DirectDepositState.getInstance().setDepositType("PERCENTAGE");
                    DirectDepositState.getInstance().setFlag(true);
                    break;
                case R.id.rb3:
                    amountField.setHint("Amount");
                    amountField.setError(null);
                    isPercentage = false;
                    amountField.setText("");
                    percentageLabel.setVisibility(View.GONE);
                    amountField.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    dollarLabel.setVisibility(View.VISIBLE);
                    DirectDepositState.getInstance().setDepositType("AMOUNT");
                    DirectDepositState.getInstance().setFlag(false);
                    break;
            }

        });
    }

    private void resetAmountType() {
        DirectDepositState.getInstance().setDepositType("FULL");
        DirectDepositState.getInstance().setFlag(false);
    }

    private void clearErrors() {
        employerNameField.setError(null);
        dateField.setError(null);
        amountField.setError(null);
    }

    /**
     * Checks run in order, and the first failure shows the same generic dialog and returns false.
     * The amount is checked only while its field is visible.
     */
    private boolean validateForm() {

        if (employerNameField.getText().toString().isEmpty()) {
            showValidationError();
            return false;
        }
        if (dateField.getText().toString().isEmpty()) {
            showValidationError();
            return false;
        }
        if (amountField.getVisibility() == View.VISIBLE && amountField.getText().toString().isEmpty()) {
            if (percentageLabel.getVisibility() == View.VISIBLE) {
                showValidationError();
            } else {
                showValidationError();
            }
            return false;
        }
        if(amountField.getVisibility() == View.VISIBLE) {
            try {
                if(!amountField.getText().toString().isEmpty()) {
                    String amountStr = amountField.getText().toString();
                    double numericalValue = 0;
                    // A comma is read as the decimal point, so "12,5" parses as 12.5.
                    if (amountStr.contains(",")){
                        amountStr = amountStr.replace(",",".");
                    }
                    numericalValue = Double.parseDouble(amountStr);
                    if(isPercentage) {
                        // A percentage above 100 is replaced with "100.0" and the form still
                        // passes, so "150" is submitted as "100.0".
                        if (numericalValue > 100.0) {
                            amountField.setText("100.0");
                        }
                    }
                }
            } catch (Exception e) {
                // Text that parseDouble cannot read, such as "." on its own, fails validation.
                showValidationError();

                return false;
            }
        }
        return true;
    }

    void showValidationError() {
        // Every validation failure shows this same message.
        DialogUtils.INSTANCE.showDialog(this,"All Fields are Mandatory","Failure");
    }

    public void showDatePicker() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(EmployerInformationActivity.this);
        View view = getLayoutInflater().inflate(R.layout.date_picker_dialog_freeze_card, null);
        DatePicker datePicker = (DatePicker) view.findViewById(R.id.timePicker);
        Calendar minDate = Calendar.getInstance();
        // The minimum is tomorrow at the current time of day, so today and earlier dates cannot be
        // picked.
        minDate.add(Calendar.DAY_OF_YEAR, 1);
        datePicker.setMinDate(minDate.getTimeInMillis());
        builder.setView(view);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // DatePicker months are zero-based; formatDate adds one.
                String date = formatDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                dateField.setText(date);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_information);
        setupViews();
    }

    /**
     * Builds year-month-day joined by hyphens, adding one to the zero-based month and padding
     * month and day to two digits, so month index 0 gives "01" and day 7 gives "07".
     */
    private String formatDate(int year, int month, int day) {
        String monthStr = "";
        String dayStr = "";
        String yearStr = "";
        monthStr = month + 1 + "";
        dayStr = day + "";
        yearStr = year + "";
        String dateStr;
        if (month + 1 < 10) {
            monthStr = "0" + monthStr;
        }
        if (day < 10) {
            dayStr = "0" + dayStr;
        }
        dateStr = yearStr + "-" + monthStr + "-" + dayStr;
        return dateStr;
    }

    // Rejects input containing surrogate characters or other symbols, such as emoji
    private static class SymbolFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Returning an empty string drops the whole inserted chunk, including valid characters
            // pasted with a symbol. Returning null accepts the input unchanged.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));

                if (type == Character.SURROGATE||type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }

            return null;
        }
    }
}
