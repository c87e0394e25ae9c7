/*
 * Empty abstract base for amount input actions; it declares no members.
 */
package com.walletconnect;

public abstract class AmountInputAction {
}
