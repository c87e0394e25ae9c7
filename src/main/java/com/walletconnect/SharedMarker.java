/*
 * An empty interface that declares no methods for implementers to provide.
 */
package com.walletconnect;

public interface SharedMarker {}
