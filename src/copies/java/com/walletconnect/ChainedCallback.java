/*
 * Adapts a response callback to one of three actions chosen by kind. Kinds 0 and 1 complete the
 * CompletableFuture held in second. Any other kind re-posts the call onto the executor of the
 * ExecutorHolder in first, so the ResponseCallback in second runs there.
 */
package com.walletconnect;

import java.util.concurrent.CompletableFuture;

public final class ChainedCallback implements ResponseCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onResult(Sender sender, CallResponse result) {
        switch (this.kind) {
            case 0:
                Object obj = this.second;
                // Kind 0 completes with just the value on success; otherwise it fails the future
                // with a ResultException that wraps the whole response.
                if (result.isSuccess()) {
                    PlatformCompat.complete((CompletableFuture) obj, result.value);
                    return;
                } else {
                    PlatformCompat.completeExceptionally((CompletableFuture) obj, new ResultException(result));
                    return;
                }
            case 1:
                // Kind 1 completes with the response itself, so an unsuccessful response still
                // completes the future normally.
                PlatformCompat.complete((CompletableFuture) this.second, result);
                return;
            default:
                ((ExecutorHolder) this.first).executor.execute(new DispatchingRunnable(16, this, (ResponseCallback) this.second, result));
                return;
        }
    }

    @Override
    public final void onFailure(Sender sender, Throwable th) {
        switch (this.kind) {
            case 0:
                // A transport failure fails the future the same way for kinds 0 and 1.
                AsyncHelpers.completeExceptionally((CompletableFuture) this.second, th);
                return;
            case 1:
                AsyncHelpers.completeExceptionally((CompletableFuture) this.second, th);
                return;
            default:
                ((ExecutorHolder) this.first).executor.execute(new DispatchingRunnable(17, this, (ResponseCallback) this.second, th));
                return;
        }
    }
}
