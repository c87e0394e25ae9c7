package com.walletconnect;

/**
 * Marker interface that adds nothing beyond Nameable.
 */
public interface CompositionMarker extends Nameable {
}
