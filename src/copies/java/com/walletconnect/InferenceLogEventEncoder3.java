/*
 * Shared singleton binder whose static block declares five fields in order:
 * inferenceCommonLogEvent, options, imageInfo, labelCount and highestConfidence. They carry tags 1
 * through 5, and each FieldTag is built with 3.
 */
package com.walletconnect;

public final class InferenceLogEventEncoder3 implements SchemaBinder {
  public static final InferenceLogEventEncoder3 INSTANCE = new InferenceLogEventEncoder3();

  static {
    // Each descriptor is tagged with its position and chained to the next field name.
    FieldName inferenceCommonLogEvent = FieldKey.of("inferenceCommonLogEvent");
    FieldTag inferenceCommonLogEventTag = new FieldTag(3);
    inferenceCommonLogEventTag.tag = 1;
    // Tag 1 goes with inferenceCommonLogEvent, and appendField takes that tag and field and yields
    // the FieldName for "options". Each later step repeats this with the next tag number.
    FieldName options =
        DescriptorChain.appendField(inferenceCommonLogEventTag, inferenceCommonLogEvent, "options");
    FieldTag optionsTag = new FieldTag(3);
    optionsTag.tag = 2;
    FieldName imageInfo = DescriptorChain.appendField(optionsTag, options, "imageInfo");
    FieldTag imageInfoTag = new FieldTag(3);
    imageInfoTag.tag = 3;
    FieldName labelCount = DescriptorChain.appendField(imageInfoTag, imageInfo, "labelCount");
    FieldTag labelCountTag = new FieldTag(3);
    labelCountTag.tag = 4;
    FieldName highestConfidence =
        DescriptorChain.appendField(labelCountTag, labelCount, "highestConfidence");
    FieldTag highestConfidenceTag = new FieldTag(3);
    highestConfidenceTag.tag = 5;
    // completeFields ends the chain at the last field, highestConfidence, with tag 5. This is the
    // same call ConfidenceEncoder uses for its single field.
    DescriptorChain.completeFields(highestConfidenceTag, highestConfidence);
  }

  @Override
  public final void encode(Object o, Object o2) {
    NullChecks.throwIfNotNull(o);
    EncodingContext context = (EncodingContext) o2;
    // Encoding is not supported; this always throws.
    throw null;
  }

}
