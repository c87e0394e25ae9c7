/*
 * Singleton encoder whose static initializer builds a chain of field descriptors under the
 * inferenceCommonLogEvent key. It tags options with 1 and imageInfo with 2, then passes a third
 * tag of 3 together with imageInfo to HashCombiner.finish.
 */
package com.walletconnect;

public final class InferenceLogEncoder3 implements Encoder {
    public static final InferenceLogEncoder3 INSTANCE = new InferenceLogEncoder3();

    static {
        FieldName commonLogEvent = FieldKey.of("inferenceCommonLogEvent");
        EcBlockSet optionsTag = new EcBlockSet(3);
        optionsTag.tag = 1;
        // Each addField call receives the descriptor built just before it, so the order of these
        // steps fixes the chain.
        FieldName options = HashCombiner.addField(optionsTag, commonLogEvent, "options");
        EcBlockSet imageInfoTag = new EcBlockSet(3);
        imageInfoTag.tag = 2;
        FieldName imageInfo = HashCombiner.addField(imageInfoTag, options, "imageInfo");
        EcBlockSet lastTag = new EcBlockSet(3);
        lastTag.tag = 3;
        HashCombiner.finish(lastTag, imageInfo);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
