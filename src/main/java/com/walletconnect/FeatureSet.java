/*
 * Marker interface that adds no members to FeatureCollection.
 */
package com.walletconnect;

public interface FeatureSet extends FeatureCollection {
}
