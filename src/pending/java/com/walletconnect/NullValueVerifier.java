package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.NullValue;

public final class NullValueVerifier
implements EnumRangeVerifier {
    public static final NullValueVerifier INSTANCE = new NullValueVerifier();

    @Override
    public final boolean isInRange(int number) {
        return NullValue.forNumber(number) != null;
    }
}
