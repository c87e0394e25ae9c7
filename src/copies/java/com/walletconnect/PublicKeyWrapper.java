/*
 * PublicKey wrapper around decoded key data. Equality and hashing both work on a copy of the same
 * keyData, so equal keys always give equal hash codes.
 */
package com.walletconnect;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyWrapper implements Key, PublicKey {
    /**
     * Transient, so Java serialization skips it.
     */
    public transient ByteArrayValue keyInfo;

    public PublicKeyWrapper(EncodedKeyInfo encodedKeyInfo) throws IOException {
        // Decoding happens once, in the constructor; an IOException from the decoder propagates to
        // the caller.
        this.keyInfo = (ByteArrayValue) KeyDecoder.decode(encodedKeyInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PublicKeyWrapper)) {
            return false;
        }
        PublicKeyWrapper publicKeyWrapper = (PublicKeyWrapper) obj;
        // Compares element by element, so two wrappers built from separately decoded but identical
        // data are equal.
        return Arrays.equals(LongArrayHash.copyOf(this.keyInfo.keyData), LongArrayHash.copyOf(publicKeyWrapper.keyInfo.keyData));
    }

    @Override
    public final String getAlgorithm() {
        return "";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Re-encodes on every call, and returns null rather than throwing when encoding fails
            // with an IOException.
            return CharRangeFiller.toKeyInfo(this.keyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "";
    }

    @Override
    public final int hashCode() {
        return LongArrayHash.hashOf(LongArrayHash.copyOf(this.keyInfo.keyData));
    }
}
