/*
 * Single-method interface for a suspend-style call that takes a Continuation and returns an
 * Object.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;

public interface SuspendProvider {
    Object runSuspend(Continuation continuation);
}
