/*
 * Wraps another input stream with a fixed int limit. cancel acts only when the wrapped stream is a
 * PeekingStream: it turns on that stream's check flag and then runs its end-of-stream check.
 */
package com.walletconnect;

import java.io.InputStream;

public abstract class CancellableInputStream extends InputStream {
    public final InputStream delegate;
    public final int limit;

    public CancellableInputStream(int i, InputStream inputStream) {
        this.delegate = inputStream;
        this.limit = i;
    }

    public final void cancel() {
        InputStream inputStream = this.delegate;
        if (inputStream instanceof PeekingStream) {
            PeekingStream peekingStream = (PeekingStream) inputStream;
            peekingStream.checkEnabled = true;
            peekingStream.checkEof();
        }
    }
}
