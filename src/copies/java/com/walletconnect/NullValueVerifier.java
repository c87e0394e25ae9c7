/*
 * Enum verifier that accepts a number only when NullValue.forNumber maps it to a constant, exposed
 * as one shared instance.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.NullValue;

public final class NullValueVerifier
implements com.google.crypto.tink.shaded.protobuf.Internal.EnumVerifier {
    public static final NullValueVerifier INSTANCE = new NullValueVerifier();

    @Override
    public final boolean isInRange(int number) {
        return NullValue.forNumber(number) != null;
    }
}
