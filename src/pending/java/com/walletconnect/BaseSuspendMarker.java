/*
 * Abstract class with no members of its own, adding only a ResultKt subtype.
 */
package com.walletconnect;

public abstract class BaseSuspendMarker extends ResultKt {}
