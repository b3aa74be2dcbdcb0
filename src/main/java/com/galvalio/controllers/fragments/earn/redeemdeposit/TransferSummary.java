/*
 * Declares no members; TransferSummaryBuilder implements it.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

public interface TransferSummary {

}
