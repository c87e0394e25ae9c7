/*
 * Bridges an Amplituda success callback into a suspended coroutine: it stores the result in a
 * shared holder and then resumes the continuation with Unit.
 */
package com.walletconnect;

import kotlinx.coroutines.CancellableContinuation;

import linc.com.amplituda.AmplitudaResult;
import linc.com.amplituda.callback.AmplitudaSuccessListener;

public final class AmplitudaSuccessCallback implements AmplitudaSuccessListener {

    public final CancellableContinuation continuation;
    public final MutableRef holder;

    public AmplitudaSuccessCallback(MutableRef holder, CancellableContinuation continuation) {
        this.holder = holder;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(AmplitudaResult result) {
        // The result must be stored before resuming, because the resumed code reads it from the
        // holder.
        this.holder.value = result;
        this.continuation.resumeWith(kotlin.Unit.INSTANCE);
    }
}
