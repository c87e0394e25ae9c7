/*
 * An input stream that keeps the next two octets of its delegate in first and second, so it can
 * see a pair of zero octets before handing them out. Once that pair is seen with checkEnabled set,
 * it marks eof and cancels itself, and reads return -1. The zero pair itself is never returned. If
 * the delegate runs out before the pair appears, the stream throws EOFException.
 */
package com.walletconnect;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class PeekingStream extends CancellableInputStream {

    public int first;
    public int second;
    public boolean eof = false;
    public boolean checkEnabled = true;

    public PeekingStream(int originalFirstOctet, InputStream input) throws IOException {
        super(originalFirstOctet, input);
        this.first = input.read();
        this.second = input.read();

        // A second octet below zero means fewer than two octets were available, and that throws at
        // once.
        if (this.second < 0) {
            throw new EOFException();
        }

        this.checkEof();
    }

    // Two consecutive zero octets mark the end of the content.
    public final boolean checkEof() {
        if (!this.eof && this.checkEnabled && this.first == 0 && this.second == 0) {
            this.eof = true;
            this.cancel();
        }

        return this.eof;
    }

    @Override
    public int read() throws IOException {
        if (this.checkEof()) {
            return -1;
        } else {
            // Reads one octet ahead, then returns the oldest buffered octet and shifts the window
            // by one.
            int ch = this.delegate.read();

            if (ch < 0) {
                throw new EOFException();
            } else {
                int returnValue = this.first;
                this.first = this.second;
                this.second = ch;
                return returnValue;
            }
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (checkEnabled || len < 3) {
            return super.read(b, off, len);
        } else {
            if (this.eof) {
                return -1;
            }

            InputStream in = this.delegate;
            // With checking off, the delegate fills b from off+2 and the two buffered octets go in
            // front. For example, with len 10 and 8 bytes read, this returns 10 and then refills
            // the window with two more octets.
            int count = in.read(b, off + 2, len - 2);

            if (count < 0) {
                throw new EOFException();
            }

            b[off] = (byte) this.first;
            b[off + 1] = (byte) this.second;

            this.first = in.read();
            this.second = in.read();

            if (this.second < 0) {
                throw new EOFException();
            }

            return count + 2;
        }
    }
}
