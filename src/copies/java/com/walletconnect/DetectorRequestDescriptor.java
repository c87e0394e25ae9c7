/*
 * Singleton encoder for a detector request record. Its static block builds four field names in a
 * fixed order: errorCode, imageInfo, isColdCall, detectorOptions. Each block set is tagged 1 to 4
 * and receives the previously built name.
 */
package com.walletconnect;

public final class DetectorRequestDescriptor implements ValueEncoder {
    public static final DetectorRequestDescriptor INSTANCE = new DetectorRequestDescriptor();

    static {
        FieldName errorCode = FieldKey.of("errorCode");

        // Each addField call takes the name returned by the one before, so the chain order is
        // fixed. The last name is passed to seal rather than added.
        EcBlockSet blockSet1 = new EcBlockSet(3);
        blockSet1.tag = 1;
        FieldName imageInfo = HashCombiner.addField(blockSet1, errorCode, "imageInfo");

        EcBlockSet blockSet2 = new EcBlockSet(3);
        blockSet2.tag = 2;
        FieldName isColdCall = HashCombiner.addField(blockSet2, imageInfo, "isColdCall");

        EcBlockSet blockSet3 = new EcBlockSet(3);
        blockSet3.tag = 3;
        FieldName detectorOptions = HashCombiner.addField(blockSet3, isColdCall, "detectorOptions");

        EcBlockSet blockSet4 = new EcBlockSet(3);
        blockSet4.tag = 4;
        HashCombiner.seal(blockSet4, detectorOptions);
    }

    @Override
    public final void encode(Object obj, Object encoderObj) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encoderContext = (EncodingContext) encoderObj;
        throw null;
    }
}
