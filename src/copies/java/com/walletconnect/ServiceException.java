/*
 * Unchecked exception carrying a status object and trailer metadata; its message comes from
 * CallOptionsHolder.formatMessage and its cause from status.cause.
 */
package com.walletconnect;

public final class ServiceException extends RuntimeException {
    public final CallOptionsHolder status;
    public final Metadata2 trailers;
    public final boolean writableStackTrace;

    public ServiceException(Metadata2 trailers, CallOptionsHolder status) {
        super(CallOptionsHolder.formatMessage(status), status.cause);
        this.status = status;
        this.trailers = trailers;
        this.writableStackTrace = true;
        // The superclass constructor calls fillInStackTrace while writableStackTrace is still
        // false, so no trace is taken then; this call, after the flag is set, captures it.
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this.writableStackTrace ? super.fillInStackTrace() : this;
    }
}
