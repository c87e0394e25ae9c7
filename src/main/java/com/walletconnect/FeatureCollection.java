/*
 * Declares an empty interface that types can implement as a marker.
 */
package com.walletconnect;

public interface FeatureCollection {
}
