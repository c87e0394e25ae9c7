/*
 * Helpers for HTTP/2 frame reading: a padding check that gives the data length left after the
 * padding, and a way to raise an unchecked-at-compile-time IOException with a formatted message.
 * The static block sets up a shared logger and an empty byte sequence.
 */
package com.walletconnect;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2FrameUtil implements Http2Component {
    public static final Logger LOGGER;
    public static final ByteSequence EMPTY_BYTES;

    public static int calculateDataLength(byte flags, int length, short padding) {
        // One is taken off the length when bit 8 of flags is set, before the padding is compared.
        // For example, flags 8, length 10 and padding 3 give 9 − 3 = 6.
        if ((flags & 8) != 0) {
            length--;
        }
        // With the same flags and length, padding 10 exceeds the remaining 9 and raises the
        // protocol error.
        if (padding > length) {
            throwProtocolError("PROTOCOL_ERROR padding %s > remaining length %s", Short.valueOf(padding), Integer.valueOf(length));
            // This line is never reached, because throwProtocolError always throws; it exists only
            // to end the branch.
            throw null;
        }
        return (short) (length - padding);
    }

    public static void throwProtocolError(String format, Object... args) {
        try {
            throw new IOException(String.format(Locale.US, format, args));
        } catch (Throwable thrown) {
            // The IOException leaves through sneakyThrow, so callers get a checked exception that
            // neither method declares, and any catch for it must name IOException or a supertype.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        LOGGER = Logger.getLogger(Http2Protocol.class.getName());
        // reading the field makes sure ByteSequence is initialized first
        ByteSequence defaultBytes = ByteSequence.DEFAULT;
        EMPTY_BYTES = ByteSequences.encodeUtf8("");
    }
}
