/*
 * Java PrivateKey wrapper, algorithm name XMSSMT, built from parsed PKCS#8 key data. The
 * constructor keeps the attribute set, the tree digest OID from the algorithm parameters, and the
 * key parameters built by CharRangeFiller2.createKey. equals and hashCode compare the digest OID
 * and the serialized key state, and getEncoded rebuilds the encoding from those same parts.
 */
package com.walletconnect;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssMtPrivateKey implements PrivateKey {
    /**
     * All three fields are transient, so default Java serialization does not write them.
     */
    public transient XmssMtPrivateKeyParameters bdsState;
    public transient Asn1Set keyInfo;
    public transient ObjectIdentifier parameters;

    public XmssMtPrivateKey(PrivateKeyData privateKeyData) throws IOException {
        this.keyInfo = privateKeyData.attributes;
        this.parameters = XmssMtKeyParams.getInstance(privateKeyData.keyAlgorithm.parameters).treeDigest.algorithm;
        this.bdsState = (XmssMtPrivateKeyParameters) CharRangeFiller2.createKey(privateKeyData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof XmssMtPrivateKey) {
            XmssMtPrivateKey xmssMtPrivateKey = (XmssMtPrivateKey) obj;
            // Keys match only when the digest OIDs match and the serialized key states are
            // byte-for-byte equal.
            return this.parameters.matches(xmssMtPrivateKey.parameters) && Arrays.equals(this.bdsState.toByteArray(), xmssMtPrivateKey.bdsState.toByteArray());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return GF2Utils.createKeyInfo(this.bdsState, this.keyInfo).getEncoded();
        } catch (IOException unused) {
            // An encoding failure yields null instead of an exception.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int parametersHash = this.parameters.hashCode();
        return ArrayUtils3.hash(this.bdsState.toByteArray()) * 37 + parametersHash;
    }
}
