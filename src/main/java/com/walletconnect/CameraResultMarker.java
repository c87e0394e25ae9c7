/*
 * Declares an empty interface that adds no methods.
 */
package com.walletconnect;

public interface CameraResultMarker {}
