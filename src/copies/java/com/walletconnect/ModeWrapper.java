/*
 * Sequence that, in mode 1, returns itself for both DER and DL conversion; in any other mode DER
 * conversion defers to the superclass and DL conversion builds a DefiniteSequence from a copy of
 * the elements.
 */
package com.walletconnect;

public final class ModeWrapper extends SequenceBase {
    public final int mode;

    public ModeWrapper(EncodableList seq, int mode) {
        super(seq);

        this.mode = mode;
    }

    @Override
    public final Asn1Object toDerPrimitive() {
        switch (mode) {
        case 1:
            return this;
        default:
            return super.toDerPrimitive();
        }
    }

    @Override
    public final Asn1Object toDlPrimitive() {
        switch (mode) {
        case 1:
            return this;
        default:
            return new DefiniteSequence((EncodableList) elements.copy());
        }
    }
}
