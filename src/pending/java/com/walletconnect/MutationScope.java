package com.walletconnect;

import androidx.compose.foundation.MutatePriority;

public interface MutationScope {
    /**
     * Runs the block under the given priority as a suspending call.
     */
    Object mutate(MutatePriority mutatePriority, SuspendFunction2 suspendFunction2, CoroutineContinuation continuation);
}
