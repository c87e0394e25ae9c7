/*
 * Declares an empty abstract class that serves only as a common supertype.
 */
package com.walletconnect;

public abstract class BottomSheetAction {
}
