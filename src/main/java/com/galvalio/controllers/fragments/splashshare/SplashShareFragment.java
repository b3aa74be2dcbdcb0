/*
 * Referral sharing screen: it shows the referral terms and lets the user send an invite by SMS, a
 * share chooser, email, the com.whatsapp package or the clipboard. On view creation it builds the
 * share message, asks the presenter for the referral amounts that fill the terms text, and makes
 * the tail of the invite text open the terms panel. Each share click records a number in
 * pendingShareType and fetches a fresh referral code. When the presenter delivers the code,
 * onReferralCodeReceived stores it and dispatchShare runs the matching action. Views and click
 * handlers are wired by the generated binding between onCreateView and onDestroyView.
 */
package com.galvalio.controllers.fragments.splashshare;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.getreferraldatabean.ResponseObject;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.net.callbacks.RangeCallback;

import app.base.BaseFragment;

public class SplashShareFragment extends BaseFragment implements SplashShareView {

    RelativeLayout rlTerms;
    ImageButton tvCloseTerms;
    TextView tvTermstop;
    TextView tvTermsbelow;
    Button btnSendText;
    TextView tvShareMessage;
    TextView tvShare;
    TextView tvWhatsapp;
    TextView tvEmail;
    TextView tvCopyLink;
    /**
     * Host set in onAttach and later cast to NavActivity for the title and to RangeCallback for
     * the toolbar, so a host of another type throws ClassCastException at those casts.
     */
    AppCompatActivity activity;
    private String shareMessage;
    /**
     * Replaced on each code delivery and appended after shareMessage on a new line in every share
     * text; the clipboard receives the code alone.
     */
    private String referralCode;
    View rootView;
    ReferralPresenter presenter;
    private String inviteText;
    /**
     * Selects the action in dispatchShare: 1 SMS, 2 chooser, 3 email, 4 com.whatsapp, 5 clipboard;
     * it stays 0 until a share button is pressed.
     */
    int pendingShareType;
    private RangeCallback toolbarHost;
    SharedPrefsManager sharedPrefs;
    Unbinder unbinder;


