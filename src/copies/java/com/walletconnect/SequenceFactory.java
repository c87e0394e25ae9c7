/*
 * Wraps a source buffer in a SequenceEncoding, handing back the one shared EMPTY_SEQUENCE whenever
 * the buffer size is below 1.
 */
package com.walletconnect;

public abstract class SequenceFactory {

    public static final SequenceSource EMPTY_SOURCE = new SequenceSource();
    public static final SequenceEncoding EMPTY_SEQUENCE = new SequenceEncoding();

    public static SequenceEncoding createSequence(SourceBuffer buffer) {
        if (buffer.size < 1) {
            return EMPTY_SEQUENCE;
        }
        return new SequenceEncoding(buffer, 1);
    }
}
