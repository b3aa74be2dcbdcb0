/*
 * Receives a start and end date as year, month, day ints, or text.
 */
package app.net.callbacks;

public interface RangeCallback {

    void onRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay);

    void onText(CharSequence text);


}
