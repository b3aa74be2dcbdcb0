/*
 * Declares an empty class with no fields or methods.
 */
package com.galvalio.services.servicemodules;

public class DirectDepositApi {
}
