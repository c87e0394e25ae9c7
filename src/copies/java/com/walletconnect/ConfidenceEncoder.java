/*
 * Shared singleton binder that registers, when the class loads, one schema field named
 * "confidence". That field's FieldTag is built with 3 and given tag 1.
 */
package com.walletconnect;

public final class ConfidenceEncoder implements SchemaBinder {
  public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

  static {
    FieldName confidence = FieldKey.of("confidence");
    FieldTag confidenceTag = new FieldTag(3);
    confidenceTag.tag = 1;
    DescriptorChain.completeFields(confidenceTag, confidence);
  }

  @Override
  public final void encode(Object o, Object o2) {
    NullChecks.throwIfNotNull(o);
    EncodingContext context = (EncodingContext) o2;
    // Encoding is not supported; this always throws.
    throw null;
  }

}
