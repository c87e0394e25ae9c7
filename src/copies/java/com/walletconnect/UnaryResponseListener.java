/*
 * Listens to a call that is expected to return a single message and completes a ResponseFuture
 * with it. onMessage keeps that value, onHalfClose asks the call for messages, and onClose settles
 * the future with the value or with a ServiceException. Each completion is a compare-and-set from
 * null, so the first result stored stays in place.
 */
package com.walletconnect;

public final class UnaryResponseListener extends ClientCallBase {
    public final ResponseFuture target;
    /**
     * Holds the single message received; null means that none has arrived yet.
     */
    public Object value;

    public UnaryResponseListener(ResponseFuture responseFuture) {
        this.target = responseFuture;
    }

    @Override
    public final void onClose(Metadata2 metadata2, CallStatus status) {
        if (status.isOk()) {
            Object obj = this.value;
            // An OK close without any message stores an INTERNAL failure. The value path below
            // then finds the future already set, so its compare-and-set fails and the failure is
            // kept.
            if (obj == null) {
                FutureFailure futureFailure = new FutureFailure(new ServiceException(metadata2, CallStatus.INTERNAL.withDescription("No value received for unary call")));
                ResponseFuture future = this.target;
                if (SettableFutureBase.STATE_UPDATER.compareAndSet(future, null, futureFailure)) {
                    SettableFutureBase.complete(future);
                }
            }
            ResponseFuture future2 = this.target;
            Object obj2 = this.value;
            // A null value is replaced by NULL_VALUE because null in the state field means the
            // future is still incomplete.
            Object obj3 = SettableFutureBase.NULL_VALUE;
            if (obj2 == null) {
                obj2 = obj3;
            }
            if (SettableFutureBase.STATE_UPDATER.compareAndSet(future2, null, obj2)) {
                SettableFutureBase.complete(future2);
                return;
            }
            return;
        }
        // A non-OK status is itself the failure, wrapped together with the trailing metadata.
        FutureFailure futureFailure2 = new FutureFailure(new ServiceException(metadata2, status));
        ResponseFuture future3 = this.target;
        if (SettableFutureBase.STATE_UPDATER.compareAndSet(future3, null, futureFailure2)) {
            SettableFutureBase.complete(future3);
        }
    }

    @Override
    public final void onHeaders(Metadata2 metadata2) {
    }

    @Override
    public final void onMessage(Object obj) {
        // A second message throws an INTERNAL status exception instead of replacing the first one.
        if (this.value == null) {
            this.value = obj;
            return;
        }
        throw CallStatus.INTERNAL.withDescription("More than one value received for unary call").asException();
    }

    @Override
    public final void onHalfClose() {
        // Requesting two messages lets an extra second message reach onMessage and be rejected
        // there.
        this.target.call.request(2);
    }
}
