/*
 * Stateless encoder singleton whose static block builds descriptors for three fields, options,
 * errorCode and durationMs, with tags 1, 2 and 3 in that order.
 */
package com.walletconnect;

public final class EventDescriptorEncoder implements EventEncoder {

    public static final EventDescriptorEncoder INSTANCE = new EventDescriptorEncoder();

    static {
        // field descriptors, each tag attached to the field it follows
        FieldName options = FieldNameFactory.create("options");
        EcBlockSet optionsTag = new EcBlockSet(3);
        optionsTag.tag = 1;
        // Each chain call takes the previous field's tag and descriptor plus the next field's
        // name, so reordering these steps would pair tags with different fields.
        FieldName errorCode = HashCombiner.chain(optionsTag, options, "errorCode");
        EcBlockSet errorCodeTag = new EcBlockSet(3);
        errorCodeTag.tag = 2;
        FieldName duration = HashCombiner.chain(errorCodeTag, errorCode, "durationMs");
        EcBlockSet durationTag = new EcBlockSet(3);
        durationTag.tag = 3;
        // finish closes the chain with the last field and its tag.
        HashCombiner.finish(durationTag, duration);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.throwIfNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
