/*
 * Concrete subclass of clb that adds nothing of its own.
 */
package com.walletconnect;

public class dlb extends clb {
}
