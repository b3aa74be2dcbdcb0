/*
 * One screen handles five card actions, chosen by boolean intent extras: activating, reordering a
 * lost card, freezing, a mail upgrade, and ordering a new card. onCreate reads the extras and
 * shows the matching layout, text and button label. The date pickers fill expiryMonth, expiryYear
 * and freezeUntilDate, which onSubmitbtn later reads. onSubmitbtn checks the active mode's input
 * and calls the matching OrderCardPresenter method. The presenter answers through
 * onActionSucceeded, whose dialog sets result 300 and finishes.
 */
package com.galvalio.controllers.activities.spenwalletactivity.ordercard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.WebView;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import fees.FeeLinks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class OrderCardActivity extends BaseActivity implements OrderCardView {
    private SharedPrefsManager prefsManager;
    private OrderCardPresenter presenter;
    private AppCompatActivity activity;
    /**
     * Set from the intent extras in onCreate; a missing extra leaves them false.
     */
    boolean isMailUpgrade = false;
    boolean isReorderCard = false;
    boolean isFreezeCard = false;

    /**
     * Assigned by ButterKnife.bind in onCreate and null before that.
     */
    CheckBox cbExpess;
    CheckBox cbFirtClass;
    TextView tvTopDetails;
    TextView tvMessage;
    TextView tvHere;
    TextView tvExpiridate;
    LinearLayout llActivateCard;
    LinearLayout llFreezeLayout;
    LinearLayout llOrderCard;
    Button btnSubmit;
    Button btnCancle;
    TextView tvExpiryDateHeading;
    TextView tvFreezeDate;

    /**
     * Set only by the expiry picker's OK button, as unpadded numbers such as "4" and "2030".
     */
    private String expiryMonth;
    private String expiryYear;
    boolean isActivateCard;
    /**
     * Set only by the freeze picker's OK button, as a UTC ISO timestamp built by formatIsoDate.
     */
    private String freezeUntilDate;


    private void initPresenter() {
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        // The presenter gets this activity as its view, so its replies arrive in onActionSucceeded
        // and the inherited LoadingView methods.
        presenter = new OrderCardPresenterImpl(this);
    }

    /**
     * Turns the presenter's keyword into a dialog title and message, ignoring letter case. An
     * empty or unknown keyword keeps the default "Success" text. "Insufficient Funds" changes the
     * title to Error, but OK still sets result 300 and finishes.
     */
    @Override
    public void onActionSucceeded(String msg) {
        String title = "Success";
        String message = "Request Placed Successfully";
        if (!msg.equalsIgnoreCase("")) {
            if (msg.equalsIgnoreCase("Insufficient Funds")) {
                title = "Error";
                message = "Insufficient Funds";
            } else if (msg.equalsIgnoreCase("activate")) {
                title = "Success";
                message = "Card Activated Successfully";
            }  else if (msg.equalsIgnoreCase("reorder")) {
                title = "Success";
                message = "Your card has been recorded as lost and a replacement card ordered.";
            } else if (msg.equalsIgnoreCase("freeze")) {
                title = "Success";
                message = "Your card has been frozen.";
            }
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        // Unlike the back path, this path finishes without the exit animation.
        dialog.setPositiveButton(activity.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface v, int buttonId) {
                v.dismiss();
                setResult(300);
                finish();
            }
        });
        Dialog dialogs = dialog.create();
        dialogs.setCancelable(false);
        dialogs.setCanceledOnTouchOutside(false);
        if (dialogs != null && !dialogs.isShowing()) {
            dialogs.show();
        }
    }

    /**
     * Keeps the two checkboxes mutually exclusive. Clicking checkBox1 leaves first class checked,
     * and checkBox2 leaves express checked. Clicking an already checked box keeps it checked, so
     * once chosen one option always stays selected. Views with other ids change nothing.
     */
    public void ToggleCheckBox(View v) {
        switch (v.getId()) {
            case R.id.checkBox1:
                cbExpess.setChecked(false);
                cbFirtClass.setChecked(true);
                break;
            case R.id.checkBox2:
                cbFirtClass.setChecked(false);
                cbExpess.setChecked(true);
                break;
            default:
                break;
        }
    }

    public void backBtnClicked() {
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    /**
     * Cancel behaves exactly like back.
     */
    public void onCanclebtn() {
        backBtnClicked();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_order_card);
        ButterKnife.bind(this);
        initPresenter();
        if (getIntent() != null) {
            isMailUpgrade = getIntent().getBooleanExtra("isMailUpgrade", false);
            isActivateCard = getIntent().getBooleanExtra("isActivateCard", false);
            // Extras that are absent default to 0. The token fees are used only in the checkbox
            // text, and reorderFee only in the reorder message.
            int normalFeeTokens = getIntent().getIntExtra("normalfee", 0);
            int expressmailfeetokens = getIntent().getIntExtra("express", 0);
            isReorderCard = getIntent().getBooleanExtra("isReorderCard", false);
            double reorderFee = getIntent().getDoubleExtra("replaceLostCardFees", 0);
            isFreezeCard = getIntent().getBooleanExtra("isFromFreezeCard", false);
            // The modes are exclusive in the order activate, then reorder, then freeze, and
            // ordering is the fallback when no flag is set.
            if (isActivateCard) {
                llActivateCard.setVisibility(View.VISIBLE);
                llOrderCard.setVisibility(View.GONE);
                tvTopDetails.setText(getResources().getString(R.string.activate_card_detail));
                btnSubmit.setText("Activate Card");
            } else if (isReorderCard) {
                llActivateCard.setVisibility(View.GONE);
                llOrderCard.setVisibility(View.GONE);
                showReorderFeeText(reorderFee);
                btnSubmit.setText("Reorder Card");
            } else if (isFreezeCard) {
                llFreezeLayout.setVisibility(View.VISIBLE);
                llActivateCard.setVisibility(View.GONE);
                llOrderCard.setVisibility(View.GONE);
                tvFreezeDate.setHint("MM/DD/YYYY");
                tvTopDetails.setText("Your card will be frozen.");
                btnSubmit.setText("Freeze Card");
            } else {
                llOrderCard.setVisibility(View.VISIBLE);
                llActivateCard.setVisibility(View.GONE);
                btnSubmit.setText("Order Card");
                // Both branches set the same checkbox text; only the top details differ. Example:
                // normalFeeTokens 25 gives "1st class mail (5-7 business days).Cost 25 ZOOM
                // tokens."
                if (isMailUpgrade) { // for mail upgrade
                    tvTopDetails.setText(new StringBuilder().append("The upgraded card will be mailied to the address " +
                            "on your Acme account profile.").toString());
                    cbFirtClass.setText(new StringBuilder().append("1st class mail (5-7 business days).")
                            .append("Cost " + normalFeeTokens).append(" ZOOM tokens.").toString());
                    cbExpess.setText(new StringBuilder().append("express class mail (3-4 business days).")
                            .append("Cost " + expressmailfeetokens).append(" ZOOM tokens.").toString());
                } else { // for order card
                    cbFirtClass.setText(new StringBuilder().append("1st class mail (5-7 business days).")
                            .append("Cost " + normalFeeTokens).append(" ZOOM tokens.").toString());
                    cbExpess.setText(new StringBuilder().append("express class mail (3-4 business days).")
                            .append("Cost " + expressmailfeetokens).append(" ZOOM tokens.").toString());
                }
                // The "here" link is made visible only in order and mail-upgrade mode;
                // onHereTextClick handles its tap.
                tvMessage.setText(getResources().getString(R.string.more_details_on_card_fees_can_be_found));
                tvHere.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onDateClick() {
        showExpiryDatePicker();
    }


    public void onExpressCheckBoxClick() {
        ToggleCheckBox(cbExpess);
    }

    public void onFreezeDateClick() {
        showFreezeDatePicker();
    }

    /**
     * Both branches open the in-app WebView and pass the page under the extra key named by
     * R.string.weburl. Mail upgrade uses a fixed card page, and ordering uses FeeLinks.FEES_URL.
     */
    public void onHereTextClick() {
        if (isMailUpgrade) {
            Intent intent = new Intent(this, WebView.class);
            intent.putExtra(getResources().getString(R.string.weburl),
                    "https://www.cardissuer.example/cards/");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebView.class);
            intent.putExtra(getResources().getString(R.string.weburl), FeeLinks.FEES_URL);
            startActivity(intent);
        }
    }

    public void onNormalCheckBoxClick() {
        ToggleCheckBox(cbFirtClass);
    }

    /**
     * The branches run in this order: activate, mail upgrade, reorder, freeze, and then plain
     * ordering.
     */
    public void onSubmitbtn() {
        if (isActivateCard) {
            // This checks the displayed date text, which the picker's OK sets together with
            // expiryMonth and expiryYear.
            if (!TextUtils.isEmpty(tvExpiridate.getText().toString())) {
                presenter.activateCard(prefsManager.getAccessToken(), expiryMonth, expiryYear);
            } else {
                showToastText("Expiration date is required");
            }
        }
        // mail upgrade code
        else if (isMailUpgrade) {
            // Express is checked first, but ToggleCheckBox normally leaves at most one box
            // checked. The boolean passed tells the presenter whether to ship express.
            if (cbExpess.isChecked()) {
                Log.d("TAG", cbExpess.isChecked() + "");
                presenter.shipCard(prefsManager.getAccessToken(), true);
            } else if (cbFirtClass.isChecked()) {
                presenter.shipCard(prefsManager.getAccessToken(), false);
                Log.d("TAG", cbExpess.isChecked() + "");
            } else {
                showToastText("Please select one option.");
            }
        } else if (isReorderCard) {
            presenter.reorderLostCard(prefsManager.getAccessToken());
        } else if (isFreezeCard) {
            // The shown text and freezeUntilDate are set together by the freeze picker, so
            // non-empty text means a date was chosen.
            if (!TextUtils.isEmpty(tvFreezeDate.getText().toString())) {
                presenter.freezeCard(prefsManager.getAccessToken(), freezeUntilDate);
            } else {
                showToastText("Freeze until date is required");
            }
        }
        // order code
        else if (cbExpess.isChecked()) {
            presenter.orderCard(prefsManager.getAccessToken(), true);
        } else if (cbFirtClass.isChecked()) {
            presenter.orderCard(prefsManager.getAccessToken(), false);
        } else {
            showToastText("Please select one option.");
        }
    }


    /**
     * Opens a month and year picker. Months run from 1 to 12 and start at the current month. Years
     * run from the current year up to a fixed 2069 and start at the current year. Example: in the
     * fourth month Calendar.MONTH is 3, so the picker starts at 4.
     */
    private void showExpiryDatePicker() {

        AlertDialog.Builder dateDialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = this.getLayoutInflater();

        Calendar cal = Calendar.getInstance();
        View dialogView = inflater.inflate(R.layout.date_picker_dialog, null);

        final NumberPicker monthPicker = (NumberPicker) dialogView.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialogView.findViewById(R.id.picker_year);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, the picker runs from 1 to 12
        monthPicker.setValue(cal.get(Calendar.MONTH) + 1);

        int year = cal.get(Calendar.YEAR);
        yearPicker.setMinValue(year);
        yearPicker.setMaxValue(2069);
        yearPicker.setValue(year);

        dateDialog.setView(dialogView);
        dateDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Shows the choice as month/year, for example "4/2030".
                tvExpiridate.setText(monthPicker.getValue() + "/" + yearPicker.getValue());
                expiryMonth = String.valueOf(monthPicker.getValue());
                expiryYear = String.valueOf(yearPicker.getValue());
            }
        });

        dateDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling keeps any earlier selection in the text and fields.
                dialog.cancel();
            }
        });
        dateDialog.create().show();
    }


    /**
     * Opens a full date picker whose earliest allowed date is tomorrow. Calendar.add carries into
     * the next year, so on December 31 the minimum becomes January 1. OK stores the ISO value for
     * the request and a M/D/YYYY value for display.
     */
    private void showFreezeDatePicker() {
        AlertDialog.Builder dateDialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.date_picker_dialog_freeze_card, null);

        final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.timePicker);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        datePicker.setMinDate(calendar.getTimeInMillis());
        dateDialog.setView(dialogView);
        dateDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // DatePicker months are zero-based, and both formatters receive the raw values.
                String visualDate = formatDisplayDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                String isoDate = formatIsoDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                freezeUntilDate = isoDate;
                tvFreezeDate.setText(visualDate);
            }
        });

        dateDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        dateDialog.create().show();
    }


    /**
     * Shifts the zero-based month and joins month, day and year with slashes and no padding.
     * Example: (2030, 0, 5) gives "1/5/2030".
     */
    private String formatDisplayDate(int year, int month, int day) {
        int calMonth = month + 1;
        String formattedCalMonth = calMonth + "";
        String formattedDayOfMonth = day + "";
        String formattedDisplayYear = year + "";
        if (calMonth < 10) {
            formattedCalMonth = "" + calMonth;
        }
        if (day < 10) {
            formattedDayOfMonth = "" + day;
        }


        String displayDate = formattedCalMonth + "/" + formattedDayOfMonth + "/" + formattedDisplayYear;
        return displayDate;
    }

    /**
     * The fee goes through String.valueOf, so a whole number shows a decimal, such as 15.0 giving
     * "15.0". LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
     * highlight stops the tapped text from being tinted.
     */
    public void showReorderFeeText(Double fee) {
        String mainMsg = String.format(getResources().getString(R.string.reorder_order_text),
                String.valueOf(fee));
        String mainMessage = mainMsg;
        SpannableString spanText = spanTextForReorderMessage(mainMessage);
        tvTopDetails.setText(spanText);
        tvTopDetails.setMovementMethod(LinkMovementMethod.getInstance());
        tvTopDetails.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Makes characters 179 to 182 of the message a link that opens a fixed card page in an
     * external viewer through ACTION_VIEW, without an underline. The offsets are fixed, so they
     * must match the formatted message text. setSpan throws IndexOutOfBoundsException if the
     * message is shorter than 183 characters.
     */
    private SpannableString spanTextForReorderMessage(String message) {
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cardissuer.example/cards/"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 179, 183, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Builds midnight of the chosen day in the device's default time zone, then formats that
     * instant in UTC with a literal Z. Example: on a device at UTC+2, day (2030, 0, 5) gives
     * "2030-01-04T22:00:00.000Z".
     */
    private String formatIsoDate(int year, int month, int day) {

        Calendar formatCalendar = new GregorianCalendar(year, month, day);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date expirationDateAsDate = new Date(formatCalendar.getTimeInMillis());
        String expirationDateAsIso = sdf.format(expirationDateAsDate);

        return expirationDateAsIso;
    }
}
