/*
 * Visitor that writes ASN.1 objects in DER form. Each object or holder is converted to its DER
 * primitive and then encoded back into this same visitor. Arrays are handled element by element,
 * in order.
 */
package com.walletconnect;

import java.io.IOException;

public final class SelfReferenceVisitor extends TreeVisitor {
    @Override
    public final void visitArray(Asn1Object[] objects) throws IOException {
        for (Asn1Object object : objects) {
            object.toDerPrimitive().encode(this, true);
        }
    }

    @Override
    public final void visitHolders(Asn1Convertible[] holders) throws IOException {
        for (Asn1Convertible asn1Convertible : holders) {
            asn1Convertible.toAsn1Object().toDerPrimitive().encode(this, true);
        }
    }

    /**
     * Returns this same instance, so whatever is encoded through self goes into this visitor.
     */
    @Override
    public final SelfReferenceVisitor self() {
        return this;
    }

    protected SelfReferenceVisitor() {
        // Passes null to the parent constructor.
        super(null);
    }

    @Override
    public final void visitSingle(Asn1Object object) throws IOException {
        object.toDerPrimitive().encode(this, true);
    }
}
