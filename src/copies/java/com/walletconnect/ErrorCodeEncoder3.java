package com.walletconnect;

/**
 * Binds a three-field schema, but encode never returns normally.
 */
public final class ErrorCodeEncoder3 implements SchemaBinder {
  public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

  static {
    // Each descriptor is tagged with its position and chained to the next field name.
    FieldName errorCode = FieldKey.of("errorCode");
    // Tags follow declaration order: errorCode 1, imageInfo 2, isColdCall 3. Every FieldTag here
    // is built with 4.
    FieldTag errorCodeTag = new FieldTag(4);
    errorCodeTag.tag = 1;
    FieldName imageInfo = DescriptorChain.addField(errorCodeTag, errorCode, "imageInfo");
    FieldTag imageInfoTag = new FieldTag(4);
    imageInfoTag.tag = 2;
    FieldName isColdCall = DescriptorChain.addField(imageInfoTag, imageInfo, "isColdCall");
    FieldTag isColdCallTag = new FieldTag(4);
    isColdCallTag.tag = 3;
    DescriptorChain.finishFields(isColdCallTag, isColdCall);
  }

  @Override
  public final void encode(Object o, Object o2) {
    NullChecks.throwIfNotNull(o);
    EncodingContext context = (EncodingContext) o2;
    // Encoding is not supported; this always throws.
    throw null;
  }

}
