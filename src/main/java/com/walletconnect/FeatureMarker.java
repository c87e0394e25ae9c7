/*
 * Marks a kind of coroutine context element; it adds no members of its own.
 */
package com.walletconnect;

public interface FeatureMarker extends kotlin.coroutines.CoroutineContext.Element {}
