/*
 * A singleton whose static block builds field descriptors for logEventKey, eventCount and
 * inferenceDurationStats, tagged 1, 2 and 3 in that order. Each step passes the tag of the
 * previous field together with the builder for that field and the name of the next field.
 */
package com.walletconnect;

public final class InferenceEventLogger implements z28 {
    public static final InferenceEventLogger INSTANCE = new InferenceEventLogger();

    static {
        FieldDescriptorBuilder logEventKey = FieldDescriptors.builder("logEventKey");
        ProtoTag firstTag = new ProtoTag(3);
        // Each tag object is built with 3 and then has its tag number set, so the numbers follow
        // the order in which the fields are declared.
        firstTag.tag = 1;
        FieldDescriptorBuilder eventCount = FieldDescriptorSupport.chainField(firstTag, logEventKey, "eventCount");
        ProtoTag secondTag = new ProtoTag(3);
        secondTag.tag = 2;
        FieldDescriptorBuilder inferenceDurationStats = FieldDescriptorSupport.chainField(secondTag, eventCount, "inferenceDurationStats");
        ProtoTag thirdTag = new ProtoTag(3);
        thirdTag.tag = 3;
        FieldDescriptorSupport.finishField(thirdTag, inferenceDurationStats);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // obj is checked before obj2 is cast, so a null obj fails first; an obj2 of any other type
        // then fails the EncodingContext cast.
        NullChecks.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
