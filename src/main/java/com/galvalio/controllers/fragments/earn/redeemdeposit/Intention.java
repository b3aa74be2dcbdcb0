/*
 * Transfer direction: the base presenter sends a true request flag only for DEPOSIT.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

public enum Intention {
    DEPOSIT, REDEEM
}
