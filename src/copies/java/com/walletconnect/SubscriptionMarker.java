/*
 * A marker interface that adds nothing to RangePair and only tags its implementers.
 */
package com.walletconnect;

public interface SubscriptionMarker extends RangePair {
}
