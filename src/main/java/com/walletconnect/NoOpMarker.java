/*
 * Concrete ListenerMarker implementation that adds no members of its own.
 */
package com.walletconnect;

public class NoOpMarker implements ListenerMarker {
}
