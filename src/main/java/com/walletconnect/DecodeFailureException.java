/*
 * Checked exception that adds no fields or constructors beyond Exception's defaults.
 */
package com.walletconnect;

public final class DecodeFailureException extends Exception {
}
