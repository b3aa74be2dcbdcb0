package com.galvalio.beans.galvalio.getledgerenteries;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * One ledger row. Balances are held as strings, so any parsing or rounding is left to the reader.
 * id is typed Object and keeps whatever value is mapped into it.
 */
public class ResponseObject {

    @a
    @c("reservedBalanceAmt")
    private String reservedBalanceAmt;
    @a
    @c("totalBalanceAmt")
    private String totalBalanceAmt;
    @a
    @c("lastEntryId")
    private String lastEntryId;
    @a
    @c("ledgerTypeEn")
    private String ledgerTypeEn;
    @a
    @c("estimatedReservedBalanceAmt")
    private String estimatedReservedBalanceAmt;
    @a
    @c("accountId")
    private String accountId;
    @a
    @c("currencyCd")
    private String currencyCd;
    @a
    @c("estimatedUsdBalanceAmt")
    private String estimatedUsdBalanceAmt;
    @a
    @c("id")
    private Object id;

}
