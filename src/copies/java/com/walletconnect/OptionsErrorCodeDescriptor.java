/*
 * Field encoder whose static initializer builds descriptors for fields named "options" and
 * "errorCode", attaching tag objects numbered 1 and 2 through HashCombiner; the second tag is
 * attached to the "errorCode" name returned by the first call.
 */
package com.walletconnect;

public final class OptionsErrorCodeDescriptor implements FieldEncoder {
   public static final OptionsErrorCodeDescriptor INSTANCE = new OptionsErrorCodeDescriptor();

   static {
      FieldName options = FieldKey.of("options");
      EcBlockSet firstTag = new EcBlockSet(4);
      firstTag.tag = 1;
      FieldName errorCode = HashCombiner.attach(firstTag, options, "errorCode");
      EcBlockSet secondTag = new EcBlockSet(4);
      secondTag.tag = 2;
      HashCombiner.attachLast(secondTag, errorCode);
   }

   @Override
   public final void encode(Object value, Object context) {
      NullChecks.throwIfNotNull(value);
      EncodingContext encodingContext = (EncodingContext) context;
      throw null;
   }
}
