/*
 * Subclass of StringIndentKt that adds no members of its own.
 */
package com.walletconnect;

public class ViewStateBase extends StringIndentKt {
}