    /**
     * Generic ACTION_SEND with the text MIME type from resources, always shown through a chooser
     * with a fixed subject.
     */
    private void shareViaChooser() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getString(R.string.textplain));
        intent.putExtra(Intent.EXTRA_SUBJECT, "ExampleTrade");
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n" + referralCode);
        startActivity(Intent.createChooser(intent, "Choose One"));
    }

    private void shareViaEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_SUBJECT, "ExampleTrade");
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n" + referralCode);
        startActivity(Intent.createChooser(intent, "Chooser Title"));
    }

    /**
     * ACTION_VIEW on an sms: URI opens a messaging app with the text in the sms_body extra; if no
     * such app exists, the ActivityNotFoundException becomes a toast.
     */
    private void shareViaSms() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("sms:");
        intent.setData(data);
        intent.putExtra("sms_body", shareMessage + "\n" + referralCode);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            showToastText("No messaging app found");
        }
    }

    /**
     * Targets only the com.whatsapp package; when it is not installed, startActivity throws
     * ActivityNotFoundException and the store listing for that package is opened through a market:
     * URI instead.
     */
    private void shareViaWhatsapp() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType(getString(R.string.textplain));
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage + "\n" + referralCode);
        try {
            activity.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Uri marketUri = Uri.parse("market://details?id=com.whatsapp");
            startActivity(new Intent(Intent.ACTION_VIEW, marketUri));

        }
    }

    private void dispatchShare()
    {
        // Any other value, including the initial 0, matches no case, so a code that arrives before
        // any button press shares nothing.
        switch (pendingShareType)
        {
            case 1:
                shareViaSms();
                break;

            case 2:
                shareViaChooser();
                break;

            case 3:
                shareViaEmail();
                break;

            case 4:
                shareViaWhatsapp();
                break;
            case 5:
                copyToClipboard(activity);
                break;
        }
    }

    @Override
    public void onRefreshTokenFailure() {
        showToastText("Refresh token failure");
    }

    @Override
    public void showReferralInfo(ResponseObject referralDatum) {

        // Example: min trade size 100, min balance 50 and 30 days give referal_info + "100 " +
        // referal_info1 + "50 USD equivalent for 30 days or more." followed by a newline.
        tvTermstop.setText(getString(R.string.referal_info) +
                referralDatum.getReferralMinTradeSizeUsd() +
                " " + getString(R.string.referal_info1) +
                referralDatum.getReferralMinBalanceUsd() +
                " USD equivalent for " + referralDatum.getReferralBalanceDays() +
                " days or more.\n");
        // Second terms line: referal_info2, the expiry days and referal_info3, separated by single
        // spaces.
        tvTermsbelow.setText(getString(R.string.referal_info2) + " " + referralDatum.getReferralExpiryDays() + " " + getString(R.string.referal_info3));


    }

    @Override
    public void onReferralCodeReceived(final String referralCode) {
        // Stored before dispatching so that each share method and the clipboard copy read the new
        // code from the field.
        this.referralCode = referralCode;
        dispatchShare();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Waits 300 ms on a Handler bound to the calling thread's looper, then hides the soft
        // keyboard using the send button's window token.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(btnSendText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    public void onClickClose(View view) {
        // Hides the terms panel that the clickable tail of the invite text makes visible.
        rlTerms.setVisibility(View.GONE);

    }

    public void onCopy() {
        // The type is set before the request because dispatchShare reads it only when the code
        // arrives.
        pendingShareType=5;
        presenter.fetchReferralData(sharedPrefs.getAccessToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_layout_splash_share_screen, container, false);
        // ButterKnife.bind creates SplashShareFragment_ViewBinding, which fills the view fields
        // and click listeners; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and listeners; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    public void onEmailShare() {
        pendingShareType = 3;
        presenter.fetchReferralData(sharedPrefs.getAccessToken());
    }

    @Override
    public void onPause() {
        // The keyboard is hidden in onStart, onResume, onPause and onStop alike, each time before
        // the superclass call.
        UtilityMethod.hideKeyBoard(activity);
        super.onPause();
    }

    @Override
    public void onResume() {
        UtilityMethod.hideKeyBoard(activity);
        super.onResume();
    }

    public void onSendText() {
        pendingShareType=1;
        presenter.fetchReferralData(sharedPrefs.getAccessToken());
    }

    public void onShare() {
        pendingShareType=2;
        presenter.fetchReferralData(sharedPrefs.getAccessToken());
    }

    @Override
    public void onStart() {
        UtilityMethod.hideKeyBoard(activity);
        super.onStart();
    }

    @Override
    public void onStop() {
        UtilityMethod.hideKeyBoard(activity);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: prefs and presenter must exist before the amount fetch below, and later
        // button clicks use both.
        sharedPrefs = SharedPrefsManager.getInstance(activity);
        presenter = new ReferralPresenterImpl(this);
        // The share text wraps NavActivity's currentTitle between two resource strings; the
        // referral code is appended later, per share.
        shareMessage = getString(R.string.share_message_one) +((NavActivity) activity).currentTitle+ getString(R.string.share_message_two);
        inviteText = getString(R.string.invite_screen_txt_add);
        // No progress is shown for this request; its reply reaches showReferralInfo.
        presenter.fetchReferralAmount(sharedPrefs.getAccessToken());
        tvShareMessage.setText(inviteText);
        SpannableString span1 = new SpannableString(inviteText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

                rlTerms.setVisibility(View.VISIBLE);
            }
        };

        // If inviteText has fewer than seven characters, setSpan throws and the catch leaves the
        // plain text set above; with 40 characters the span covers offsets 33 to 40.
        // LinkMovementMethod is what lets the span receive clicks.
        try {
            // the last seven characters of the invite text open the terms panel
            span1.setSpan(clickableSpan, span1.length() - 7, span1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvShareMessage.setText(span1, TextView.BufferType.SPANNABLE);
            tvShareMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarHost = (RangeCallback) activity;
        // Passes the share title resource and View.GONE for all five remaining arguments to the
        // host.
        toolbarHost.onRange(R.string.share_application, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE);
    }

    public void onWhatsappShare() {
        pendingShareType=4;
        presenter.fetchReferralData(sharedPrefs.getAccessToken());
    }

    private void copyToClipboard(AppCompatActivity context)
    {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies only the referral code, without the share message, under the label "Copied Text".
        ClipData clip = ClipData.newPlainText("Copied Text",this.referralCode);
        clipboard.setPrimaryClip(clip);
     com.galvalio.utilities.util.AppToast.showToast(context, getString(R.string.copied),Toast.LENGTH_SHORT);
    }
}
