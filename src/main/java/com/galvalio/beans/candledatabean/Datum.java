package com.galvalio.beans.candledatabean;

/**
 * One element of CandleDataResponse's "data" list. Nothing reads a candle's fields, so it holds
 * none and Gson skips whatever keys it carries.
 */
public class Datum {

}
