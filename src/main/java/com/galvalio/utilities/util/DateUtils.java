/*
 * Converts date strings between fixed SimpleDateFormat patterns: yyyy-MM-dd, timestamps as
 * yyyy-MM-dd HH:mm:ss, dd-MM-yyyy, and display forms such as "MMM dd, yyyy" and "EEEE,MMMM
 * dd,yyyy". Some methods also join a date string with an hour or with the current clock time.
 * Every method builds its own formatters, so no formatter state is shared between calls or
 * threads. Parse errors are caught and logged, never rethrown; depending on the method, the result
 * then falls back to the input, null, or the current time. Month and weekday names follow the
 * default locale except in dateToString(String).
 */
package com.galvalio.utilities.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Reads a yyyy-MM-dd string and renders it as abbreviated month, two-digit day and year, using
     * the default locale's month names.
     */
    @SuppressLint("SimpleDateFormat")

    public static String monthDateYearFormat(String date) {
        Date convertedDate = null;
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            convertedDate = inputFormat.parse(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        DateFormat monthDateYearFormat = new SimpleDateFormat("MMM dd, yyyy");
        return monthDateYearFormat.format(convertedDate);
    }

    /**
     * Parses the "MMM dd, yyyy" text produced by monthDateYearFormat or dateToString(Date) and
     * returns it as MM/dd/yyyy. The month name must match the default locale for the parse to
     * succeed.
     */
    public static String changeDate(String date) {
        Date convertedDate = null;
        DateFormat monthDateYearFormat = new SimpleDateFormat("MMM dd, yyyy");
        try {
            convertedDate = monthDateYearFormat.parse(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        return dateFormat.format(convertedDate);
    }

    /**
     * Keeps only the date part of a yyyy-MM-dd HH:mm:ss timestamp, reordered to dd-MM-yyyy; if
     * parsing fails, the input string is returned unchanged.
     */
    public static String dateTimeStampToDateString(String stringDate) {
        String finalDate = stringDate;
        DateFormat dateTimeStampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateTimeStampFormat.parse(stringDate);
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            finalDate = dateFormat.format(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return finalDate;
    }

    /**
     * Formats the parsed timestamp with "dd" and converts that text to a number, so a day of 07
     * becomes 7.
     */
    public static int dateTimeStampToDay(String stringDate) {
        String finalDay = null;
        DateFormat dateTimeStampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateTimeStampFormat.parse(stringDate);
            DateFormat dayFormat = new SimpleDateFormat("dd");
            finalDay = dayFormat.format(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        // If parsing failed, finalDay is still null here and Integer.valueOf throws
        // NumberFormatException instead of returning a default.
        return Integer.valueOf(finalDay);
    }

    /**
     * Same day extraction as dateTimeStampToDay, but for dd-MM-yyyy input.
     */
    public static int dateToDay(String date) {
        String finalDay = null;
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date2 = dateFormat.parse(date);
            DateFormat dayFormat = new SimpleDateFormat("dd");
            finalDay = dayFormat.format(date2);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return Integer.valueOf(finalDay);
    }

    /**
     * Returns the 24-hour clock hour, 0 to 23, of a yyyy-MM-dd HH:mm:ss timestamp; a failed parse
     * reaches Integer.valueOf with null.
     */
    public static int dateTimeStampToHour(String stringDate) {
        String finalHour = null;
        DateFormat dateTimeStampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateTimeStampFormat.parse(stringDate);
            DateFormat dayFormat = new SimpleDateFormat("HH");
            finalHour = dayFormat.format(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return Integer.valueOf(finalHour);
    }

    /**
     * Builds a Date from a dd-MM-yyyy date plus an hour string by appending ":00:00", so hour "14"
     * means 14:00:00 local time on that day; returns null if parsing fails.
     */
    public static Date stringToDateHour(String stringDate, String stringHour) {
        String finalHour = stringHour + ":00:00";
        String stringDateHour = stringDate + " " + finalHour;
        Date date = null;
        DateFormat dateTimeStampFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        try {
            date = dateTimeStampFormat.parse(stringDateHour);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return date;
    }

    /**
     * Same date-plus-hour build as stringToDateHour, but returns yyyy-MM-dd HH:mm:ss text; on
     * failure the bare date string, without the hour, is returned.
     */
    public static String stringToDateHourString(String stringDate, String stringHour) {
        String finalHour = stringHour + ":00:00";
        String stringDateHour = stringDate + " " + finalHour;
        String convertedDate = stringDate;
        DateFormat dateTimeStampFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        DateFormat finalDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateTimeStampFormat.parse(stringDateHour);
            convertedDate = finalDateFormat.format(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return convertedDate;
    }

    public static String dateToString(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        return dateFormat.format(date);
    }

    /**
     * Expects exactly one "T" between a yyyy-MM-dd date and an HH:mm:ss time. The date part goes
     * through monthDateYearFormat, while the time comes from parsing the whole string with US
     * locale.
     */
    public static String dateToString(String stringDate) {
        String[] dateTime = stringDate.split("T");
        // The whole input is parsed as a date and a time separated by "T".
        DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String finalDate = monthDateYearFormat(dateTime[0]);
        Date date = null;
        try {
            date = timeFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result is the display date, a space, then the parsed clock time as HH:mm:ss.
        DateFormat hourFormat = new SimpleDateFormat("HH:mm:ss");
        return finalDate + " " + hourFormat.format(date);
    }

    public static String dateToStringBySlash(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        return dateFormat.format(date);
    }

    /**
     * Full weekday, comma, full month name, day, comma, year, with no spaces after the commas.
     * stringToDate, stringToDayDateHour, dayDateStringToDateString and stringToDayDate parse this
     * exact layout.
     */
    public static String dayDateToString(Date date) {
        DateFormat dayDateFormat = new SimpleDateFormat("EEEE,MMMM dd,yyyy");
        return dayDateFormat.format(date);
    }


    /**
     * Formats the current instant in GMT as yyyy-MM-dd, so near midnight the result can differ
     * from the local calendar day. The Calendar step leaves the time unchanged.
     */
    public static String getToday() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String endDate = dateFormat.format(c.getTime());
        Logger.logError(DateUtils.class.getSimpleName(), endDate);
        return endDate;
    }

    /**
     * Moves the current instant back 30 days, then formats it in GMT with milliseconds and a
     * literal Z, giving the timestamp of 30 days before now.
     */
    public static String getCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -30);
        String endDate = dateFormat.format(c.getTime());
        Logger.logError(DateUtils.class.getSimpleName(), endDate);
        return endDate;
    }


    /**
     * Turns the first two yyyy-MM-dd entries into two-line labels: weekday on the first line and
     * "MMM dd, yyyy" on the second. An entry that fails to parse keeps the current date; the array
     * needs at least two elements.
     */
    public static String[] getDates(String[] stringArrayDate) {
        String[] stringDate = {"", ""};
        Date[] date = {new Date(), new Date()};
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date[0] = formatter.parse(stringArrayDate[0]);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        try {
            date[1] = formatter.parse(stringArrayDate[1]);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        DateFormat dateFormat = new SimpleDateFormat("EEEEEEE\nMMM dd, yyyy");
        stringDate[0] = dateFormat.format(date[0]);
        stringDate[1] = dateFormat.format(date[1]);
        return stringDate;
    }

    /**
     * Appends the current clock time in a T…Z suffix so the weekday-style date matches the parse
     * pattern. Z is literal, so the time is read in the default zone. Formatting and reparsing
     * through dd-MM-yyyy then drops the time, leaving local midnight of that day. If the first
     * parse fails, the current date and time are returned.
     */
    public static Date stringToDate(String stringDate) {
        DateFormat hourTime = new SimpleDateFormat("HH:mm:ss");
        Date time = new Date();
        stringDate = stringDate + "T" + hourTime.format(time) + "Z";
        DateFormat dateTimeStampFormat = new SimpleDateFormat("EEEE,MMMM dd,yyyy'T'HH:mm:ss'Z'");
        Date date = new Date();
        try {
            date = dateTimeStampFormat.parse(stringDate);
            dateTimeStampFormat = new SimpleDateFormat("dd-MM-yyyy");
            date = dateTimeStampFormat.parse(dateTimeStampFormat.format(date));
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return date;
    }

    /**
     * Converts a weekday-style date plus an hour into yyyy-MM-dd HH:mm:ss; hour "9" becomes
     * 09:00:00. On failure, the intermediate string with its T and Z suffix is returned.
     */
    public static String stringToDayDateHour(String stringDate, String stringHour) {
        String finalHour = stringHour + ":00:00";
        String stringDateHour = stringDate + "T" + finalHour + "Z";
        String convertedDate = stringDateHour;
        DateFormat dateTimeStampFormat = new SimpleDateFormat("EEEE,MMMM dd,yyyy'T'HH:mm:ss'Z'");
        DateFormat finalDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateTimeStampFormat.parse(stringDateHour);
            convertedDate = finalDateFormat.format(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return convertedDate;
    }

    /**
     * Re-renders a weekday-style date as "MMM dd, yyyy" through dateToString(Date); returns null
     * if parsing fails.
     */
    public static String dayDateStringToDateString(String stringDate) {
        DateFormat dayDateFormat = new SimpleDateFormat("EEEE,MMMM dd,yyyy");
        String finalDate = null;
        try {
            Date date = dayDateFormat.parse(stringDate);
            finalDate = dateToString(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return finalDate;
    }

    /**
     * Adds one calendar day to a timestamp through Calendar, which rolls over month and year, so
     * day 31 of a 31-day month becomes day 1 of the next. The input is returned unchanged if it
     * does not parse.
     */
    public static String stringToAfterDayDateHour(String stringDate) {
        String convertedDate = stringDate;
        DateFormat dateTimeStampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateTimeStampFormat.parse(stringDate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, 1);
            convertedDate = dateTimeStampFormat.format(c.getTime());
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return convertedDate;
    }

    /**
     * Like stringToDate, but the round trip keeps the time fields, so the result is that day at
     * the current local clock time to the second.
     */
    public static Date stringToDayDate(String stringDate) {
        DateFormat hourTime = new SimpleDateFormat("HH:mm:ss");
        Date time = new Date();
        stringDate = stringDate + "T" + hourTime.format(time) + "Z";
        DateFormat dateTimeStampFormat = new SimpleDateFormat("EEEE,MMMM dd,yyyy'T'HH:mm:ss'Z'");
        Date date = new Date();
        try {
            date = dateTimeStampFormat.parse(stringDate);
            dateTimeStampFormat = new SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss'Z'");
            date = dateTimeStampFormat.parse(dateTimeStampFormat.format(date));
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return date;
    }

    /**
     * Attaches the current clock time to a dd-MM-yyyy date; a parse failure returns the current
     * instant.
     */
    public static Date stringToDateTime(String stringDate) {
        DateFormat hourTime = new SimpleDateFormat("HH:mm:ss");
        Date time = new Date();
        stringDate = stringDate + "T" + hourTime.format(time) + "Z";
        DateFormat dateTimeStampFormat = new SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss'Z'");
        Date date = new Date();
        try {
            date = dateTimeStampFormat.parse(stringDate);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        return date;
    }

    /**
     * Reverses the two-line labels built by getDates back to yyyy-MM-dd; the weekday and month
     * names must match the default locale.
     */
    public static String changeDateForActivityLogs(String date) {
        Date convertedDate = null;
        DateFormat monthDateYearFormat = new SimpleDateFormat("EEEEEEE\nMMM dd, yyyy");
        try {
            convertedDate = monthDateYearFormat.parse(date);
        } catch (ParseException e) {
            Logger.logError(DateUtils.class.getSimpleName(), e.getMessage());
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(convertedDate);
    }
}
