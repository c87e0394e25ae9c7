/*
 * Declares one mutate call that runs a block at a given MutatePriority, continuation passed
 * explicitly.
 */
package com.walletconnect;

import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface MutationScope {
    Object mutate(MutatePriority mutatePriority, Function2 suspendFunction2, Continuation continuation);
}
