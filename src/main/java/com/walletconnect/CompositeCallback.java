/*
 * Marker interface that extends BaseCallback and declares no members of its own.
 */
package com.walletconnect;

public interface CompositeCallback extends BaseCallback {}
