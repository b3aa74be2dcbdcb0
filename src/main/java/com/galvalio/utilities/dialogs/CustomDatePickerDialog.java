/*
 * Shows a title-less dialog with day, month and year number pickers, and hands the chosen date to
 * a DateCallback when the set button is pressed. The constructor inflates the layout, binds views
 * and attaches listeners. setDate must then run before the dialog is shown, because it fills the
 * year range, month labels and day limits the pickers start with. Changing the month or year runs
 * one shared listener that lowers the month and day maximums so the pickers cannot move past
 * today's date. The chosen values live only in the three NumberPicker views, which onClick reads
 * back.
 */
package com.galvalio.utilities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galvalio.R;
import com.galvalio.utilities.util.DateUtils;

import app.net.callbacks.DateCallback;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CustomDatePickerDialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * Only the set button calls this callback; cancel just closes the dialog.
     */
    private DateCallback callback;
    private TextView buttonSet, buttonCancel;

    private NumberPicker monthPicker;
    private NumberPicker yearPicker;
    private NumberPicker dayPicker;

    /**
     * Today's year, 0-based month and day, filled by initPickers and read by setDate; they stay
     * zero until initPickers runs.
     */
    private int currentYear = 0;
    private int currentMonth = 0;
    private int currentDay = 0;

    /**
     * Year the year picker starts on; setDate must assign it before initPickers reads it.
     */
    private int selectedYear;
    /**
     * Kept in a field so onPickerChanged can call it again for the month picker after a year
     * change.
     */
    private DatePickerChangeListener valueChangeListener;

    public CustomDatePickerDialog(Context context, DateCallback callback) {
        super(context);
        this.callback = callback;
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.customdatepicker);
        // Called after the content is set so the dialog fills the screen width while its height
        // wraps the pickers.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindViews();
        setListeners();
    }

    private void bindViews() {
        buttonSet = (TextView) this.findViewById(R.id.buttonset);
        buttonCancel = (TextView) this.findViewById(R.id.buttonCancel);
        yearPicker = (NumberPicker) findViewById(R.id.numberPickeryear);
        monthPicker = (NumberPicker) findViewById(R.id.numberPickermonth);
        dayPicker = (NumberPicker) findViewById(R.id.numberPickerday);
    }

    /**
     * Reads today's date and limits the year picker to the last 100 years. For current year Y, the
     * range is Y-100 to Y.
     */
    private void initPickers() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Calendar.getInstance().getTime());
        currentDay = calendar.get(Calendar.DATE);
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based (January is 0), which matches the month picker values 0 to 11
        // and the +1 in onClick.
        currentMonth = calendar.get(Calendar.MONTH);

        yearPicker.setMaxValue(currentYear);
        yearPicker.setMinValue(currentYear - 100);
        // Without wrapping, scrolling past the newest year cannot jump to the oldest.
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(selectedYear);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values are changed only by scrolling.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        monthPicker.setMinValue(0);
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonset:
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                String currentTime = sdf.format(new Date());
                // Builds the text day-month-yearTtimeZ. The day is padded to two digits, the month
                // is made 1-based but not padded, and the time is the device's current time. Day
                // 5, month value 2 and year Y give "05-3-Y" followed by T, the time and a literal
                // Z. DateUtils.stringToDateTime does the parsing.
                String date = String.format("%02d", dayPicker.getValue()) + "-" + (monthPicker.getValue() + 1) + "-" + yearPicker.getValue() + "T" + currentTime + "Z";
                callback.onDate(DateUtils.stringToDateTime(date));
                dismiss();
                break;
            case R.id.buttonCancel:
                dismiss();
                break;
        }
    }

    public void setListeners() {
        buttonSet.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);

        // One listener serves both the month and year pickers; the day picker has none, because a
        // day change never affects another picker's range.
        valueChangeListener = new DatePickerChangeListener();
        monthPicker.setOnValueChangedListener(valueChangeListener);
        yearPicker.setOnValueChangedListener(valueChangeListener);
    }

    /**
     * The day limit follows the length of the month shown at start. The year starts
     * at 1990 and the month at value 0.
     */
    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        selectedYear = 1990;
        // Length of January in the start year: new GregorianCalendar(1990, 0, 1) gives 31 days.
        int selectedDay = new GregorianCalendar(selectedYear, 0, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        // Must follow the selectedYear assignment, because initPickers puts that year on the
        // picker. It must also precede the checks below, which compare against the currentYear and
        // currentMonth it fills.
        initPickers();

        int startDay = 1;
        // In the current year, months after the current one are hidden; any other year offers all
        // twelve.
        if (selectedYear == currentYear) {
            monthPicker.setMaxValue(currentMonth);
            int selectedMonth = currentMonth;
            if (selectedMonth < 0) {
                monthPicker.setValue(selectedMonth);
            } else {
                monthPicker.setValue(0);
            }
        } else {
            monthPicker.setMaxValue(11);
            monthPicker.setValue(0);
        }

        // Passes month 0, so the day limit uses today's day only when January of the current year
        // is shown.
        configureMonthAndDay(selectedYear, currentYear, 0, currentMonth, currentDay, selectedDay, startDay);
    }

    /**
     * Sets month labels and the day range. Labels come from the default locale's month names,
     * indexed by picker value (0 is January).
     */
    private void configureMonthAndDay(int selectedYear, int currentYear, int selectedMonth, int currentMonth, int currentDay, int selectedDay, int startDay) {
        String[] displayedValues = new DateFormatSymbols().getMonths();

        monthPicker.setDisplayedValues(displayedValues);
        monthPicker.setWrapSelectorWheel(false);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        dayPicker.setMinValue(1);
        // In the current year and month the last day is today; otherwise it is the month length
        // passed in.
        if (selectedYear == currentYear && selectedMonth == currentMonth) {
            dayPicker.setMaxValue(currentDay);
        } else {
            dayPicker.setMaxValue(selectedDay);
        }

        // Clamps the start day to the month length. For example, startDay 1 with 31 days starts
        // the picker on day 1.
        if (startDay > selectedDay) {
            dayPicker.setValue(selectedDay);
        } else {
            dayPicker.setValue(startDay);
        }
        dayPicker.setWrapSelectorWheel(false);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    private class DatePickerChangeListener implements NumberPicker.OnValueChangeListener {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // Reads today's date afresh on every change, in the default time zone, so the limits
            // follow the real date even if the dialog stays open across midnight.
            GregorianCalendar calendar = new GregorianCalendar(Calendar.getInstance().getTimeZone());
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentYear = calendar.get(Calendar.YEAR);
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            onPickerChanged(calendar, picker, oldVal, newVal, 0, 0, 0, currentYear, currentMonth, currentDay);
        }
    }

    /**
     * Dispatches on the picker that changed. A month change recomputes the day range; a year
     * change recomputes the month range and then runs the month case again.
     */
    private void onPickerChanged(GregorianCalendar selectedDate, NumberPicker picker, int oldVal, int newVal, int startYear, int startMonth, int startDay, int currentYear, int currentMonth, int currentDay) {
        switch (picker.getId()) {

            case R.id.numberPickermonth:
                int tmpYear = yearPicker.getValue();
                int targetMonth = newVal;

                //The selected day may be invalid for the targetMonth:
                //e.g. The selected day is 31, and newVal is September. September only has 30 days.
                int daysInTargetMonth = new GregorianCalendar(tmpYear, targetMonth, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

                // The day currently shown, which may be out of range for the new month.
                int startDayTmp2 = dayPicker.getValue();

                //The user selects the current month
                if ((tmpYear == currentYear) && (targetMonth == currentMonth)
                        && ((startDayTmp2 == currentDay) || (startDayTmp2 > currentDay))) {
                    // If the day is today or later in the current month, it is capped at today and
                    // moved there. With today the 12th and the 20th picked, the maximum and the
                    // value both become 12.
                    dayPicker.setMaxValue(currentDay);
                    dayPicker.setValue(currentDay);
                }
                //The user selects the current month with an earlier day
                else if ((tmpYear == currentYear) && (targetMonth == currentMonth)) {
                    // An earlier day in the current month stays where it is; only the maximum
                    // drops to today.
                    dayPicker.setMaxValue(currentDay);
                } else {
                    // Any other month gets its full length. For example, day 31 moved to month
                    // value 8 (September) becomes 30.
                    updateDayRange(daysInTargetMonth, startDayTmp2);
                }
                break;

            case R.id.numberPickeryear:
                int tmpMonth = monthPicker.getValue();

                //verify the current selected month
                if (newVal == currentYear) {
                    // In the current year, later months are removed, and a month past the current
                    // one is pulled back to it.
                    monthPicker.setMaxValue(currentMonth);
                    if (tmpMonth > currentMonth) {
                        monthPicker.setValue(currentMonth);
                    }
                } else {
                    monthPicker.setMaxValue(11);
                }

                // Reruns the month case with the current month so the day range fits the new year.
                // For example, day 29 of month value 1 moved from a leap year to a common year
                // becomes 28.
                valueChangeListener.onValueChange(monthPicker, monthPicker.getValue(), monthPicker.getValue());
                break;
        }
    }

    /**
     * Sets the day maximum to the month length, pulling a day beyond it back to the last day.
     */
    private void updateDayRange(int daysInTargetMonth, int startDayTmp25) {
        dayPicker.setMaxValue(daysInTargetMonth);
        if (startDayTmp25 > daysInTargetMonth) {
            dayPicker.setValue(daysInTargetMonth);
        } else {
            dayPicker.setValue(dayPicker.getValue());
        }
    }
}
