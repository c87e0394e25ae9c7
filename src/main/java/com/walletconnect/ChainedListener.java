/*
 * Marker interface that adds nothing to Listener2 beyond a distinct type.
 */
package com.walletconnect;

public interface ChainedListener extends Listener2 {}
