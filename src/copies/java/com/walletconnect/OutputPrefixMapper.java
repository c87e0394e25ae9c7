/*
 * Builds AES-GCM key registration entries once at class load around the Tink AesGcmKey type URL,
 * one each for parameters, key values and parsing. It also converts Tink OutputPrefixType values
 * into AesGcmVariant.
 */
package com.walletconnect;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixMapper {
    public static final ClassPair AES_GCM_KEY_MANAGER;
    public static final ClassRef AES_GCM_KEY_TYPE_ENTRY;
    public static final KeySerializerEntry AES_GCM_PROTO_TYPE;
    public static final KeyParserEntry AES_GCM_KEY_TEMPLATE_ENTRY;

    static {
        ByteSequence typeUrl = TypeUrlUtil.toBytes("type.googleapis.com/google.crypto.tink.AesGcmKey");
        AES_GCM_KEY_MANAGER = new ClassPair(AesGcmParams.class);
        AES_GCM_KEY_TYPE_ENTRY = new ClassRef(typeUrl);
        AES_GCM_PROTO_TYPE = new KeySerializerEntry(AesGcmKeyValue.class);
        SwitchFunction parser = new SwitchFunction(9);
        AES_GCM_KEY_TEMPLATE_ENTRY = new KeyParserEntry(parser, typeUrl);
    }

    public static AesGcmVariant toKeyVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesGcmVariant.TINK;
            case LEGACY:
            // LEGACY and CRUNCHY both give the CRUNCHY variant.
            case CRUNCHY:
                return AesGcmVariant.CRUNCHY;
            case RAW:
                return AesGcmVariant.NO_PREFIX;
            default:
                // Any other prefix type is rejected with a checked exception that reports its
                // numeric value.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
