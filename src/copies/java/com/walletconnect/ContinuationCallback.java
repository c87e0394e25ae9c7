/*
 * Connects an asynchronous HTTP call to a suspended caller: a response or failure resumes the
 * continuation. invoke receives a Throwable cause, cancels the call and ignores any error that
 * cancelling throws.
 */
package com.walletconnect;

import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationCallback implements HttpCallback, Function1 {
    public final HttpCall call;
    public final CancellableContinuation continuation;

    public ContinuationCallback(HttpCallImpl httpCall, CancellableContinuationImpl cancellableContinuationImpl) {
        this.call = httpCall;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onFailure(HttpCallImpl httpCall, IOException iOException) {
        // If the call was already canceled, the failure is dropped and the continuation is not
        // resumed here.
        if (!httpCall.canceled) {
            this.continuation.resumeWith(fi5.o(iOException));
        }
    }

    @Override
    public final void onResponse(HttpCallImpl httpCall, HttpResponse response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Any exception from cancel is caught, so the handler always returns Unit.
        try {
            ((HttpCallImpl) this.call).cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

}
