/*
 * Wraps an XMSS private key built from parsed key data. It keeps the signature parameters, the
 * tree parameters and the key state, and produces its PKCS#8 encoding through CharRangeFiller5.
 */
package com.walletconnect;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssPrivateKey implements PrivateKey {
    public transient SigParams sigParams;
    public transient KeyState keyState;
    public transient TreeParams treeParams;

    public XmssPrivateKey(PrivateKeyData privateKeyData) throws IOException {
        this.sigParams = privateKeyData.sigParams;
        this.treeParams = XmssUtil.parse(privateKeyData.algorithmId.parameters).params.treeParams;
        this.keyState = (KeyState) CharRangeFiller2.parseKeyState(privateKeyData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssPrivateKey)) {
            return false;
        }
        XmssPrivateKey xmssPrivateKey = (XmssPrivateKey) obj;
        // Two keys are equal when their tree parameters match by sameAs and their key states
        // serialize to identical bytes.
        return this.treeParams.sameAs(xmssPrivateKey.treeParams) && Arrays.equals(this.keyState.toBytes(), xmssPrivateKey.keyState.toBytes());
    }

    @Override
    public final String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return CharRangeFiller5.encode(this.keyState, this.sigParams).getEncoded();
        } catch (IOException unused) {
            // An encoding failure returns null instead of throwing.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Adds the tree parameters' hash to 37 times the hash of the serialized key state, the
        // same two parts that equals compares.
        return this.treeParams.hashCode() + (37 * ArrayHashing.hash(this.keyState.toBytes()));
    }
}
