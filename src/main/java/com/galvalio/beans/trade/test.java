/*
 * Declares an empty public class with no fields or methods.
 */
package com.galvalio.beans.trade;

public class test {
}
