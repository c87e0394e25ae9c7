/*
 * Converts a keyset into a KeysetInfoProto holding the primary key id and, for each key, its type
 * URL, status, output prefix type and key id; no other key data is copied. Each field is written
 * straight into a builder's instance, with copyOnWrite called before every write. Each built
 * KeyInfoProto is appended in the order of the key list.
 */
package com.walletconnect;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.nio.charset.Charset;
import java.util.List;

/** Builds the key info summary of a keyset. */
public abstract class TinkKeysetConverter {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        Charset.forName("UTF-8");
    }

    public static KeysetInfoProto convertKeyset(KeysetProto keysetHandle) {
        ProtoBuilder keysetBuilder = KeysetInfoProto.newBuilder();
        int primaryKeyId = keysetHandle.getPrimaryKeyId();
        // copyOnWrite must come before each direct write to instance, so the write cannot change a
        // message the builder may share with an earlier build.
        keysetBuilder.copyOnWrite();
        KeysetInfoProto.setPrimaryKeyId((KeysetInfoProto) keysetBuilder.instance, primaryKeyId);

        // An empty key list gives info that holds only the primary key id.
        for (KeyProto key : (List<KeyProto>) keysetHandle.getKeyList()) {
            ProtoBuilder keyBuilder = KeyInfoProto.newBuilder();
            String typeUrl = key.getKeyData().getTypeUrl();
            keyBuilder.copyOnWrite();
            KeyInfoProto.setTypeUrl((KeyInfoProto) keyBuilder.instance, typeUrl);
            KeyStatusType status = key.getStatus();
            keyBuilder.copyOnWrite();
            KeyInfoProto.setStatus((KeyInfoProto) keyBuilder.instance, status);
            OutputPrefixType outputPrefixType = key.getOutputPrefixType();
            keyBuilder.copyOnWrite();
            KeyInfoProto.setOutputPrefixType((KeyInfoProto) keyBuilder.instance, outputPrefixType);
            int keyId = key.getKeyId();
            keyBuilder.copyOnWrite();
            KeyInfoProto.setKeyId((KeyInfoProto) keyBuilder.instance, keyId);
            // A new builder for each key keeps one key's fields from leaking into the next.
            KeyInfoProto keyInfo = (KeyInfoProto) keyBuilder.build();
            keysetBuilder.copyOnWrite();
            KeysetInfoProto.addKeyInfo((KeysetInfoProto) keysetBuilder.instance, keyInfo);
        }

        return (KeysetInfoProto) keysetBuilder.build();
    }
}
