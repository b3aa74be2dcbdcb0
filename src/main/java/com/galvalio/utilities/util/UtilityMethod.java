/*
 * Static helpers for an Android money app: dialogs and date pickers, conversion of server date
 * strings into display text, number parsing and formatting, form checks that show a toast for the
 * first bad field, bitmap decoding and rotation, keyboard control, text justification, and ledger
 * balance totals. The only shared state is the three static balances. calculateLedgerBalance
 * overwrites them and the balance getters read them, so the getters report the last calculation,
 * or 0.0 if none has run. getCoinImage is the single code-to-icon table, reused by
 * getFavoriteImages and setImages. ErrorDialog is a nested dialog fragment that shows one message
 * from its arguments.
 */
package com.galvalio.utilities.util;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.R;
import com.galvalio.beans.NewLedger;
import com.galvalio.beans.galvalio.getledgerenteries.Wallet;
import com.galvalio.beans.getcardsdetail.ResponseObject;
import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class UtilityMethod {

    /**
     * Rounded sum of the crypto and fiat balances from the last calculateLedgerBalance call;
     * static, so every caller in the process sees the same value until the next call replaces it.
     */
    protected static double totalBalance;
    protected static double fiatBalance;
    protected static double cryptoBalance;
    // Index of image width and height.
    protected static int HEIGHT_INDEX = 1;
    protected static int WIDTH_INDEX = 0;

    /**
     * Private constructor: every member is static, so the class is never instantiated.
     */
    private UtilityMethod() {
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the only way out is OK, and
     * OK finishes the given activity; use it for messages that end the current screen.
     */
    public static void AlertBox(final AppCompatActivity mainActivity, String Title, String mesg) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(mainActivity);
        alert.setTitle(Title);
        alert.setCancelable(false);
        alert.setMessage(mesg);
        alert.setPositiveButton("OK", (dialog, which1) -> {
            mainActivity.finish();
        });

        alert.show();
    }

    // Cuts the input off after MAX_DECIMAL digits behind the decimal point.
    public static String PerfectDecimal(String str, int MAX_BEFORE_POINT, int MAX_DECIMAL){

        // String.replace swaps every comma, so "1,5" becomes "1.5", but "1,000,5" becomes
        // "1.000.5".
        if(str.contains(",")){
            str  = str.replace(",",".");
        }
        // A leading point gets a zero in front, so ".5" is handled as "0.5".
        if(str.startsWith(".")) str = "0"+str;
        String pfd = "";
        char[] c = str.toCharArray();

        // Counts characters after the first point. Any character counts, not only digits. A later
        // '.' is appended through the branch below without being counted.
        int decimalDigits = 0;
        boolean decimalPointTriggered = false;

        for(int i = 0; i < c.length; i++){
            if(c[i] == '.' || decimalPointTriggered) {

                if(c[i] == '.' ){decimalPointTriggered = true; pfd = pfd+c[i]; continue;}
                else decimalDigits++;

                // Returns the text built so far as soon as one decimal too many appears. Example:
                // "12.3456" with MAX_DECIMAL 2 gives "12." then "12.34", and the '5' hits the
                // limit, so the result is "12.34". Empty input returns "", and null input throws.
                if(decimalDigits > MAX_DECIMAL) return pfd;
            }
            pfd = pfd+c[i];
        }
        return pfd;
    }


    /**
     * The context must really be an AppCompatActivity or the cast throws ClassCastException. The
     * call belongs right after startActivity so the new screen slides in from the right.
     */
    public static void activityEnterAnimation(Context mContext) {
        ((AppCompatActivity) mContext).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Mirror of activityEnterAnimation for going back: the screen slides in from the left. Call it
     * right after finish or a back navigation.
     */
    public static void activityExitAnimation(Context mContext) {
        ((AppCompatActivity) mContext).overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Opens a date picker on today's date and writes the picked day into outputText as the weekday
     * name, a line break, then "MMM dd, yyyy" in the device locale.
     */
    public static void activityLogDatePicker(Context mContext, final TextView outputText){
        // Only year, month and day are set on each pick, so the time of day left from creation
        // stays in the calendar; the format shows no time, so it does not matter.
        final Calendar myCalendar = Calendar.getInstance();

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        final SimpleDateFormat sdf = new SimpleDateFormat("EEEEEEE\nMMM dd, yyyy");

        DatePickerDialog dpd = new DatePickerDialog(mContext, (view, year1, monthOfYear, dayOfMonth) -> {
            myCalendar.set(year1, monthOfYear, dayOfMonth);
            outputText.setText(sdf.format(myCalendar.getTime()));
        },year, month, day);
        // Sets the upper bound one second before now, so today can be picked but no future day
        // can.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        dpd.show();

    }

    /**
     * Blocks further clicks for 1000 ms. A view that is already not clickable returns at once, so
     * repeated calls inside the window do not queue extra re-enable tasks. A view that was made
     * unclickable for another reason is also left alone.
     */
    public static void avoidDoubleClicks(final View view) {
        if (!view.isClickable()) {
            return;
        }
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 1000);
    }

    /**
     * Recomputes the static balances from scratch. Crypto wallets add their available amount
     * (total minus reserved) times basePriceInUSD. Fiat wallets add their available amount without
     * any price. Example: crypto total 2, reserved 0.5, price 100 gives 150; fiat total 40,
     * reserved 10 gives 30; the total is 180. A null currency type throws NullPointerException
     * from equals.
     */
    public static void calculateLedgerBalance(List<Wallet> walletList) {

        totalBalance = 0;
        fiatBalance = 0;
        cryptoBalance = 0;
        // Wallets of any other currency type, or with a null GalvaLio wallet, add nothing.
        for (Wallet ledg : walletList) {
            if (ledg.getCurrencyType().equals("CRYPTO")) {
                if(ledg.getUserGalvaLioWallet()!=null) {
                    cryptoBalance += ((ledg.getUserGalvaLioWallet().getTotalBalanceAmt() - ledg.getUserGalvaLioWallet().getReservedBalanceAmt()) * ledg.getBasePriceInUSD());
                }
            } else if (ledg.getCurrencyType().equals("FIAT")) {
                if(ledg.getUserGalvaLioWallet()!=null) {
                    fiatBalance += (ledg.getUserGalvaLioWallet().getTotalBalanceAmt() - ledg.getUserGalvaLioWallet().getReservedBalanceAmt());
                }
            }
        }
        // The total comes from the unrounded parts, so it can differ by a cent from the sum of the
        // rounded fiat and crypto values.
        totalBalance = cryptoBalance + fiatBalance;
        // Rounds to cents: 12.3456 times 100 is 1234.56, Math.round gives 1235, and dividing gives
        // 12.35.
        totalBalance = Math.round(totalBalance * 100.0) / 100.0;
        fiatBalance = Math.round(fiatBalance * 100.0) / 100.0;
        cryptoBalance = Math.round(cryptoBalance * 100.0) / 100.0;
    }

    /**
     * Same picker as activityLogDatePicker, with future days blocked, but the result is a single
     * line "MMM dd, yyyy".
     */
    public static void calenderpicker(Context mContext, final TextView outputText) {

        final Calendar myCalendar = Calendar.getInstance();


        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        // Opens A Calendar View in a Popup

        final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        DatePickerDialog dpd = new DatePickerDialog(mContext, (view, year1, monthOfYear, dayOfMonth) -> {

            myCalendar.set(year1, monthOfYear, dayOfMonth);
            outputText.setText(sdf.format(myCalendar.getTime()));
        },year, month, day);
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        dpd.show();
    }


    /**
     * Returns true only when all three hold: the name matches the pattern, the card is not debit,
     * and spendWalletMode is exactly 2. Pattern.matches must cover the whole name, so "Ann Lee"
     * passes, while " Ann" (leading space) and "Ann2" (digit) fail.
     */
    public static boolean checkCardDetails(String cardName, boolean isDebit, int spendWalletMode) {
        // Cardholder name contains only alphabets, first letter can't be the space.
        if (Pattern.matches("^\\p{L}+[\\p{L}\\p{Z}\\p{P}]{0,}", cardName))
            if(!isDebit){
                if(spendWalletMode==2){
                    return true;
                }
            }
        // Debit card is not allowed
        return false;
    }

    /**
     * Checks fields in a fixed order: first name, date of birth, last name, age of at least 18,
     * gender. It toasts only the first failure and returns false; true needs every check to pass.
     * hasAgeRequirement parses "MM/dd/yyyy", so DateUtils.changeDate must produce that form or the
     * age check fails. Null arguments throw.
     */
    public static boolean checkValidSignUpFields(AppCompatActivity mContext, String firstName, String lastName, String gender, String dob) {
        if(firstName.length()!=0 && firstName.trim().length()!=0 && isAlpha(firstName)){
            if(dob.length() ==0){
                AppToast.showToast(mContext , mContext.getString(R.string.enterdob),Toast.LENGTH_SHORT);
            }else if(lastName.length() != 0 && lastName.trim().length() !=0 && isAlpha(lastName)) {
                if(!hasAgeRequirement(DateUtils.changeDate(dob), 18)){
                    AppToast.showToast(mContext , mContext.getString(R.string.agegreaterthan18) ,Toast.LENGTH_SHORT);
                }else if(gender.length() ==0){
                    AppToast.showToast(mContext , mContext.getString(R.string.entergender) ,Toast.LENGTH_SHORT);
                }else {
                    return true;
                }
            }else{
                AppToast.showToast(mContext , mContext.getString(R.string.enterlastname) ,Toast.LENGTH_SHORT);
            }
        } else {
            AppToast.showToast(mContext , mContext.getString(R.string.enterfirstname) ,Toast.LENGTH_SHORT);
        }
        return false;
    }

    /**
     * Null is accepted and ignored. An IOException from close is logged rather than rethrown, so
     * callers can use this in cleanup without their own try block.
     */
    public static void close(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            Logger.logError(UtilityMethod.class.getSimpleName(),e.getMessage());
        }
    }


    /**
     * Date picker meant for month and year: it looks up the platform's internal "day" view id and
     * hides that view. getIdentifier returns 0 when the id does not exist, and findViewById
     * returns null when the picker's layout has no such view; in both cases the day column stays
     * visible. No maximum date is set, so future dates are allowed. The output still uses "MMM dd,
     * yyyy", with the picked or default day.
     */
    public static void cvvNumberPicker(Context mContext, final TextView outputText) {

        final Calendar myCalendar = Calendar.getInstance();


        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        // Opens A Calendar View in a Popup


        final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
       DatePickerDialog dpd= new DatePickerDialog(mContext, (view, year1, monthOfYear, dayOfMonth) -> {

            myCalendar.set(year1, monthOfYear, dayOfMonth);
            outputText.setText(sdf.format(myCalendar.getTime()));
        },year, month, day);
        int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (daySpinnerId != 0) {
            View daySpinner = dpd.getDatePicker().findViewById(daySpinnerId);
            if (daySpinner != null) {
                daySpinner.setVisibility(View.GONE);
            }
        }
        dpd.show();


    }

    /**
     * Decodes in two passes. The first pass reads only the image size, without allocating pixels.
     * The second pass decodes with a power-of-two sample size that brings both sides under 1024.
     */
    public static Bitmap decodeFile(String path) {

        Bitmap bitmap = null;
        BitmapFactory.Options bitopt = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile returns no bitmap and only fills outWidth and
        // outHeight; they are -1 when the file cannot be decoded.
        bitopt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bitopt);

        // The new size we want to scale to
        final int REQUIRED_SIZE = 1024;

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = bitopt.outWidth, height_tmp = bitopt.outHeight;
        int scale = 1;
        // Halves both sides until both are under 1024. Example: 3000x2000 becomes 1500x1000, which
        // is still too wide, then 750x500, so scale is 4. An unreadable file gives -1 sizes, which
        // exit at once with scale 1, and the second decode then returns null.
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options bitopt2 = new BitmapFactory.Options();
        bitopt2.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(path, bitopt2);

        return bitmap;

    }


    /**
     * Only loads the fade-in animation; the caller must start it on a view.
     */
    public static Animation fadingAnimation(AppCompatActivity me) {

        Animation myFadeInAnimation = AnimationUtils.loadAnimation(me, R.anim.fade_in);


        return myFadeInAnimation;

    }

    /**
     * Returns {one month ago, today} as "yyyy-MM-dd" strings, oldest first. Calendar.add clamps
     * the day, so from the 31st of a month the start lands on the last day of a shorter previous
     * month.
     */
    public static String[] findDates() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String[] dateLine = new String[2];
        Calendar c = Calendar.getInstance();

        dateLine[1] = format.format(c.getTime());
        c.add(Calendar.MONTH, -1);
        dateLine[0] = format.format(c.getTime());
        return dateLine;
    }

    /**
     * Setting the minimum and maximum fraction digits to the same value always gives exactly that
     * many decimals, with HALF_EVEN rounding and the device locale's symbols. Example: 2 places
     * turns 2 into "2.00" and 0.125 into "0.12".
     */
    public static String formatData(double data, int PercentageDecimalPlace) {
        DecimalFormat df = new DecimalFormat("");
        df.setMinimumFractionDigits(PercentageDecimalPlace);
        df.setMaximumFractionDigits(PercentageDecimalPlace);
        return df.format(data);
    }

    /**
     * Epoch milliseconds for now shifted by the given number of days, keeping the current time of
     * day; negative values go into the past.
     */
    public static long getCalculatedDate(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, days);
        return cal.getTimeInMillis();
    }

    /**
     * Maps a currency code to its icon drawable id by an exact, case-sensitive String switch. Any
     * unknown code returns the launcher background, and a null code throws NullPointerException.
     * "BSV" and "BITCOIN SV", and "TRX" and "TRON", each have their own entry.
     */
    public static int getCoinImage(String Code) {

        switch (Code) {
            case "BTC":
                return  R.drawable.icon_btc;
            case "LTC":
                return R.drawable.ltc;
            case "ETH":
                return R.drawable.eth;
            case "XRP":
                return R.drawable.xrp;
            case "DASH":
                return R.drawable.dashcoin;
            case "XLM":
                return R.drawable.xlm;
            case "TRON":
                return R.drawable.tron;
            case "EOS":
                return R.drawable.eos;
            case "BCH":
                return R.drawable.icon_bch;
            case "BITCOIN SV":
                return R.drawable.bitcoinsv;
            case "ZOOM":
                return R.drawable.zoom_token;
            case "ZEC":
                return R.drawable.zcash;
            case "BAT":
                return R.drawable.bat;

            case "BSV":
                return R.drawable.bsv;
            case "NEO":
                return R.drawable.neo;
            case "TRX":
                return R.drawable.trx;
            case "TUSD":
                return R.drawable.tusd;
            case "USD":
                return R.drawable.usdgreen;
            case "USDT":
                return R.drawable.usdt;
            case "DAI":
                return R.drawable.dai;
            case "PAX":
                return R.drawable.pax;
            case "USDC":
                return R.drawable.usdc;

            case "ALGO":
                return R.drawable.alog;
            case "LINK":
                return R.drawable.link;
            case "USG":
                return R.drawable.usg;
            case "YFI":
                return R.drawable.yfi;
            case "KNC":
                return R.drawable.knc;
            case "OMG":
                return R.drawable.omg;
            case "REP":
                return R.drawable.rep;
            case "UNI":
                return R.drawable.uni;
            case "WBTC":
                return R.drawable.wbtc;
            case "ZRX":
                return R.drawable.zrx;
            case "MKR":
                return R.drawable.mkr;

            case "HBAR":
                return R.drawable.ic_hedera_hashgraph_hbar_logo;


            case "GYEN":
                return R.drawable.ic_gyen;
            case "ZUSD":
                return R.drawable.ic_zusd;
            case "MFT":
                return R.drawable.ic_mft;
            case "DOGE":
                return R.drawable.ic_doge;
            case "DOT":
                return R.drawable.ic_dot;
            case "SHIB":
                return R.drawable.ic_shib;
            case "ADA":
                return R.drawable.ic_ada;
            case "XTZ":
                return R.drawable.ic_xtz;
            case "AAVE":
                return R.drawable.ic_aave;
            case "LUNA":
                return R.drawable.ic_luna;
            case "MATIC":
                return R.drawable.ic_matic;
            case "SNX":
                return R.drawable.ic_snx;
            case "XEM":
                return R.drawable.ic_xem;
            case "ETC":
                return R.drawable.ic_etc;

        }

        return R.drawable.ic_launcher_background;


    }


    public static double getCryptoBalance() {
        return cryptoBalance;
    }

    /**
     * Turns "yyyy-MM-dd" into "MM/dd/yyyy". DateFormat.parse stops at the end of the pattern, so
     * trailing text such as a time is ignored. A parse failure is logged and gives "".
     */
    public static String getDateOfBirth(String sourceDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat resultFormat = new SimpleDateFormat("MM/dd/yyyy");
        Date date = null;
        try {
            date = sdf.parse(sourceDate);
        } catch (ParseException e) {
            Logger.logError(UtilityMethod.class.getSimpleName(),e.getMessage());
            return "";
        }
        return resultFormat.format(date);
    }

    /**
     * Reads the input as UTC "yyyy-MM-dd'T'HH:mm:ss". The output formatter uses the device time
     * zone, so the result is local 12-hour time with AM/PM. A parse failure returns "".
     */
    public static String getDateTimeSpendwallet(String source) {

        SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date myDate=null;
        try {
            myDate = FORMAT.parse(source);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat localeFormat = new SimpleDateFormat("MM/dd/yyyy, hh:mm:ss a");
        String date = localeFormat.format(myDate);
        return date;

    }

    /**
     * The input needs milliseconds and an RFC 822 offset such as "+0000". The result puts '#'
     * between the local date and the 12-hour time, and ends with a trailing space, so callers can
     * split on '#'. A parse failure is logged and gives "".
     */
    public static String getDateTimeZone(String sourceDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat resultFormat = new SimpleDateFormat("MM-dd-yyyy#hh:mm:ss a ");
        Date date = null;
        try {
            date = sdf.parse(sourceDate);
        } catch (ParseException e) {
            Logger.logError(UtilityMethod.class.getSimpleName(), e.getMessage());
            return "";
        }
        return resultFormat.format(date);

    }

    /**
     * Turns "yyyy-MM-dd" into "MM-dd-yyyy". A parse failure is logged and gives "".
     */
    public static String getDateandTime(String sourceDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat resultFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date date = null;
        try {
            date = sdf.parse(sourceDate);
        } catch (ParseException e) {
            Logger.logError(UtilityMethod.class.getSimpleName(), e.getMessage());
            return "";
        }
        return resultFormat.format(date);

    }

    /**
     * The pattern KK counts hours 0 to 11, so half past noon prints as "00:30 PM", not "12:30 PM".
     * The time zone is the device's.
     */
    public static String getDateandTimeAMPM(long miliSecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy KK:mm a");
        String utc = sdf.format(new Date(miliSecond));
        return utc;
    }

    /**
     * Same conversion as getDateandTime, "yyyy-MM-dd" to "MM-dd-yyyy", with "" on a parse failure.
     */
    public static String getDateandTimeNew(String dateString) {
        SimpleDateFormat incomingFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate = null;
        try {
            myDate = incomingFormat.parse(dateString);
            Log.e("jdoe", "sourceDate : " + myDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat myformat = new SimpleDateFormat("MM-dd-yyyy");
        String newDate = myformat.format(myDate);
        return newDate;
    }

    /**
     * Local date and 24-hour time joined by '#', for callers that split the two parts; this gives
     * the same output as getDateandTimeWithTimeZone.
     */
    public static String getDateandTimeSeparatedOnOrders(long miliSecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy#HH:mm:ss");
        String utc = sdf.format(new Date(miliSecond));
        return utc;
    }

    /**
     * Reads the input as UTC and formats it in the device locale and time zone. Unlike the helpers
     * that return "", a parse failure here returns null.
     */
    public static String getDateandTimeSpliteLocalString(String sourceDate) {

        SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date myDate = null;
        String date = null;
        try {
            myDate = FORMAT.parse(sourceDate);
            SimpleDateFormat localeFormat = new SimpleDateFormat("MM/dd/yyyy, hh:mm:ss a", Locale.getDefault());
            date = localeFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String getDateandTimeSpliteString(String sourcrString) {

        // Keeps the first 19 characters, "yyyy-MM-ddTHH:mm:ss", so fractions or offsets after them
        // are dropped before parsing. Input shorter than 19 characters throws
        // StringIndexOutOfBoundsException; a parse failure returns null.
        String newTime = sourcrString.substring(0, 19);
        SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date myDate = null;
        String date = null;
        try {
            myDate = FORMAT.parse(newTime);
            SimpleDateFormat localeFormat = new SimpleDateFormat("MM/dd/yyyy, hh:mm:ss a");
            date = localeFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * The date and 24-hour time in the device's time zone, joined by '#'.
     */
    public static String getDateandTimeWithTimeZone(long miliSecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy#HH:mm:ss");
        String utc = sdf.format(new Date(miliSecond));
        return utc;
    }

    public static String getDateandTimeWithdrawSpliteString(String sourcrString) {
        // Same truncate-and-convert steps as getDateandTimeSpliteString: UTC in, local
        // "MM/dd/yyyy, hh:mm:ss a" out, null on a parse failure.
        String newTime = sourcrString.substring(0, 19);
        SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date myDate = null;
        String date = null;
        try {
            myDate = FORMAT.parse(newTime);
            SimpleDateFormat localeFormat = new SimpleDateFormat("MM/dd/yyyy, hh:mm:ss a");
            date = localeFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * Parses and re-formats with the same pattern, which normalises the input: single-digit months
     * or days gain a leading zero, trailing text is dropped, and lenient parsing rolls
     * out-of-range fields over. A parse failure is logged and gives "".
     */
    public static String getDirectDepositDate(String sourceDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(sourceDate);
        } catch (ParseException e) {
            Logger.logError(UtilityMethod.class.getSimpleName(), e.getMessage());
            return "";
        }
        return resultFormat.format(date);

    }

    /**
     * Null or empty text gives 0.0; any other text that is not a number throws
     * NumberFormatException. Parsing always uses '.' as the decimal mark, whatever the locale.
     */
    public static Double getDouble(String maxRedemptionAmount) {
        if(maxRedemptionAmount != null && !maxRedemptionAmount.isEmpty())
            return Double.parseDouble(maxRedemptionAmount);
        else
            return 0.00;
    }

    /**
     * Returns the same drawable id as getCoinImage for the code; putting it on a view is left to
     * the caller.
     */
    public static int getFavoriteImages(String currencyCd, ImageView fav) {
        return UtilityMethod.getCoinImage(currencyCd);
    }



    public static double getFiatBalance() {
        return fiatBalance;
    }

    /**
     * Null or empty text gives 0; text that is not an integer throws NumberFormatException.
     */
    public static int getInt(String total_page) {
        if(total_page != null && !total_page.isEmpty())
            return Integer.parseInt(total_page);
        else
            return 0;
    }

    /**
     * Changes each card in place and returns the same list. The card type string selects an index,
     * and the index selects the image. An unknown type keeps index -1 and gets the default image;
     * a null type throws NullPointerException in the first switch.
     */
    public static List<ResponseObject> getList(List<ResponseObject> data) {
        for (ResponseObject item : data){

            int imageIndex = -1;
            switch (item.getCardType()) {
                case "MASTER_CARD":
                    imageIndex = 3;
                    break;
                case "VISA":
                    imageIndex = 0;
                    break;
                case "DISCOVER":
                    imageIndex = 2;
                    break;
               case "AMERICAN_EXPRESS":
                    imageIndex = 1;
                    break;
            }
            switch (imageIndex) {
                case 0:
                    item.setImageRes(R.mipmap.visa);
                    break;
                case 1:
                    item.setImageRes(R.mipmap.ic_ae);
                    break;
                case 2:
                    item.setImageRes(R.mipmap.discover);
                    break;
                case 3:
                    item.setImageRes(R.mipmap.mastercard);
                    break;
                default:
                    item.setImageRes(R.drawable.czotp);
                    break;
            }
        }
        return data;
    }

    /**
     * Null or empty text gives 0; text that is not a long throws NumberFormatException.
     */
    public static long getLong(String currentTimeMillisecond) {
        if(currentTimeMillisecond != null && !currentTimeMillisecond.isEmpty())
            return Long.parseLong(currentTimeMillisecond);
        else
            return 0;
    }

    /**
     * Reads the MediaStore DATA column, the file path, from the first row returned for the Uri.
     * managedQuery ties the cursor to the activity, so it is not closed here. A null cursor, a
     * missing DATA column or an empty result throws instead of returning.
     */
    public static String getOriginalImagePath(AppCompatActivity mContext, Uri path) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.managedQuery(path, projection, null, null, null);
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String selectedImagePath = cursor.getString(column_index_data);
        Logger.logError("path of image CAMERA", selectedImagePath+"");
        return  selectedImagePath;
    }


    /**
     * Null becomes "", so callers can concatenate or compare without a null check.
     */
    public static String getString(String pinNumber) {
        if(pinNumber != null && !pinNumber.isEmpty())
            return pinNumber;
        else
            return "";
    }

    public static double getTotalBalance() {
        return totalBalance;
    }

    public static String getTransDate(String sourceDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat resultFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date date = null;
        try {
            date = sdf.parse(sourceDate);
        } catch (ParseException e) {
            Logger.logError(UtilityMethod.class.getSimpleName(),e.getMessage());
            return "";
        }
        return resultFormat.format(date);

    }

    /**
     * Only input that starts with '[' is handled: every '[' and ']' is removed, so "[x]" becomes
     * "x". Any other input returns "".
     */
    public static String getUpdatedReformatted(String reformattedEmail) {
        String oldEmail ="";
        if(reformattedEmail.startsWith("["))
            oldEmail = reformattedEmail.replace("[", "").replace("]", "");
        else
            oldEmail ="";
        return oldEmail;

    }

    /**
     * Builds a fixed user-agent string from constant app tokens plus the device's Android release
     * from Build.VERSION.RELEASE.
     */
    public static String getUserAgent() {
        String UserAgent = "SampleApp Pro/"+"1.4.15"+"(com.sampleapp.android; build:"+"67"+";Android "+ Build.VERSION.RELEASE+")";
        return UserAgent;
    }

    /**
     * Whatever the sign or size of the value, it is rounded to two places with HALF_EVEN and
     * printed without an exponent: 1.005 gives "1.00" and 1.015 gives "1.02". A null value raises
     * NullPointerException in compareTo, and the catch below turns that into "0.00".
     */
    public static String getValue(BigDecimal usdvalue) {

        try {
            if (usdvalue.compareTo(BigDecimal.ONE) >= 1) {

                return usdvalue.setScale(2, RoundingMode.HALF_EVEN)
                        .toPlainString();
            } else if (usdvalue.compareTo(BigDecimal.ZERO) == 0){
                return usdvalue.setScale(2, RoundingMode.HALF_EVEN)
                        .toPlainString();
            } else {

                return usdvalue.setScale(2, RoundingMode.HALF_EVEN)
                        .toPlainString();
            }

        } catch (NullPointerException e) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_EVEN)
                    .toPlainString();
        }

    }

    /**
     * Parses the birth date as "MM/dd/yyyy", adds the required years, and is eligible when that
     * day is not after now, so the birthday itself already counts. Calendar.add moves a leap-day
     * birthday to the last day of February in non-leap years. Unparseable text leaves the result
     * false.
     */
    public static boolean hasAgeRequirement(String dobString, int age) {
        boolean eligibleForPrizeCard = false;
        Date date;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            Date myDate = new Date();

            date = sdf.parse(dobString);

            System.out.println(sdf.format(date));


            // Get msec from each, and subtract.
            long diff = Math.abs(myDate.getTime() - date.getTime());
            long diffDays = diff / (24 * 60 * 60 * 1000);

            System.out.println("Difference" + diffDays);
            // Eligible once the birthday plus the required years has been reached
            Calendar limit = Calendar.getInstance();
            limit.setTime(date);
            limit.add(Calendar.YEAR, age);
            if (!limit.getTime().after(myDate)) {
                eligibleForPrizeCard = true;
            } else {
                eligibleForPrizeCard = false;
            }
        } catch (ParseException e) {
        }
        return eligibleForPrizeCard;
    }

    /**
     * Returns false at the first permission not granted. An empty array passes the loop and
     * returns true.
     */
    public static boolean hasPermissionsGranted(AppCompatActivity mActivity, String[] permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    /**
     * Hiding needs a window token, so it comes from the focused view. With no focused view, or a
     * view not attached to a window, nothing happens.
     */
    public static void hideKeyBoard(AppCompatActivity mActivity) {

        InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = mActivity.getCurrentFocus();
        if (null == v)
            return;
        IBinder binder = v.getWindowToken();
        if (null == binder)
            return;
        inputManager.hideSoftInputFromWindow(binder, 0);

    }

    /**
     * Hides the keyboard 100 ms later on the view's handler. HIDE_NOT_ALWAYS leaves a keyboard
     * open if it was shown with SHOW_FORCED.
     */
    static void hideKeys(View view) {
        view.postDelayed(() -> {

            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }, 100);
    }


    /**
     * Accepts letters, digits, spaces and the listed punctuation over the whole string. Because of
     * '*', the empty string matches, so callers must check for emptiness separately; null returns
     * false.
     */
    public static boolean isAlpha(String name) {
        return name != null && name.matches("^[a-zA-Z 0-9,.?@&!#'~*\\-;+]*$");
    }

    /**
     * Checks trimmed fields in order: address line, city, state, zip. Only the first empty one
     * gets a toast. If any getText is null, it returns false without a toast.
     */
    public static boolean isValidAddress(AppCompatActivity mContext, EditText etAddLine1, EditText etCity, EditText etState, EditText etZipcode) {
        if (etAddLine1.getText() != null&&etCity.getText() != null&& etState.getText() != null && etZipcode.getText() != null) {
            if (etAddLine1.getText().toString().trim().length() == 0) {
                AppToast.showToast(mContext, "Please enter Billing Address", Toast.LENGTH_SHORT);
            } else if (etCity.getText().toString().trim().length() == 0) {
                AppToast.showToast(mContext, "Please enter the City ", Toast.LENGTH_SHORT);
            } else if (etState.getText().toString().trim().length() == 0) {
                AppToast.showToast(mContext, "Please select the State ", Toast.LENGTH_SHORT);
            } else if (etZipcode.getText().toString().trim().length() == 0) {
                AppToast.showToast(mContext, "Please enter the Zip Code ", Toast.LENGTH_SHORT);
            } else {
                return true;
            }
        }
        return false;
    }
    // Used to justify the text

    /**
     * Resizes the spaces of each line, drawn as image spans, so that the line fills the
     * width of the view.
     */
    public static void justify(final TextView textView) {
        // Each call creates its own flag, so it only stops this posted task from justifying twice;
        // a second call to justify builds a new one.
        final AtomicBoolean isJustify = new AtomicBoolean(false);
        final String textString = textView.getText().toString();
        final TextPaint textPaint = textView.getPaint();
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // Posted so it runs after layout, when getLineCount, getWidth and getLayout have real
        // values.
        textView.post(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                if (!isJustify.get()) {
                    final int lineCount = textView.getLineCount();
                    final int textViewWidth = textView.getWidth();
                    for (int i = 0; i < lineCount; i++) {

                        int lineStart = textView.getLayout().getLineStart(i);
                        int lineEnd = textView.getLayout().getLineEnd(i);
                        String lineString = textString.substring(lineStart, lineEnd);
                        // The last line is left as it is
                        if (i == lineCount - 1) {
                            builder.append(new SpannableString(lineString));
                            break;
                        }
                        String trimSpaceText = lineString.trim();
                        String removeSpaceText = lineString.replaceAll(" ", "");
                        /**
                         * the total width of non-space drawing, And then calculate the average width of space
                         * drawing
                         */
                        float removeSpaceWidth = textPaint.measureText(removeSpaceText);
                        // Spreads the space left over among the spaces inside the trimmed line.
                        // Example: width 300, non-space text 240 wide and three inner spaces give
                        // 20 per space.
                        float spaceWidth = (textViewWidth - removeSpaceWidth)
                                / (trimSpaceText.length() - removeSpaceText.length());
                        SpannableString spannableString = new SpannableString(lineString);
                        for (int j = 0; j < trimSpaceText.length(); j++) {
                            char c = trimSpaceText.charAt(j);
                            if (c == ' ') {
                                // Each space character is covered by a transparent, zero-height
                                // drawable exactly spaceWidth wide, so the space takes that width
                                // when drawn.
                                Drawable drawable = new ColorDrawable(0x00FFFFFF);
                                drawable.setBounds(0, 0, (int) spaceWidth, 0);
                                ImageSpan span = new ImageSpan(drawable);
                                spannableString.setSpan(span, j, j + 1,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        builder.append(spannableString);
                    }
                    // The text is rebuilt from the plain string, so any spans the view already had
                    // are replaced.
                    textView.setText(builder);
                    isJustify.set(true);
                }
            }
        });
    }

    /**
     * Replaces the characters from start up to, but not including, end with maskSymbol, after
     * clamping start to 0 and end to the length. Example: "1234567890" with 0, 6 and '*' gives
     * "******7890". Null or empty input gives "", equal bounds return the input unchanged, and
     * start beyond end throws.
     */
    public static String maskString(String value, int start, int end, char maskSymbol) throws Exception {

        if (value == null || value.equals("")) {
            return "";
        }
        if (start < 0) {
            start = 0;
        }
        if (end > value.length()) {
            end = value.length();
        }
        if (start > end) {
            throw new Exception("End index cannot be greater than start index");
        }
        int maskLength = end - start;
        if (maskLength == 0) {
            return value;
        }
        StringBuilder sb = new StringBuilder(maskLength);
        for (int i = 0; i < maskLength; i++) {
            sb.append(maskSymbol);
        }
        return value.substring(0, start)
                + sb.toString()
                + value.substring(start + maskLength);

    }

    /**
     * Returns a rotated, filtered copy and recycles the input, so the caller must not draw or
     * reuse the bitmap it passed in.
     */
    public static Bitmap rotateImage(final Bitmap bitmap, final int rotate) {


        final Matrix mat = new Matrix();
        mat.postRotate(rotate);
        final Bitmap resultbm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
        bitmap.recycle();
        return resultbm;
    }

    /**
     * Scales by 10^places, rounds half up to a long, and scales back: 3.14159 with 2 places
     * becomes 314.159, then 314, then 3.14. Negative places throw IllegalArgumentException.
     */
    public static double round(double value,int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10,places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * VERTICAL orientation draws lines between the rows of a vertical list, using the app's own
     * divider drawable. Each call adds another decoration, so calling it twice on one list draws
     * double dividers.
     */
    public static void setHorizontalDividers(AppCompatActivity mActivity,RecyclerView recyclerView) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        Drawable horizontalDivider = ContextCompat.getDrawable(mActivity, R.drawable.divider_vertical);
        dividerItemDecoration.setDrawable(horizontalDivider);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Fills each ledger entry's image from its currency code through getCoinImage, changing the
     * entries in place.
     */
    public static void setImages(List<NewLedger> ledgerBalance) {
        for (NewLedger ledg : ledgerBalance) {
            ledg.setImages(UtilityMethod.getCoinImage(ledg.getCurrencyCd()));
        }
    }

    /**
     * Customizing loading dialog
     *
     * @return the loading dialog
     */
    public static AlertDialog showProgressBar(Context mContext, String msg) {

        // Returns the dialog without showing it; the caller shows and dismisses it. The
        // transparent window background leaves only the custom layout visible, and since back and
        // outside touches cannot cancel it, only the caller's dismiss removes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog dialog = builder.create();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View mView = layoutInflater.inflate(R.layout.custom_progress_bar, null);
        TextView loading = (TextView) mView.findViewById(R.id.loading_msg);
        loading.setText(msg);
        dialog.setView(mView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Forces the user back to login. The dialog cannot be cancelled, and OK dismisses it, finishes
     * the current activity and starts LoginScreen1 from the same context.
     */
    public static void showSessionTimeOutDialog(AppCompatActivity mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.Invalidsession);
        builder.setMessage(R.string.valid_mesg_session_expiry);
        builder.setCancelable(false);
        builder.setPositiveButton(mContext.getString(android.R.string.ok), (dialog, which) -> {

            dialog.dismiss();
            mContext.finish();
            Intent intent = new Intent(mContext,LoginScreen1.class);
            mContext.startActivity(intent);
        });
        Dialog sessionOut = builder.create();
        sessionOut.setCancelable(false);
        sessionOut.setCanceledOnTouchOutside(false);
        if (sessionOut != null && !sessionOut.isShowing()) {
            sessionOut.show();
        }
    }

    /**
     * Toggles the keyboard: SHOW_FORCED opens it even when no field asked for it.
     * HIDE_IMPLICIT_ONLY lets a later toggle close only a keyboard that was not opened explicitly.
     */
    public static void toggleKeyboardVisibility(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Groups thousands and keeps at most three decimals without trailing zeros, in the device
     * locale: 1234567.8912 gives "1,234,567.891" and 2.5 gives "2.5".
     */
    public static String formatData(double percentage){
        return new DecimalFormat("###,###.###").format(percentage);
    }
    /**
     * Same pattern as the double overload, applied to the exact BigDecimal value.
     */
    public static String formatData(BigDecimal percentage){
        return new DecimalFormat("###,###.###").format(percentage);
    }

    /**
     * Dialog fragment for one error message with an OK button. The message goes through the
     * fragment arguments, which the framework keeps when it recreates the fragment, so it must be
     * built with newInstance: a fragment made any other way has no arguments and fails in
     * onCreateDialog.
     */
    public static class ErrorDialog extends DialogFragment {

        private static final String ARG_MESSAGE = "message";

        public static ErrorDialog newInstance(String message) {
            ErrorDialog dialog = new ErrorDialog();
            Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final FragmentActivity activity = getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(getArguments().getString(ARG_MESSAGE));
            // OK calls the fragment's dismiss, which also removes the fragment, not just the
            // dialog window.
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss());
            return builder.create();
        }

    }
}
