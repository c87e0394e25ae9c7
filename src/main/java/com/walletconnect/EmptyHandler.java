/*
 * Implements ListenerMarker without adding any members of its own.
 */
package com.walletconnect;

public class EmptyHandler implements ListenerMarker {
}
