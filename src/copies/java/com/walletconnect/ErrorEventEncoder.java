/*
 * Encoder singleton for an error event. Its static setup chains the field names errorCode,
 * isColdCall and imageInfo through HashCombiner, giving each step a fresh EcBlockSet(3) tagged 1,
 * 2 and 3 in turn, and ends the chain with closeField.
 */
package com.walletconnect;

public final class ErrorEventEncoder implements SchemaBinder {

    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        FieldName descriptor = FieldKey.of("errorCode");
        EcBlockSet commonInternal = new EcBlockSet(3);
        commonInternal.tag = 1;
        descriptor = HashCombiner.nextField(commonInternal, descriptor, "isColdCall");

        commonInternal = new EcBlockSet(3);
        commonInternal.tag = 2;
        descriptor = HashCombiner.nextField(commonInternal, descriptor, "imageInfo");

        commonInternal = new EcBlockSet(3);
        commonInternal.tag = 3;
        HashCombiner.closeField(commonInternal, descriptor);
    }

    @Override
    public final void encode(Object event, Object data) {
        // The event is verified first, then data must be an EncodingContext; any other type fails
        // the cast.
        ObjectChecks.verify(event);
        EncodingContext dataEncoderContext = (EncodingContext) data;
        throw null;
    }
}
