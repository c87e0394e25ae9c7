package org.dalvetec.proto.message.contents;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PrivateKeyOuterClass {

    private PrivateKeyOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class EncryptedPrivateKeyBundle extends GeneratedMessageLite<EncryptedPrivateKeyBundle, EncryptedPrivateKeyBundle.Builder> implements EncryptedPrivateKeyBundleOrBuilder {
        private static volatile Parser PARSER;
        public static final int V1_FIELD_NUMBER = 1;
        private static final EncryptedPrivateKeyBundle DEFAULT_INSTANCE = new EncryptedPrivateKeyBundle();
        private Object version_;
        private int versionCase_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(EncryptedPrivateKeyBundle.class, DEFAULT_INSTANCE);
        }

        // Static accessors through which the Builder mutates its instance.
        public static void clearBundleV1(EncryptedPrivateKeyBundle bundle) {
            bundle.clearV1();
        }

        public static void clearBundleVersion(EncryptedPrivateKeyBundle bundle) {
            bundle.clearVersion();
        }

        public static void mergeBundleV1(EncryptedPrivateKeyBundle bundle, EncryptedPrivateKeyBundleV1 value) {
            bundle.mergeV1(value);
        }

        public static void setBundleV1(EncryptedPrivateKeyBundle bundle, EncryptedPrivateKeyBundleV1 value) {
            bundle.setV1(value);
        }

        public static EncryptedPrivateKeyBundle defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EncryptedPrivateKeyBundle parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static EncryptedPrivateKeyBundle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(EncryptedPrivateKeyBundle prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EncryptedPrivateKeyBundle parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static EncryptedPrivateKeyBundle parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static EncryptedPrivateKeyBundle parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EncryptedPrivateKeyBundle parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static EncryptedPrivateKeyBundle parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static EncryptedPrivateKeyBundle parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static EncryptedPrivateKeyBundle parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static EncryptedPrivateKeyBundle parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static EncryptedPrivateKeyBundle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncryptedPrivateKeyBundle parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        private EncryptedPrivateKeyBundle() {
        }

        private void clearV1() {
            if (versionCase_ == 1) {
                versionCase_ = 0;
                version_ = null;
            }
        }

        private void clearVersion() {
            versionCase_ = 0;
            version_ = null;
        }

        public static EncryptedPrivateKeyBundle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeV1(EncryptedPrivateKeyBundleV1 value) {
            value.getClass();
            version_ = versionCase_ == 1 && version_ != EncryptedPrivateKeyBundleV1.getDefaultInstance()
                    ? ((EncryptedPrivateKeyBundleV1.Builder) EncryptedPrivateKeyBundleV1.newBuilder((EncryptedPrivateKeyBundleV1) version_)
                    .mergeFrom(value)).buildPartial() : value;
            versionCase_ = 1;
        }

        private void setV1(EncryptedPrivateKeyBundleV1 version_) {
            version_.getClass();
            this.version_ = version_;
            versionCase_ = 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new EncryptedPrivateKeyBundle();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"version_", "versionCase_", EncryptedPrivateKeyBundleV1.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001<\0",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (EncryptedPrivateKeyBundle.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public EncryptedPrivateKeyBundleV1 getV1() {
            if (versionCase_ == 1) {
                return (EncryptedPrivateKeyBundleV1) version_;
            }
            return EncryptedPrivateKeyBundleV1.getDefaultInstance();
        }

        @Override
        public VersionCase getVersionCase() {
            return VersionCase.forNumber(versionCase_);
        }

        @Override
        public boolean hasV1() {
            return versionCase_ == 1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EncryptedPrivateKeyBundle, EncryptedPrivateKeyBundle.Builder> implements EncryptedPrivateKeyBundleOrBuilder {
            private Builder() {
                super(EncryptedPrivateKeyBundle.defaultInstance());
            }

            public Builder setV1(EncryptedPrivateKeyBundleV1.Builder builder) {
                copyOnWrite();
                EncryptedPrivateKeyBundle.setBundleV1((EncryptedPrivateKeyBundle) instance,
                        (EncryptedPrivateKeyBundleV1) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setV1(EncryptedPrivateKeyBundleV1 value) {
                copyOnWrite();
                EncryptedPrivateKeyBundle.setBundleV1((EncryptedPrivateKeyBundle) instance, value);
                return this;
            }

            public Builder clearV1() {
                copyOnWrite();
                EncryptedPrivateKeyBundle.clearBundleV1((EncryptedPrivateKeyBundle) instance);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                EncryptedPrivateKeyBundle.clearBundleVersion((EncryptedPrivateKeyBundle) instance);
                return this;
            }

            @Override
            public EncryptedPrivateKeyBundleV1 getV1() {
                return ((EncryptedPrivateKeyBundle) instance).getV1();
            }

            @Override
            public VersionCase getVersionCase() {
                return ((EncryptedPrivateKeyBundle) instance).getVersionCase();
            }

            @Override
            public boolean hasV1() {
                return ((EncryptedPrivateKeyBundle) instance).hasV1();
            }

            public Builder mergeV1(EncryptedPrivateKeyBundleV1 value) {
                copyOnWrite();
                EncryptedPrivateKeyBundle.mergeBundleV1((EncryptedPrivateKeyBundle) instance, value);
                return this;
            }
        }

        public enum VersionCase {
            V1(1),
            VERSION_NOT_SET(0);

            private final int value;

            private VersionCase(int i) {
                this.value = i;
            }

            public static VersionCase forNumber(int i) {
                if (i == 0) {
                    return VERSION_NOT_SET;
                }
                if (i != 1) {
                    return null;
                }
                return V1;
            }

            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static VersionCase valueOf(int i) {
                return forNumber(i);
            }
        }
    }

    public interface EncryptedPrivateKeyBundleOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        EncryptedPrivateKeyBundleV1 getV1();

        EncryptedPrivateKeyBundle.VersionCase getVersionCase();

        boolean hasV1();

        @Override
        boolean isInitialized();
    }

    public static final class EncryptedPrivateKeyBundleV1 extends GeneratedMessageLite<EncryptedPrivateKeyBundleV1, EncryptedPrivateKeyBundleV1.Builder> implements EncryptedPrivateKeyBundleV1OrBuilder {
        public static final int CIPHERTEXT_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        public static final int WALLET_PRE_KEY_FIELD_NUMBER = 1;
        private static final EncryptedPrivateKeyBundleV1 DEFAULT_INSTANCE = new EncryptedPrivateKeyBundleV1();
        private CiphertextOuterClass.Ciphertext ciphertext_;
        private ByteString walletPreKey_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(EncryptedPrivateKeyBundleV1.class, DEFAULT_INSTANCE);
        }

        // Static accessors through which the Builder mutates its instance.
        public static void clearBundleCiphertext(EncryptedPrivateKeyBundleV1 bundle) {
            bundle.clearCiphertext();
        }

        public static void clearBundleWalletPreKey(EncryptedPrivateKeyBundleV1 bundle) {
            bundle.clearWalletPreKey();
        }

        public static void mergeBundleCiphertext(EncryptedPrivateKeyBundleV1 bundle, CiphertextOuterClass.Ciphertext ciphertext) {
            bundle.mergeCiphertext(ciphertext);
        }

        public static void setBundleCiphertext(EncryptedPrivateKeyBundleV1 bundle, CiphertextOuterClass.Ciphertext ciphertext) {
            bundle.setCiphertext(ciphertext);
        }

        public static void setBundleWalletPreKey(EncryptedPrivateKeyBundleV1 bundle, ByteString value) {
            bundle.setWalletPreKey(value);
        }

        public static EncryptedPrivateKeyBundleV1 defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EncryptedPrivateKeyBundleV1 parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setWalletPreKey(ByteString walletPreKey_) {
            walletPreKey_.getClass();
            this.walletPreKey_ = walletPreKey_;
        }

        @Override
        public ByteString getWalletPreKey() {
            return walletPreKey_;
        }

        public static Builder newBuilder(EncryptedPrivateKeyBundleV1 prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EncryptedPrivateKeyBundleV1 parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncryptedPrivateKeyBundleV1 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        private EncryptedPrivateKeyBundleV1() {
        }

        private void clearCiphertext() {
            ciphertext_ = null;
        }

        private void clearWalletPreKey() {
            walletPreKey_ = getDefaultInstance().getWalletPreKey();
        }

        public static EncryptedPrivateKeyBundleV1 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCiphertext(CiphertextOuterClass.Ciphertext ciphertext) {
            ciphertext.getClass();
            CiphertextOuterClass.Ciphertext ciphertext_ = this.ciphertext_;
            this.ciphertext_ = ciphertext_ != null
                    && ciphertext_ != CiphertextOuterClass.Ciphertext.getDefaultInstance()
                    ? (CiphertextOuterClass.Ciphertext) ((CiphertextOuterClass.Ciphertext.Builder) CiphertextOuterClass.Ciphertext.newBuilder(this.ciphertext_)
                    .mergeFrom(ciphertext)).buildPartial() : ciphertext;
        }

        private void setCiphertext(CiphertextOuterClass.Ciphertext ciphertext_) {
            ciphertext_.getClass();
            this.ciphertext_ = ciphertext_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new EncryptedPrivateKeyBundleV1();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"walletPreKey_", "ciphertext_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\n\u0002\t", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (EncryptedPrivateKeyBundleV1.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public CiphertextOuterClass.Ciphertext getCiphertext() {
            CiphertextOuterClass.Ciphertext ciphertext = this.ciphertext_;
            return ciphertext == null ? CiphertextOuterClass.Ciphertext.getDefaultInstance() : ciphertext;
        }

        @Override
        public boolean hasCiphertext() {
            return this.ciphertext_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EncryptedPrivateKeyBundleV1, EncryptedPrivateKeyBundleV1.Builder> implements EncryptedPrivateKeyBundleV1OrBuilder {
            private Builder() {
                super(EncryptedPrivateKeyBundleV1.defaultInstance());
            }

            @Override
            public ByteString getWalletPreKey() {
                return ((EncryptedPrivateKeyBundleV1) instance).getWalletPreKey();
            }

            public Builder setCiphertext(CiphertextOuterClass.Ciphertext.Builder builder) {
                copyOnWrite();
                EncryptedPrivateKeyBundleV1.setBundleCiphertext((EncryptedPrivateKeyBundleV1) instance,
                        (CiphertextOuterClass.Ciphertext) builder.build());
                return this;
            }

            public Builder setWalletPreKey(ByteString value) {
                copyOnWrite();
                EncryptedPrivateKeyBundleV1.setBundleWalletPreKey((EncryptedPrivateKeyBundleV1) instance, value);
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setCiphertext(CiphertextOuterClass.Ciphertext ciphertext) {
                copyOnWrite();
                EncryptedPrivateKeyBundleV1.setBundleCiphertext((EncryptedPrivateKeyBundleV1) instance, ciphertext);
                return this;
            }

            public Builder clearCiphertext() {
                copyOnWrite();
                EncryptedPrivateKeyBundleV1.clearBundleCiphertext((EncryptedPrivateKeyBundleV1) instance);
                return this;
            }

            public Builder clearWalletPreKey() {
                copyOnWrite();
                EncryptedPrivateKeyBundleV1.clearBundleWalletPreKey((EncryptedPrivateKeyBundleV1) instance);
                return this;
            }

            @Override
            public CiphertextOuterClass.Ciphertext getCiphertext() {
                return ((EncryptedPrivateKeyBundleV1) instance).getCiphertext();
            }

            @Override
            public boolean hasCiphertext() {
                return ((EncryptedPrivateKeyBundleV1) instance).hasCiphertext();
            }

            public Builder mergeCiphertext(CiphertextOuterClass.Ciphertext ciphertext) {
                copyOnWrite();
                EncryptedPrivateKeyBundleV1.mergeBundleCiphertext((EncryptedPrivateKeyBundleV1) instance, ciphertext);
                return this;
            }
        }
    }

    public interface EncryptedPrivateKeyBundleV1OrBuilder extends MessageLiteOrBuilder {
        CiphertextOuterClass.Ciphertext getCiphertext();

        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getWalletPreKey();

        boolean hasCiphertext();

        @Override
        boolean isInitialized();
    }

    public static final class PrivateKeyBundle extends GeneratedMessageLite<PrivateKeyBundle, PrivateKeyBundle.Builder> implements PrivateKeyBundleOrBuilder {
        private static volatile Parser PARSER;
        public static final int V1_FIELD_NUMBER = 1;
        public static final int V2_FIELD_NUMBER = 2;
        private static final PrivateKeyBundle DEFAULT_INSTANCE = new PrivateKeyBundle();
        private Object version_;
        private int versionCase_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(PrivateKeyBundle.class, DEFAULT_INSTANCE);
        }

        // Static accessors through which the Builder mutates its instance.
        public static void clearBundleV1(PrivateKeyBundle bundle) {
            bundle.clearV1();
        }

        public static void clearBundleV2(PrivateKeyBundle bundle) {
            bundle.clearV2();
        }

        public static void clearBundleVersion(PrivateKeyBundle bundle) {
            bundle.clearVersion();
        }

        public static void mergeBundleV1(PrivateKeyBundle bundle, PrivateKeyBundleV1 value) {
            bundle.mergeV1(value);
        }

        public static void mergeBundleV2(PrivateKeyBundle bundle, PrivateKeyBundleV2 value) {
            bundle.mergeV2(value);
        }

        public static void setBundleV1(PrivateKeyBundle bundle, PrivateKeyBundleV1 value) {
            bundle.setV1(value);
        }

        public static void setBundleV2(PrivateKeyBundle bundle, PrivateKeyBundleV2 value) {
            bundle.setV2(value);
        }

        public static PrivateKeyBundle defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PrivateKeyBundle parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static PrivateKeyBundle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(PrivateKeyBundle prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PrivateKeyBundle parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static PrivateKeyBundle parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static PrivateKeyBundle parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivateKeyBundle parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static PrivateKeyBundle parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static PrivateKeyBundle parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static PrivateKeyBundle parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static PrivateKeyBundle parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static PrivateKeyBundle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivateKeyBundle parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        private PrivateKeyBundle() {
        }

        private void clearV1() {
            if (versionCase_ == 1) {
                versionCase_ = 0;
                version_ = null;
            }
        }

        private void clearV2() {
            if (versionCase_ == 2) {
                versionCase_ = 0;
                version_ = null;
            }
        }

        private void clearVersion() {
            versionCase_ = 0;
            version_ = null;
        }

        public static PrivateKeyBundle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeV1(PrivateKeyBundleV1 value) {
            value.getClass();
            version_ = versionCase_ == 1 && version_ != PrivateKeyBundleV1.getDefaultInstance()
                    ? ((PrivateKeyBundleV1.Builder) PrivateKeyBundleV1.newBuilder((PrivateKeyBundleV1) version_)
                    .mergeFrom(value)).buildPartial() : value;
            versionCase_ = 1;
        }

        private void mergeV2(PrivateKeyBundleV2 value) {
            value.getClass();
            version_ = versionCase_ == 2 && version_ != PrivateKeyBundleV2.getDefaultInstance()
                    ? ((PrivateKeyBundleV2.Builder) PrivateKeyBundleV2.newBuilder((PrivateKeyBundleV2) version_)
                    .mergeFrom(value)).buildPartial() : value;
            versionCase_ = 2;
        }

        private void setV1(PrivateKeyBundleV1 version_) {
            version_.getClass();
            this.version_ = version_;
            versionCase_ = 1;
        }

        private void setV2(PrivateKeyBundleV2 version_) {
            version_.getClass();
            this.version_ = version_;
            versionCase_ = 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivateKeyBundle();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"version_", "versionCase_", PrivateKeyBundleV1.class, PrivateKeyBundleV2.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (PrivateKeyBundle.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public PrivateKeyBundleV1 getV1() {
            if (versionCase_ == 1) {
                return (PrivateKeyBundleV1) version_;
            }
            return PrivateKeyBundleV1.getDefaultInstance();
        }

        @Override
        public PrivateKeyBundleV2 getV2() {
            if (versionCase_ == 2) {
                return (PrivateKeyBundleV2) version_;
            }
            return PrivateKeyBundleV2.getDefaultInstance();
        }

        @Override
        public VersionCase getVersionCase() {
            return VersionCase.forNumber(versionCase_);
        }

        @Override
        public boolean hasV1() {
            return versionCase_ == 1;
        }

        @Override
        public boolean hasV2() {
            return versionCase_ == 2;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivateKeyBundle, PrivateKeyBundle.Builder> implements PrivateKeyBundleOrBuilder {
            private Builder() {
                super(PrivateKeyBundle.defaultInstance());
            }

            public Builder setV1(PrivateKeyBundleV1.Builder builder) {
                copyOnWrite();
                PrivateKeyBundle.setBundleV1((PrivateKeyBundle) instance, (PrivateKeyBundleV1) builder.build());
                return this;
            }

            public Builder setV2(PrivateKeyBundleV2.Builder builder) {
                copyOnWrite();
                PrivateKeyBundle.setBundleV2((PrivateKeyBundle) instance, (PrivateKeyBundleV2) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setV1(PrivateKeyBundleV1 value) {
                copyOnWrite();
                PrivateKeyBundle.setBundleV1((PrivateKeyBundle) instance, value);
                return this;
            }

            public Builder setV2(PrivateKeyBundleV2 value) {
                copyOnWrite();
                PrivateKeyBundle.setBundleV2((PrivateKeyBundle) instance, value);
                return this;
            }

            public Builder clearV1() {
                copyOnWrite();
                PrivateKeyBundle.clearBundleV1((PrivateKeyBundle) instance);
                return this;
            }

            public Builder clearV2() {
                copyOnWrite();
                PrivateKeyBundle.clearBundleV2((PrivateKeyBundle) instance);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                PrivateKeyBundle.clearBundleVersion((PrivateKeyBundle) instance);
                return this;
            }

            @Override
            public PrivateKeyBundleV1 getV1() {
                return ((PrivateKeyBundle) instance).getV1();
            }

            @Override
            public PrivateKeyBundleV2 getV2() {
                return ((PrivateKeyBundle) instance).getV2();
            }

            @Override
            public VersionCase getVersionCase() {
                return ((PrivateKeyBundle) instance).getVersionCase();
            }

            @Override
            public boolean hasV1() {
                return ((PrivateKeyBundle) instance).hasV1();
            }

            @Override
            public boolean hasV2() {
                return ((PrivateKeyBundle) instance).hasV2();
            }

            public Builder mergeV1(PrivateKeyBundleV1 value) {
                copyOnWrite();
                PrivateKeyBundle.mergeBundleV1((PrivateKeyBundle) instance, value);
                return this;
            }

            public Builder mergeV2(PrivateKeyBundleV2 value) {
                copyOnWrite();
                PrivateKeyBundle.mergeBundleV2((PrivateKeyBundle) instance, value);
                return this;
            }
        }

        public enum VersionCase {
            V1(1),
            V2(2),
            VERSION_NOT_SET(0);

            private final int value;

            private VersionCase(int i) {
                this.value = i;
            }

            public static VersionCase forNumber(int i) {
                if (i == 0) {
                    return VERSION_NOT_SET;
                }
                if (i == 1) {
                    return V1;
                }
                if (i != 2) {
                    return null;
                }
                return V2;
            }

            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static VersionCase valueOf(int i) {
                return forNumber(i);
            }
        }
    }

    public interface PrivateKeyBundleOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        PrivateKeyBundleV1 getV1();

        PrivateKeyBundleV2 getV2();

        PrivateKeyBundle.VersionCase getVersionCase();

        boolean hasV1();

        boolean hasV2();

        @Override
        boolean isInitialized();
    }

    public static final class PrivateKeyBundleV1 extends GeneratedMessageLite<PrivateKeyBundleV1, PrivateKeyBundleV1.Builder> implements PrivateKeyBundleV1OrBuilder {
        public static final int IDENTITY_KEY_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int PRE_KEYS_FIELD_NUMBER = 2;
        private static final PrivateKeyBundleV1 DEFAULT_INSTANCE = new PrivateKeyBundleV1();
        private PrivateKey identityKey_;
        private Internal.ProtobufList preKeys_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PrivateKeyBundleV1.class, DEFAULT_INSTANCE);
        }

        private void addPreKeys(int index, PrivateKey key) {
            key.getClass();
            ensurePreKeysIsMutable();
            preKeys_.add(index, key);
        }

        // Static accessors through which the Builder mutates its instance.
        public static void addAllBundlePreKeys(PrivateKeyBundleV1 bundle, Iterable iterable) {
            bundle.addAllPreKeys(iterable);
        }

        // Replaces a frozen list with a mutable copy before it is changed.
        private void ensurePreKeysIsMutable() {
            Internal.ProtobufList preKeys_ = this.preKeys_;
            if (!preKeys_.isModifiable()) {
                this.preKeys_ = GeneratedMessageLite.mutableCopy(preKeys_);
            }
        }

        public static void addBundlePreKeyAt(PrivateKeyBundleV1 bundle, int index, PrivateKey key) {
            bundle.addPreKeys(index, key);
        }

        public static void addBundlePreKey(PrivateKeyBundleV1 bundle, PrivateKey key) {
            bundle.addPreKeys(key);
        }

        public static void clearBundleIdentityKey(PrivateKeyBundleV1 bundle) {
            bundle.clearIdentityKey();
        }

        public static void clearBundlePreKeys(PrivateKeyBundleV1 bundle) {
            bundle.clearPreKeys();
        }

        public static void mergeBundleIdentityKey(PrivateKeyBundleV1 bundle, PrivateKey key) {
            bundle.mergeIdentityKey(key);
        }

        public static void removeBundlePreKeyAt(PrivateKeyBundleV1 bundle, int index) {
            bundle.removePreKeys(index);
        }

        public static void setBundleIdentityKey(PrivateKeyBundleV1 bundle, PrivateKey key) {
            bundle.setIdentityKey(key);
        }

        public static void setBundlePreKeyAt(PrivateKeyBundleV1 bundle, int index, PrivateKey key) {
            bundle.setPreKeys(index, key);
        }

        public static PrivateKeyBundleV1 defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PrivateKeyBundleV1 parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static PrivateKeyBundleV1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void addPreKeys(PrivateKey key) {
            key.getClass();
            ensurePreKeysIsMutable();
            preKeys_.add(key);
        }

        public static Builder newBuilder(PrivateKeyBundleV1 prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PrivateKeyBundleV1 parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static PrivateKeyBundleV1 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static PrivateKeyBundleV1 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivateKeyBundleV1 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static PrivateKeyBundleV1 parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static PrivateKeyBundleV1 parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static PrivateKeyBundleV1 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static PrivateKeyBundleV1 parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static PrivateKeyBundleV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivateKeyBundleV1 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        private PrivateKeyBundleV1() {
        }

        private void addAllPreKeys(Iterable<? extends PrivateKey> iterable) {
            ensurePreKeysIsMutable();
            AbstractMessageLite.addAll(iterable, preKeys_);
        }

        private void clearIdentityKey() {
            identityKey_ = null;
        }

        private void clearPreKeys() {
            preKeys_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static PrivateKeyBundleV1 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeIdentityKey(PrivateKey key) {
            key.getClass();
            PrivateKey identityKey_ = this.identityKey_;
            this.identityKey_ = identityKey_ != null && identityKey_ != PrivateKey.getDefaultInstance()
                    ? (PrivateKey) ((PrivateKey.Builder) PrivateKey.newBuilder(this.identityKey_).mergeFrom(key))
                    .buildPartial() : key;
        }

        private void removePreKeys(int index) {
            ensurePreKeysIsMutable();
            preKeys_.remove(index);
        }

        private void setIdentityKey(PrivateKey identityKey_) {
            identityKey_.getClass();
            this.identityKey_ = identityKey_;
        }

        private void setPreKeys(int index, PrivateKey key) {
            key.getClass();
            ensurePreKeysIsMutable();
            preKeys_.set(index, key);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivateKeyBundleV1();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"identityKey_", "preKeys_", PrivateKey.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\t\u0002\u001b", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (PrivateKeyBundleV1.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public PrivateKey getIdentityKey() {
            PrivateKey privateKey = this.identityKey_;
            return privateKey == null ? PrivateKey.getDefaultInstance() : privateKey;
        }

        @Override
        public PrivateKey getPreKeys(int index) {
            return (PrivateKey) this.preKeys_.get(index);
        }

        @Override
        public int getPreKeysCount() {
            return this.preKeys_.size();
        }

        @Override
        public List<PrivateKey> getPreKeysList() {
            return this.preKeys_;
        }

        public PrivateKeyOrBuilder getPreKeysOrBuilder(int index) {
            return (PrivateKeyOrBuilder) preKeys_.get(index);
        }

        public List<? extends PrivateKeyOrBuilder> getPreKeysOrBuilderList() {
            return preKeys_;
        }

        @Override
        public boolean hasIdentityKey() {
            return this.identityKey_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivateKeyBundleV1, PrivateKeyBundleV1.Builder> implements PrivateKeyBundleV1OrBuilder {
            private Builder() {
                super(PrivateKeyBundleV1.defaultInstance());
            }

            public Builder addPreKeys(int index, PrivateKey.Builder builder) {
                copyOnWrite();
                PrivateKeyBundleV1.addBundlePreKeyAt((PrivateKeyBundleV1) instance, index, (PrivateKey) builder.build());
                return this;
            }

            public Builder setIdentityKey(PrivateKey.Builder builder) {
                copyOnWrite();
                PrivateKeyBundleV1.setBundleIdentityKey((PrivateKeyBundleV1) instance, (PrivateKey) builder.build());
                return this;
            }

            public Builder setPreKeys(int index, PrivateKey.Builder builder) {
                copyOnWrite();
                PrivateKeyBundleV1.setBundlePreKeyAt((PrivateKeyBundleV1) instance, index, (PrivateKey) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder addPreKeys(int index, PrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV1.addBundlePreKeyAt((PrivateKeyBundleV1) instance, index, key);
                return this;
            }

            public Builder setIdentityKey(PrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV1.setBundleIdentityKey((PrivateKeyBundleV1) instance, key);
                return this;
            }

            public Builder setPreKeys(int index, PrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV1.setBundlePreKeyAt((PrivateKeyBundleV1) instance, index, key);
                return this;
            }

            public Builder addPreKeys(PrivateKey.Builder builder) {
                copyOnWrite();
                PrivateKeyBundleV1.addBundlePreKey((PrivateKeyBundleV1) instance, (PrivateKey) builder.build());
                return this;
            }

            public Builder addPreKeys(PrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV1.addBundlePreKey((PrivateKeyBundleV1) instance, key);
                return this;
            }

            public Builder addAllPreKeys(Iterable<? extends PrivateKey> iterable) {
                copyOnWrite();
                PrivateKeyBundleV1.addAllBundlePreKeys((PrivateKeyBundleV1) instance, iterable);
                return this;
            }

            public Builder clearIdentityKey() {
                copyOnWrite();
                PrivateKeyBundleV1.clearBundleIdentityKey((PrivateKeyBundleV1) instance);
                return this;
            }

            public Builder clearPreKeys() {
                copyOnWrite();
                PrivateKeyBundleV1.clearBundlePreKeys((PrivateKeyBundleV1) instance);
                return this;
            }

            @Override
            public PrivateKey getIdentityKey() {
                return ((PrivateKeyBundleV1) instance).getIdentityKey();
            }

            @Override
            public PrivateKey getPreKeys(int index) {
                return ((PrivateKeyBundleV1) instance).getPreKeys(index);
            }

            @Override
            public int getPreKeysCount() {
                return ((PrivateKeyBundleV1) instance).getPreKeysCount();
            }

            @Override
            public List<PrivateKey> getPreKeysList() {
                return Collections.unmodifiableList(((PrivateKeyBundleV1) instance).getPreKeysList());
            }

            @Override
            public boolean hasIdentityKey() {
                return ((PrivateKeyBundleV1) instance).hasIdentityKey();
            }

            public Builder mergeIdentityKey(PrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV1.mergeBundleIdentityKey((PrivateKeyBundleV1) instance, key);
                return this;
            }

            public Builder removePreKeys(int index) {
                copyOnWrite();
                PrivateKeyBundleV1.removeBundlePreKeyAt((PrivateKeyBundleV1) instance, index);
                return this;
            }
        }
    }

    public interface PrivateKeyBundleV1OrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        PrivateKey getIdentityKey();

        PrivateKey getPreKeys(int index);

        int getPreKeysCount();

        List<PrivateKey> getPreKeysList();

        boolean hasIdentityKey();

        @Override
        boolean isInitialized();
    }

    public static final class PrivateKey extends GeneratedMessageLite<PrivateKey, PrivateKey.Builder> implements PrivateKeyOrBuilder {
        private static volatile Parser PARSER;
        public static final int PUBLIC_KEY_FIELD_NUMBER = 3;
        public static final int SECP256K1_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private static final PrivateKey DEFAULT_INSTANCE = new PrivateKey();
        private PublicKeyOuterClass.PublicKey publicKey_;
        private long timestamp_;
        private Object union_;
        private int unionCase_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(PrivateKey.class, DEFAULT_INSTANCE);
        }

        // Static accessors through which the Builder mutates its instance.
        public static void clearKeyPublicKey(PrivateKey key) {
            key.clearPublicKey();
        }

        public static void clearKeySecp256K1(PrivateKey key) {
            key.clearSecp256K1();
        }

        public static void clearKeyTimestamp(PrivateKey key) {
            key.clearTimestamp();
        }

        public static void clearKeyUnion(PrivateKey key) {
            key.clearUnion();
        }

        public static void mergeKeyPublicKey(PrivateKey key, PublicKeyOuterClass.PublicKey publicKey) {
            key.mergePublicKey(publicKey);
        }

        public static void mergeKeySecp256K1(PrivateKey key, Secp256k1 secp256k1) {
            key.mergeSecp256K1(secp256k1);
        }

        public static void setKeyPublicKey(PrivateKey key, PublicKeyOuterClass.PublicKey publicKey) {
            key.setPublicKey(publicKey);
        }

        public static void setKeySecp256K1(PrivateKey key, Secp256k1 secp256k1) {
            key.setSecp256K1(secp256k1);
        }

        public static void setKeyTimestamp(PrivateKey key, long value) {
            key.setTimestamp(value);
        }

        public static PrivateKey defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PrivateKey parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static PrivateKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(PrivateKey prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PrivateKey parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static PrivateKey parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static PrivateKey parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivateKey parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static PrivateKey parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static PrivateKey parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static PrivateKey parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static PrivateKey parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static PrivateKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivateKey parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        private PrivateKey() {
        }

        private void clearPublicKey() {
            publicKey_ = null;
        }

        private void clearSecp256K1() {
            if (unionCase_ == 2) {
                unionCase_ = 0;
                union_ = null;
            }
        }

        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        private void clearUnion() {
            unionCase_ = 0;
            union_ = null;
        }

        public static PrivateKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergePublicKey(PublicKeyOuterClass.PublicKey key) {
            key.getClass();
            PublicKeyOuterClass.PublicKey publicKey_ = this.publicKey_;
            this.publicKey_ = publicKey_ != null && publicKey_ != PublicKeyOuterClass.PublicKey.getDefaultInstance()
                    ? (PublicKeyOuterClass.PublicKey) ((PublicKeyOuterClass.PublicKey.Builder) PublicKeyOuterClass.PublicKey.newBuilder(this.publicKey_)
                    .mergeFrom(key)).buildPartial() : key;
        }

        private void mergeSecp256K1(Secp256k1 secp256k1) {
            secp256k1.getClass();
            union_ = unionCase_ == 2 && union_ != Secp256k1.getDefaultInstance()
                    ? ((Secp256k1.Builder) Secp256k1.newBuilder((Secp256k1) union_).mergeFrom(secp256k1)).buildPartial()
                    : secp256k1;
            unionCase_ = 2;
        }

        private void setPublicKey(PublicKeyOuterClass.PublicKey publicKey_) {
            publicKey_.getClass();
            this.publicKey_ = publicKey_;
        }

        private void setSecp256K1(Secp256k1 union_) {
            union_.getClass();
            this.union_ = union_;
            unionCase_ = 2;
        }

        private void setTimestamp(long timestamp_) {
            this.timestamp_ = timestamp_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivateKey();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"union_", "unionCase_", "timestamp_", Secp256k1.class, "publicKey_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002<\0\u0003\t", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (PrivateKey.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public PublicKeyOuterClass.PublicKey getPublicKey() {
            PublicKeyOuterClass.PublicKey publicKey = this.publicKey_;
            return publicKey == null ? PublicKeyOuterClass.PublicKey.getDefaultInstance() : publicKey;
        }

        @Override
        public Secp256k1 getSecp256K1() {
            if (unionCase_ == 2) {
                return (Secp256k1) union_;
            }
            return Secp256k1.getDefaultInstance();
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public UnionCase getUnionCase() {
            return UnionCase.forNumber(unionCase_);
        }

        @Override
        public boolean hasPublicKey() {
            return publicKey_ != null;
        }

        @Override
        public boolean hasSecp256K1() {
            return unionCase_ == 2;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivateKey, PrivateKey.Builder> implements PrivateKeyOrBuilder {
            private Builder() {
                super(PrivateKey.defaultInstance());
            }

            public Builder setPublicKey(PublicKeyOuterClass.PublicKey.Builder builder) {
                copyOnWrite();
                PrivateKey.setKeyPublicKey((PrivateKey) instance, (PublicKeyOuterClass.PublicKey) builder.build());
                return this;
            }

            public Builder setSecp256K1(Secp256k1.Builder builder) {
                copyOnWrite();
                PrivateKey.setKeySecp256K1((PrivateKey) instance, (Secp256k1) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setPublicKey(PublicKeyOuterClass.PublicKey key) {
                copyOnWrite();
                PrivateKey.setKeyPublicKey((PrivateKey) instance, key);
                return this;
            }

            public Builder setSecp256K1(Secp256k1 secp256k1) {
                copyOnWrite();
                PrivateKey.setKeySecp256K1((PrivateKey) instance, secp256k1);
                return this;
            }

            public Builder clearPublicKey() {
                copyOnWrite();
                PrivateKey.clearKeyPublicKey((PrivateKey) instance);
                return this;
            }

            public Builder clearSecp256K1() {
                copyOnWrite();
                PrivateKey.clearKeySecp256K1((PrivateKey) instance);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                PrivateKey.clearKeyTimestamp((PrivateKey) instance);
                return this;
            }

            public Builder clearUnion() {
                copyOnWrite();
                PrivateKey.clearKeyUnion((PrivateKey) instance);
                return this;
            }

            @Override
            public PublicKeyOuterClass.PublicKey getPublicKey() {
                return ((PrivateKey) instance).getPublicKey();
            }

            @Override
            public Secp256k1 getSecp256K1() {
                return ((PrivateKey) instance).getSecp256K1();
            }

            @Override
            public long getTimestamp() {
                return ((PrivateKey) instance).getTimestamp();
            }

            @Override
            public UnionCase getUnionCase() {
                return ((PrivateKey) instance).getUnionCase();
            }

            @Override
            public boolean hasPublicKey() {
                return ((PrivateKey) instance).hasPublicKey();
            }

            @Override
            public boolean hasSecp256K1() {
                return ((PrivateKey) instance).hasSecp256K1();
            }

            public Builder mergePublicKey(PublicKeyOuterClass.PublicKey key) {
                copyOnWrite();
                PrivateKey.mergeKeyPublicKey((PrivateKey) instance, key);
                return this;
            }

            public Builder mergeSecp256K1(Secp256k1 secp256k1) {
                copyOnWrite();
                PrivateKey.mergeKeySecp256K1((PrivateKey) instance, secp256k1);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                PrivateKey.setKeyTimestamp((PrivateKey) instance, value);
                return this;
            }
        }

        public enum UnionCase {
            SECP256K1(2),
            UNION_NOT_SET(0);

            private final int value;

            private UnionCase(int i) {
                this.value = i;
            }

            public static UnionCase forNumber(int i) {
                if (i == 0) {
                    return UNION_NOT_SET;
                }
                if (i != 2) {
                    return null;
                }
                return SECP256K1;
            }

            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static UnionCase valueOf(int i) {
                return forNumber(i);
            }
        }

        public static final class Secp256k1 extends GeneratedMessageLite<Secp256k1, Secp256k1.Builder> implements Secp256k1OrBuilder {
            public static final int BYTES_FIELD_NUMBER = 1;
            private static volatile Parser PARSER;
            private static final Secp256k1 DEFAULT_INSTANCE = new Secp256k1();
            private ByteString bytes_ = ByteString.EMPTY;

            static {
                GeneratedMessageLite.registerDefaultInstance(Secp256k1.class, DEFAULT_INSTANCE);
            }

            // Static accessors through which the Builder mutates its instance.
            public static void clearKeyBytes(Secp256k1 secp256k1) {
                secp256k1.clearBytes();
            }

            public static void setKeyBytes(Secp256k1 secp256k1, ByteString value) {
                secp256k1.setBytes(value);
            }

            public static Secp256k1 defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Secp256k1 parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static Secp256k1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setBytes(ByteString bytes_) {
                bytes_.getClass();
                this.bytes_ = bytes_;
            }

            @Override
            public ByteString getBytes() {
                return this.bytes_;
            }

            public static Builder newBuilder(Secp256k1 prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Secp256k1 parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
            }

            public static Secp256k1 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            public static Secp256k1 parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Secp256k1 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
            }

            public static Secp256k1 parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static Secp256k1 parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
            }

            public static Secp256k1 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static Secp256k1 parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
            }

            public static Secp256k1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Secp256k1 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            private Secp256k1() {
            }

            private void clearBytes() {
                bytes_ = getDefaultInstance().getBytes();
            }

            public static Secp256k1 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Secp256k1();
                    case NEW_BUILDER:
                        return new Builder(0);
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = {"bytes_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n",
                                objects);
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser messageParser = PARSER;
                        if (messageParser == null) {
                            synchronized (Secp256k1.class) {
                                messageParser = PARSER;
                                if (messageParser == null) {
                                    messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = messageParser;
                                }
                            }
                        }
                        return messageParser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Secp256k1, Secp256k1.Builder> implements Secp256k1OrBuilder {
                private Builder() {
                    super(Secp256k1.defaultInstance());
                }

                @Override
                public ByteString getBytes() {
                    return ((Secp256k1) instance).getBytes();
                }

                public Builder setBytes(ByteString value) {
                    copyOnWrite();
                    Secp256k1.setKeyBytes((Secp256k1) instance, value);
                    return this;
                }

                public Builder(int i) {
                    this();
                }

                public Builder clearBytes() {
                    copyOnWrite();
                    Secp256k1.clearKeyBytes((Secp256k1) instance);
                    return this;
                }
            }
        }

        public interface Secp256k1OrBuilder extends MessageLiteOrBuilder {
            ByteString getBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }
    }

    public interface PrivateKeyOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        PublicKeyOuterClass.PublicKey getPublicKey();

        PrivateKey.Secp256k1 getSecp256K1();

        long getTimestamp();

        PrivateKey.UnionCase getUnionCase();

        boolean hasPublicKey();

        boolean hasSecp256K1();

        @Override
        boolean isInitialized();
    }

    public static final class PrivateKeyBundleV2 extends GeneratedMessageLite<PrivateKeyBundleV2, PrivateKeyBundleV2.Builder> implements PrivateKeyBundleV2OrBuilder {
        public static final int IDENTITY_KEY_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int PRE_KEYS_FIELD_NUMBER = 2;
        private static final PrivateKeyBundleV2 DEFAULT_INSTANCE = new PrivateKeyBundleV2();
        private SignedPrivateKey identityKey_;
        private Internal.ProtobufList preKeys_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PrivateKeyBundleV2.class, DEFAULT_INSTANCE);
        }

        private void addPreKeys(int index, SignedPrivateKey key) {
            key.getClass();
            ensurePreKeysIsMutable();
            preKeys_.add(index, key);
        }

        // Static accessors through which the Builder mutates its instance.
        public static void addAllBundlePreKeys(PrivateKeyBundleV2 bundle, Iterable iterable) {
            bundle.addAllPreKeys(iterable);
        }

        // Replaces a frozen list with a mutable copy before it is changed.
        private void ensurePreKeysIsMutable() {
            Internal.ProtobufList preKeys_ = this.preKeys_;
            if (!preKeys_.isModifiable()) {
                this.preKeys_ = GeneratedMessageLite.mutableCopy(preKeys_);
            }
        }

        public static void addBundlePreKeyAt(PrivateKeyBundleV2 bundle, int index, SignedPrivateKey key) {
            bundle.addPreKeys(index, key);
        }

        public static void addBundlePreKey(PrivateKeyBundleV2 bundle, SignedPrivateKey key) {
            bundle.addPreKeys(key);
        }

        public static void clearBundleIdentityKey(PrivateKeyBundleV2 bundle) {
            bundle.clearIdentityKey();
        }

        public static void clearBundlePreKeys(PrivateKeyBundleV2 bundle) {
            bundle.clearPreKeys();
        }

        public static void mergeBundleIdentityKey(PrivateKeyBundleV2 bundle, SignedPrivateKey key) {
            bundle.mergeIdentityKey(key);
        }

        public static void removeBundlePreKeyAt(PrivateKeyBundleV2 bundle, int index) {
            bundle.removePreKeys(index);
        }

        public static void setBundleIdentityKey(PrivateKeyBundleV2 bundle, SignedPrivateKey key) {
            bundle.setIdentityKey(key);
        }

        public static void setBundlePreKeyAt(PrivateKeyBundleV2 bundle, int index, SignedPrivateKey key) {
            bundle.setPreKeys(index, key);
        }

        public static PrivateKeyBundleV2 defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PrivateKeyBundleV2 parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static PrivateKeyBundleV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void addPreKeys(SignedPrivateKey key) {
            key.getClass();
            ensurePreKeysIsMutable();
            preKeys_.add(key);
        }

        public static Builder newBuilder(PrivateKeyBundleV2 prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PrivateKeyBundleV2 parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static PrivateKeyBundleV2 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static PrivateKeyBundleV2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivateKeyBundleV2 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static PrivateKeyBundleV2 parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static PrivateKeyBundleV2 parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static PrivateKeyBundleV2 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static PrivateKeyBundleV2 parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static PrivateKeyBundleV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivateKeyBundleV2 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        private PrivateKeyBundleV2() {
        }

        private void addAllPreKeys(Iterable<? extends SignedPrivateKey> iterable) {
            ensurePreKeysIsMutable();
            AbstractMessageLite.addAll(iterable, preKeys_);
        }

        private void clearIdentityKey() {
            identityKey_ = null;
        }

        private void clearPreKeys() {
            preKeys_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static PrivateKeyBundleV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeIdentityKey(SignedPrivateKey key) {
            key.getClass();
            SignedPrivateKey identityKey_ = this.identityKey_;
            this.identityKey_ = identityKey_ != null && identityKey_ != SignedPrivateKey.getDefaultInstance()
                    ? (SignedPrivateKey) ((SignedPrivateKey.Builder) SignedPrivateKey.newBuilder(this.identityKey_)
                    .mergeFrom(key)).buildPartial() : key;
        }

        private void removePreKeys(int index) {
            ensurePreKeysIsMutable();
            preKeys_.remove(index);
        }

        private void setIdentityKey(SignedPrivateKey identityKey_) {
            identityKey_.getClass();
            this.identityKey_ = identityKey_;
        }

        private void setPreKeys(int index, SignedPrivateKey key) {
            key.getClass();
            ensurePreKeysIsMutable();
            preKeys_.set(index, key);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivateKeyBundleV2();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"identityKey_", "preKeys_", SignedPrivateKey.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\t\u0002\u001b", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (PrivateKeyBundleV2.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public SignedPrivateKey getIdentityKey() {
            SignedPrivateKey signedPrivateKey = this.identityKey_;
            return signedPrivateKey == null ? SignedPrivateKey.getDefaultInstance() : signedPrivateKey;
        }

        @Override
        public SignedPrivateKey getPreKeys(int index) {
            return (SignedPrivateKey) this.preKeys_.get(index);
        }

        @Override
        public int getPreKeysCount() {
            return this.preKeys_.size();
        }

        @Override
        public List<SignedPrivateKey> getPreKeysList() {
            return this.preKeys_;
        }

        public SignedPrivateKeyOrBuilder getPreKeysOrBuilder(int index) {
            return (SignedPrivateKeyOrBuilder) preKeys_.get(index);
        }

        public List<? extends SignedPrivateKeyOrBuilder> getPreKeysOrBuilderList() {
            return preKeys_;
        }

        @Override
        public boolean hasIdentityKey() {
            return this.identityKey_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivateKeyBundleV2, PrivateKeyBundleV2.Builder> implements PrivateKeyBundleV2OrBuilder {
            private Builder() {
                super(PrivateKeyBundleV2.defaultInstance());
            }

            public Builder addPreKeys(int index, SignedPrivateKey.Builder builder) {
                copyOnWrite();
                PrivateKeyBundleV2.addBundlePreKeyAt((PrivateKeyBundleV2) instance, index, (SignedPrivateKey) builder.build());
                return this;
            }

            public Builder setIdentityKey(SignedPrivateKey.Builder builder) {
                copyOnWrite();
                PrivateKeyBundleV2.setBundleIdentityKey((PrivateKeyBundleV2) instance, (SignedPrivateKey) builder.build());
                return this;
            }

            public Builder setPreKeys(int index, SignedPrivateKey.Builder builder) {
                copyOnWrite();
                PrivateKeyBundleV2.setBundlePreKeyAt((PrivateKeyBundleV2) instance, index, (SignedPrivateKey) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder addPreKeys(int index, SignedPrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV2.addBundlePreKeyAt((PrivateKeyBundleV2) instance, index, key);
                return this;
            }

            public Builder setIdentityKey(SignedPrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV2.setBundleIdentityKey((PrivateKeyBundleV2) instance, key);
                return this;
            }

            public Builder setPreKeys(int index, SignedPrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV2.setBundlePreKeyAt((PrivateKeyBundleV2) instance, index, key);
                return this;
            }

            public Builder addPreKeys(SignedPrivateKey.Builder builder) {
                copyOnWrite();
                PrivateKeyBundleV2.addBundlePreKey((PrivateKeyBundleV2) instance, (SignedPrivateKey) builder.build());
                return this;
            }

            public Builder addPreKeys(SignedPrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV2.addBundlePreKey((PrivateKeyBundleV2) instance, key);
                return this;
            }

            public Builder addAllPreKeys(Iterable<? extends SignedPrivateKey> iterable) {
                copyOnWrite();
                PrivateKeyBundleV2.addAllBundlePreKeys((PrivateKeyBundleV2) instance, iterable);
                return this;
            }

            public Builder clearIdentityKey() {
                copyOnWrite();
                PrivateKeyBundleV2.clearBundleIdentityKey((PrivateKeyBundleV2) instance);
                return this;
            }

            public Builder clearPreKeys() {
                copyOnWrite();
                PrivateKeyBundleV2.clearBundlePreKeys((PrivateKeyBundleV2) instance);
                return this;
            }

            @Override
            public SignedPrivateKey getIdentityKey() {
                return ((PrivateKeyBundleV2) instance).getIdentityKey();
            }

            @Override
            public SignedPrivateKey getPreKeys(int index) {
                return ((PrivateKeyBundleV2) instance).getPreKeys(index);
            }

            @Override
            public int getPreKeysCount() {
                return ((PrivateKeyBundleV2) instance).getPreKeysCount();
            }

            @Override
            public List<SignedPrivateKey> getPreKeysList() {
                return Collections.unmodifiableList(((PrivateKeyBundleV2) instance).getPreKeysList());
            }

            @Override
            public boolean hasIdentityKey() {
                return ((PrivateKeyBundleV2) instance).hasIdentityKey();
            }

            public Builder mergeIdentityKey(SignedPrivateKey key) {
                copyOnWrite();
                PrivateKeyBundleV2.mergeBundleIdentityKey((PrivateKeyBundleV2) instance, key);
                return this;
            }

            public Builder removePreKeys(int index) {
                copyOnWrite();
                PrivateKeyBundleV2.removeBundlePreKeyAt((PrivateKeyBundleV2) instance, index);
                return this;
            }
        }
    }

    public interface PrivateKeyBundleV2OrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        SignedPrivateKey getIdentityKey();

        SignedPrivateKey getPreKeys(int index);

        int getPreKeysCount();

        List<SignedPrivateKey> getPreKeysList();

        boolean hasIdentityKey();

        @Override
        boolean isInitialized();
    }

    public static final class SignedPrivateKey extends GeneratedMessageLite<SignedPrivateKey, SignedPrivateKey.Builder> implements SignedPrivateKeyOrBuilder {
        public static final int CREATED_NS_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int PUBLIC_KEY_FIELD_NUMBER = 3;
        public static final int SECP256K1_FIELD_NUMBER = 2;
        private static final SignedPrivateKey DEFAULT_INSTANCE = new SignedPrivateKey();
        private long createdNs_;
        private PublicKeyOuterClass.SignedPublicKey publicKey_;
        private Object union_;
        private int unionCase_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(SignedPrivateKey.class, DEFAULT_INSTANCE);
        }

        // Static accessors through which the Builder mutates its instance.
        public static void clearKeyCreatedNs(SignedPrivateKey key) {
            key.clearCreatedNs();
        }

        public static void clearKeyPublicKey(SignedPrivateKey key) {
            key.clearPublicKey();
        }

        public static void clearKeySecp256K1(SignedPrivateKey key) {
            key.clearSecp256K1();
        }

        public static void clearKeyUnion(SignedPrivateKey key) {
            key.clearUnion();
        }

        public static void mergeKeyPublicKey(SignedPrivateKey key, PublicKeyOuterClass.SignedPublicKey publicKey) {
            key.mergePublicKey(publicKey);
        }

        public static void mergeKeySecp256K1(SignedPrivateKey key, Secp256k1 secp256k1) {
            key.mergeSecp256K1(secp256k1);
        }

        public static void setKeyCreatedNs(SignedPrivateKey key, long value) {
            key.setCreatedNs(value);
        }

        public static void setKeyPublicKey(SignedPrivateKey key, PublicKeyOuterClass.SignedPublicKey publicKey) {
            key.setPublicKey(publicKey);
        }

        public static void setKeySecp256K1(SignedPrivateKey key, Secp256k1 secp256k1) {
            key.setSecp256K1(secp256k1);
        }

        public static SignedPrivateKey defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SignedPrivateKey parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static SignedPrivateKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(SignedPrivateKey prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SignedPrivateKey parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static SignedPrivateKey parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static SignedPrivateKey parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SignedPrivateKey parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static SignedPrivateKey parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static SignedPrivateKey parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static SignedPrivateKey parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static SignedPrivateKey parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static SignedPrivateKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SignedPrivateKey parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        private SignedPrivateKey() {
        }

        private void clearCreatedNs() {
            createdNs_ = 0L;
        }

        private void clearPublicKey() {
            publicKey_ = null;
        }

        private void clearSecp256K1() {
            if (unionCase_ == 2) {
                unionCase_ = 0;
                union_ = null;
            }
        }

        private void clearUnion() {
            unionCase_ = 0;
            union_ = null;
        }

        public static SignedPrivateKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergePublicKey(PublicKeyOuterClass.SignedPublicKey key) {
            key.getClass();
            PublicKeyOuterClass.SignedPublicKey publicKey_ = this.publicKey_;
            this.publicKey_ = publicKey_ != null
                    && publicKey_ != PublicKeyOuterClass.SignedPublicKey.getDefaultInstance()
                    ? (PublicKeyOuterClass.SignedPublicKey) ((PublicKeyOuterClass.SignedPublicKey.Builder) PublicKeyOuterClass.SignedPublicKey.newBuilder(this.publicKey_)
                    .mergeFrom(key)).buildPartial() : key;
        }

        private void mergeSecp256K1(Secp256k1 secp256k1) {
            secp256k1.getClass();
            union_ = unionCase_ == 2 && union_ != Secp256k1.getDefaultInstance()
                    ? ((Secp256k1.Builder) Secp256k1.newBuilder((Secp256k1) union_).mergeFrom(secp256k1)).buildPartial()
                    : secp256k1;
            unionCase_ = 2;
        }

        private void setCreatedNs(long createdNs_) {
            this.createdNs_ = createdNs_;
        }

        private void setPublicKey(PublicKeyOuterClass.SignedPublicKey publicKey_) {
            publicKey_.getClass();
            this.publicKey_ = publicKey_;
        }

        private void setSecp256K1(Secp256k1 union_) {
            union_.getClass();
            this.union_ = union_;
            unionCase_ = 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SignedPrivateKey();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"union_", "unionCase_", "createdNs_", Secp256k1.class, "publicKey_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002<\0\u0003\t", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (SignedPrivateKey.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getCreatedNs() {
            return this.createdNs_;
        }

        @Override
        public PublicKeyOuterClass.SignedPublicKey getPublicKey() {
            PublicKeyOuterClass.SignedPublicKey signedPublicKey = this.publicKey_;
            return signedPublicKey == null ? PublicKeyOuterClass.SignedPublicKey.getDefaultInstance() : signedPublicKey;
        }

        @Override
        public Secp256k1 getSecp256K1() {
            if (unionCase_ == 2) {
                return (Secp256k1) union_;
            }
            return Secp256k1.getDefaultInstance();
        }

        @Override
        public UnionCase getUnionCase() {
            return UnionCase.forNumber(unionCase_);
        }

        @Override
        public boolean hasPublicKey() {
            return this.publicKey_ != null;
        }

        @Override
        public boolean hasSecp256K1() {
            return unionCase_ == 2;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SignedPrivateKey, SignedPrivateKey.Builder> implements SignedPrivateKeyOrBuilder {
            private Builder() {
                super(SignedPrivateKey.defaultInstance());
            }

            public Builder setPublicKey(PublicKeyOuterClass.SignedPublicKey.Builder builder) {
                copyOnWrite();
                SignedPrivateKey.setKeyPublicKey((SignedPrivateKey) instance, (PublicKeyOuterClass.SignedPublicKey) builder.build());
                return this;
            }

            public Builder setSecp256K1(Secp256k1.Builder builder) {
                copyOnWrite();
                SignedPrivateKey.setKeySecp256K1((SignedPrivateKey) instance, (Secp256k1) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setPublicKey(PublicKeyOuterClass.SignedPublicKey key) {
                copyOnWrite();
                SignedPrivateKey.setKeyPublicKey((SignedPrivateKey) instance, key);
                return this;
            }

            public Builder setSecp256K1(Secp256k1 secp256k1) {
                copyOnWrite();
                SignedPrivateKey.setKeySecp256K1((SignedPrivateKey) instance, secp256k1);
                return this;
            }

            public Builder clearCreatedNs() {
                copyOnWrite();
                SignedPrivateKey.clearKeyCreatedNs((SignedPrivateKey) instance);
                return this;
            }

            public Builder clearPublicKey() {
                copyOnWrite();
                SignedPrivateKey.clearKeyPublicKey((SignedPrivateKey) instance);
                return this;
            }

            public Builder clearSecp256K1() {
                copyOnWrite();
                SignedPrivateKey.clearKeySecp256K1((SignedPrivateKey) instance);
                return this;
            }

            public Builder clearUnion() {
                copyOnWrite();
                SignedPrivateKey.clearKeyUnion((SignedPrivateKey) instance);
                return this;
            }

            @Override
            public long getCreatedNs() {
                return ((SignedPrivateKey) instance).getCreatedNs();
            }

            @Override
            public PublicKeyOuterClass.SignedPublicKey getPublicKey() {
                return ((SignedPrivateKey) instance).getPublicKey();
            }

            @Override
            public Secp256k1 getSecp256K1() {
                return ((SignedPrivateKey) instance).getSecp256K1();
            }

            @Override
            public UnionCase getUnionCase() {
                return ((SignedPrivateKey) instance).getUnionCase();
            }

            @Override
            public boolean hasPublicKey() {
                return ((SignedPrivateKey) instance).hasPublicKey();
            }

            @Override
            public boolean hasSecp256K1() {
                return ((SignedPrivateKey) instance).hasSecp256K1();
            }

            public Builder mergePublicKey(PublicKeyOuterClass.SignedPublicKey key) {
                copyOnWrite();
                SignedPrivateKey.mergeKeyPublicKey((SignedPrivateKey) instance, key);
                return this;
            }

            public Builder mergeSecp256K1(Secp256k1 secp256k1) {
                copyOnWrite();
                SignedPrivateKey.mergeKeySecp256K1((SignedPrivateKey) instance, secp256k1);
                return this;
            }

            public Builder setCreatedNs(long value) {
                copyOnWrite();
                SignedPrivateKey.setKeyCreatedNs((SignedPrivateKey) instance, value);
                return this;
            }
        }

        public enum UnionCase {
            SECP256K1(2),
            UNION_NOT_SET(0);

            private final int value;

            private UnionCase(int i) {
                this.value = i;
            }

            public static UnionCase forNumber(int i) {
                if (i == 0) {
                    return UNION_NOT_SET;
                }
                if (i != 2) {
                    return null;
                }
                return SECP256K1;
            }

            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static UnionCase valueOf(int i) {
                return forNumber(i);
            }
        }

        public static final class Secp256k1 extends GeneratedMessageLite<Secp256k1, Secp256k1.Builder> implements Secp256k1OrBuilder {
            public static final int BYTES_FIELD_NUMBER = 1;
            private static volatile Parser PARSER;
            private static final Secp256k1 DEFAULT_INSTANCE = new Secp256k1();
            private ByteString bytes_ = ByteString.EMPTY;

            static {
                GeneratedMessageLite.registerDefaultInstance(Secp256k1.class, DEFAULT_INSTANCE);
            }

            // Static accessors through which the Builder mutates its instance.
            public static void clearKeyBytes(Secp256k1 secp256k1) {
                secp256k1.clearBytes();
            }

            public static void setKeyBytes(Secp256k1 secp256k1, ByteString value) {
                secp256k1.setBytes(value);
            }

            public static Secp256k1 defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Secp256k1 parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static Secp256k1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setBytes(ByteString bytes_) {
                bytes_.getClass();
                this.bytes_ = bytes_;
            }

            @Override
            public ByteString getBytes() {
                return this.bytes_;
            }

            public static Builder newBuilder(Secp256k1 prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Secp256k1 parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
            }

            public static Secp256k1 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            public static Secp256k1 parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Secp256k1 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
            }

            public static Secp256k1 parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static Secp256k1 parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
            }

            public static Secp256k1 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static Secp256k1 parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
            }

            public static Secp256k1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Secp256k1 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            private Secp256k1() {
            }

            private void clearBytes() {
                bytes_ = getDefaultInstance().getBytes();
            }

            public static Secp256k1 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Secp256k1();
                    case NEW_BUILDER:
                        return new Builder(0);
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = {"bytes_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n",
                                objects);
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser messageParser = PARSER;
                        if (messageParser == null) {
                            synchronized (Secp256k1.class) {
                                messageParser = PARSER;
                                if (messageParser == null) {
                                    messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = messageParser;
                                }
                            }
                        }
                        return messageParser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Secp256k1, Secp256k1.Builder> implements Secp256k1OrBuilder {
                private Builder() {
                    super(Secp256k1.defaultInstance());
                }

                @Override
                public ByteString getBytes() {
                    return ((Secp256k1) instance).getBytes();
                }

                public Builder setBytes(ByteString value) {
                    copyOnWrite();
                    Secp256k1.setKeyBytes((Secp256k1) instance, value);
                    return this;
                }

                public Builder(int i) {
                    this();
                }

                public Builder clearBytes() {
                    copyOnWrite();
                    Secp256k1.clearKeyBytes((Secp256k1) instance);
                    return this;
                }
            }
        }

        public interface Secp256k1OrBuilder extends MessageLiteOrBuilder {
            ByteString getBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }
    }

    public interface SignedPrivateKeyOrBuilder extends MessageLiteOrBuilder {
        long getCreatedNs();

        @Override
        MessageLite getDefaultInstanceForType();

        PublicKeyOuterClass.SignedPublicKey getPublicKey();

        SignedPrivateKey.Secp256k1 getSecp256K1();

        SignedPrivateKey.UnionCase getUnionCase();

        boolean hasPublicKey();

        boolean hasSecp256K1();

        @Override
        boolean isInitialized();
    }
}
