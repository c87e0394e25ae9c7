/*
 * Singleton enum verifier for EcdsaSignatureEncoding: a number is in range exactly when forNumber
 * maps it to a constant, so any unknown number yields false.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.proto.EcdsaSignatureEncoding;

public final class EcdsaSignatureEncodingRange implements Internal.EnumVerifier {

    public static final EcdsaSignatureEncodingRange INSTANCE = new EcdsaSignatureEncodingRange();

    @Override
    public final boolean isInRange(int code) {
        EcdsaSignatureEncoding encoding = EcdsaSignatureEncoding.forNumber(code);
        return encoding != null;
    }
}
