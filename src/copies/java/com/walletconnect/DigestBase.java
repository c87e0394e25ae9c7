/*
 * Feeds bytes into 4-byte blocks for a subclass: update and putByte fill the shared buffer,
 * processBlock receives each full block, and byteCount keeps the running total. finish pads and
 * then calls processLength and processPadding, in that order.
 */
package com.walletconnect;

public abstract class DigestBase implements DigestEngine, DigestState {
    public DigestBase() {
        bufferOffset = 0;
    }

    /**
     * Field initializers run before this body, so buffer already exists when copyFrom fills it.
     */
    public DigestBase(DigestBase digPrefix) {
        copyFrom(digPrefix);
    }

    public abstract void processBlock(int offset, byte[] buffer);

    public abstract void processLength(long byteCount);

    public abstract void processPadding();

    public long byteCount;
    public final byte[] buffer = new byte[4];
    public int bufferOffset;

    @Override
    public final void update(int offset, int length, byte[] in) {
        if (length <= 0) {
            length = 0;
        }
        int inOffset = 0;

        while (bufferOffset != 0 && inOffset < length) {
            buffer[bufferOffset++] = in[inOffset + offset];
            inOffset++;
            if (bufferOffset == buffer.length) {
                processBlock(0, buffer);
                bufferOffset = 0;
            }
        }
        // Rounds the bytes left down to a multiple of 4: with bufferOffset 1 and length 10, three
        // bytes complete the buffer, one block is processed straight from in, and three bytes are
        // buffered.
        int byteCount = inOffset + ((length - inOffset) & ~0x3);
        while (inOffset < byteCount) {
            processBlock(offset + inOffset, in);
            inOffset += 4;
        }
        while (inOffset < length) {
            buffer[bufferOffset++] = in[inOffset + offset];
            inOffset++;
        }
        this.byteCount += length;
    }

    @Override
    public final void putByte(byte b) {
        buffer[bufferOffset++] = b;
        if (bufferOffset == buffer.length) {
            processBlock(0, buffer);
            bufferOffset = 0;
        }
        byteCount++;
    }

    @Override
    public void reset() {
        byteCount = 0;
        bufferOffset = 0;
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }
    }

    public final void copyFrom(DigestBase input) {
        System.arraycopy(input.buffer, 0, buffer, 0, input.buffer.length);
        bufferOffset = input.bufferOffset;
        byteCount = input.byteCount;
    }

    public final void finish() {
        // Taken before padding, since putByte also counts pad bytes; 5 bytes give 40 bits, then
        // 0x80 and two zeros close the block.
        long bitLength = (byteCount << 3);
        // Add the pad bytes.
        byte b = (byte) 0x80;
        do {
            putByte(b);
            b = 0x00;
        } while (bufferOffset != 0);
        processLength(bitLength);
        processPadding();
    }

}
