/*
 * Wrapper that passes null to its base and returns itself as its ASN.1 object.
 */
package com.walletconnect;

public final class SelfAsn1Object extends Asn1Wrapper {
    @Override
    public final Asn1Object toAsn1Object() {
        return this;
    }

    protected SelfAsn1Object() {
        super(null);
    }
}
