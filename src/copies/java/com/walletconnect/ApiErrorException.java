/*
 * Exception that carries a failed call's error holder and its Metadata2 origin, taking its message
 * and cause from the holder.
 */
package com.walletconnect;

public final class ApiErrorException extends Exception {
    public final Metadata2 origin;
    public final CallOptionsHolder error;
    public final boolean writableStackTrace;

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this.writableStackTrace ? super.fillInStackTrace() : this;
    }

    public ApiErrorException(Metadata2 metadata2, CallOptionsHolder callOptionsHolder) {
        super(CallOptionsHolder.messageOf(callOptionsHolder), callOptionsHolder.cause);
        this.error = callOptionsHolder;
        this.origin = metadata2;
        this.writableStackTrace = true;
        // The super constructor's own fillInStackTrace call ran while writableStackTrace was still
        // false and captured nothing, so the trace is filled here.
        fillInStackTrace();
    }
}
