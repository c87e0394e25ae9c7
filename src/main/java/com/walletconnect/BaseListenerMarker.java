/*
 * Concrete class implementing ListenerMarker and adding no members.
 */
package com.walletconnect;

public class BaseListenerMarker implements ListenerMarker {
}
