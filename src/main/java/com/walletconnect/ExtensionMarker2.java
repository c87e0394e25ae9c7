/*
 * Marker subtype of ExtensionMarker that declares nothing further.
 */
package com.walletconnect;

public interface ExtensionMarker2 extends ExtensionMarker {}
