/*
 * Single suspending operation a that takes a z8a target and a float value.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;

public interface pq4 {
    Object a(z8a target, float value, Continuation continuation);
}
