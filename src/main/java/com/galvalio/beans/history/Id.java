package com.galvalio.beans.history;

/**
 * The "id" object of a SendReceiveHistoryBean entry. Nothing reads its fields, so it holds none
 * and Gson skips whatever keys it carries.
 */
public class Id {

}
