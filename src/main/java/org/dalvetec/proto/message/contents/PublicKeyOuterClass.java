package org.dalvetec.proto.message.contents;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PublicKeyOuterClass {
    private PublicKeyOuterClass() {}
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class PublicKeyBundle extends GeneratedMessageLite<PublicKeyBundle, PublicKeyBundle.Builder> implements PublicKeyBundleOrBuilder {
        private static final PublicKeyBundle DEFAULT_INSTANCE;
        public static final int IDENTITY_KEY_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int PRE_KEY_FIELD_NUMBER = 2;
        private PublicKey identityKey_;
        private PublicKey preKey_;

        // Accessors used by the Builder to mutate the private state of the instance
        public static void resetIdentityKey(PublicKeyBundle publicKeyBundle) {
            publicKeyBundle.clearIdentityKey();
        }

        public static void resetPreKey(PublicKeyBundle publicKeyBundle) {
            publicKeyBundle.clearPreKey();
        }

        public static void mergeIdentityKeyInto(PublicKeyBundle publicKeyBundle, PublicKey publicKey) {
            publicKeyBundle.mergeIdentityKey(publicKey);
        }

        public static void mergePreKeyInto(PublicKeyBundle publicKeyBundle, PublicKey publicKey) {
            publicKeyBundle.mergePreKey(publicKey);
        }

        public static void assignIdentityKey(PublicKeyBundle publicKeyBundle, PublicKey publicKey) {
            publicKeyBundle.setIdentityKey(publicKey);
        }

        public static void assignPreKey(PublicKeyBundle publicKeyBundle, PublicKey publicKey) {
            publicKeyBundle.setPreKey(publicKey);
        }

        public static PublicKeyBundle defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PublicKeyBundle, PublicKeyBundle.Builder> implements PublicKeyBundleOrBuilder {
            private Builder() {
                super(PublicKeyBundle.defaultInstance());
            }

            @Override
            public PublicKey getIdentityKey() {
                return ((PublicKeyBundle) this.instance).getIdentityKey();
            }

            @Override
            public PublicKey getPreKey() {
                return ((PublicKeyBundle) this.instance).getPreKey();
            }

            @Override
            public boolean hasIdentityKey() {
                return ((PublicKeyBundle) this.instance).hasIdentityKey();
            }

            @Override
            public boolean hasPreKey() {
                return ((PublicKeyBundle) this.instance).hasPreKey();
            }

            public Builder mergeIdentityKey(PublicKey publicKey) {
                copyOnWrite();
                PublicKeyBundle.mergeIdentityKeyInto((PublicKeyBundle) this.instance, publicKey);
                return this;
            }

            public Builder mergePreKey(PublicKey publicKey) {
                copyOnWrite();
                PublicKeyBundle.mergePreKeyInto((PublicKeyBundle) this.instance, publicKey);
                return this;
            }

            public Builder setIdentityKey(PublicKey.Builder builder) {
                copyOnWrite();
                PublicKeyBundle.assignIdentityKey((PublicKeyBundle) this.instance, (PublicKey) builder.build());
                return this;
            }

            public Builder setPreKey(PublicKey.Builder builder) {
                copyOnWrite();
                PublicKeyBundle.assignPreKey((PublicKeyBundle) this.instance, (PublicKey) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setIdentityKey(PublicKey publicKey) {
                copyOnWrite();
                PublicKeyBundle.assignIdentityKey((PublicKeyBundle) this.instance, publicKey);
                return this;
            }

            public Builder setPreKey(PublicKey publicKey) {
                copyOnWrite();
                PublicKeyBundle.assignPreKey((PublicKeyBundle) this.instance, publicKey);
                return this;
            }

            public Builder clearIdentityKey() {
                copyOnWrite();
                PublicKeyBundle.resetIdentityKey((PublicKeyBundle) this.instance);
                return this;
            }

            public Builder clearPreKey() {
                copyOnWrite();
                PublicKeyBundle.resetPreKey((PublicKeyBundle) this.instance);
                return this;
            }
        }

        private void clearIdentityKey() {
            this.identityKey_ = null;
        }

        private void clearPreKey() {
            this.preKey_ = null;
        }

        public static PublicKeyBundle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeIdentityKey(PublicKey publicKey) {
            publicKey.getClass();
            PublicKey current = this.identityKey_;
            if (current == null || current == PublicKey.getDefaultInstance()) {
                this.identityKey_ = publicKey;
            } else {
                this.identityKey_ = (PublicKey) ((PublicKey.Builder) PublicKey.newBuilder(this.identityKey_).mergeFrom(publicKey)).buildPartial();
            }
        }

        private void mergePreKey(PublicKey publicKey) {
            publicKey.getClass();
            PublicKey current = this.preKey_;
            if (current == null || current == PublicKey.getDefaultInstance()) {
                this.preKey_ = publicKey;
            } else {
                this.preKey_ = (PublicKey) ((PublicKey.Builder) PublicKey.newBuilder(this.preKey_).mergeFrom(publicKey)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private void setIdentityKey(PublicKey publicKey) {
            publicKey.getClass();
            this.identityKey_ = publicKey;
        }

        private void setPreKey(PublicKey publicKey) {
            publicKey.getClass();
            this.preKey_ = publicKey;
        }

        public static PublicKeyBundle parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PublicKeyBundle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PublicKeyBundle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public PublicKey getIdentityKey() {
            PublicKey publicKey = this.identityKey_;
            return publicKey == null ? PublicKey.getDefaultInstance() : publicKey;
        }

        @Override
        public PublicKey getPreKey() {
            PublicKey publicKey = this.preKey_;
            return publicKey == null ? PublicKey.getDefaultInstance() : publicKey;
        }

        @Override
        public boolean hasIdentityKey() {
            return this.identityKey_ != null;
        }

        @Override
        public boolean hasPreKey() {
            return this.preKey_ != null;
        }

        public static Builder newBuilder(PublicKeyBundle publicKeyBundle) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(publicKeyBundle);
        }

        public static PublicKeyBundle parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PublicKeyBundle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static PublicKeyBundle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PublicKeyBundle parseFrom(CodedInputStream codedInput) throws IOException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static PublicKeyBundle parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static PublicKeyBundle parseFrom(InputStream inputStream) throws IOException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PublicKeyBundle parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        private PublicKeyBundle() {
        }

        public static PublicKeyBundle parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PublicKeyBundle parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static PublicKeyBundle parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PublicKeyBundle parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PublicKeyBundle();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"identityKey_", "preKey_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PublicKeyBundle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PublicKeyBundle publicKeyBundle = new PublicKeyBundle();
            DEFAULT_INSTANCE = publicKeyBundle;
            GeneratedMessageLite.registerDefaultInstance(PublicKeyBundle.class, publicKeyBundle);
        }
    }

    public interface PublicKeyBundleOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        PublicKey getIdentityKey();

        PublicKey getPreKey();

        boolean hasIdentityKey();

        boolean hasPreKey();

        @Override
        boolean isInitialized();
    }

    public static final class PublicKey extends GeneratedMessageLite<PublicKey, PublicKey.Builder> implements PublicKeyOrBuilder {
        private static final PublicKey DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int SECP256K1_UNCOMPRESSED_FIELD_NUMBER = 3;
        public static final int SIGNATURE_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private int bitField0_;
        private SignatureOuterClass.Signature signature_;
        private long timestamp_;
        private Object union_;
        private int unionCase_ = 0;

        // Accessors used by the Builder to mutate the private state of the instance
        public static void resetSecp256K1Uncompressed(PublicKey publicKey) {
            publicKey.clearSecp256K1Uncompressed();
        }

        public static void resetSignature(PublicKey publicKey) {
            publicKey.clearSignature();
        }

        public static void resetTimestamp(PublicKey publicKey) {
            publicKey.clearTimestamp();
        }

        public static void resetUnion(PublicKey publicKey) {
            publicKey.clearUnion();
        }

        public static void mergeSecp256K1UncompressedInto(PublicKey publicKey, Secp256k1Uncompressed secp256k1Uncompressed) {
            publicKey.mergeSecp256K1Uncompressed(secp256k1Uncompressed);
        }

        public static void mergeSignatureInto(PublicKey publicKey, SignatureOuterClass.Signature signature) {
            publicKey.mergeSignature(signature);
        }

        public static void assignSecp256K1Uncompressed(PublicKey publicKey, Secp256k1Uncompressed secp256k1Uncompressed) {
            publicKey.setSecp256K1Uncompressed(secp256k1Uncompressed);
        }

        public static void assignSignature(PublicKey publicKey, SignatureOuterClass.Signature signature) {
            publicKey.setSignature(signature);
        }

        public static void assignTimestamp(PublicKey publicKey, long timestamp) {
            publicKey.setTimestamp(timestamp);
        }

        public static PublicKey defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PublicKey, PublicKey.Builder> implements PublicKeyOrBuilder {
            private Builder() {
                super(PublicKey.defaultInstance());
            }

            @Override
            public Secp256k1Uncompressed getSecp256K1Uncompressed() {
                return ((PublicKey) this.instance).getSecp256K1Uncompressed();
            }

            @Override
            public SignatureOuterClass.Signature getSignature() {
                return ((PublicKey) this.instance).getSignature();
            }

            @Override
            public long getTimestamp() {
                return ((PublicKey) this.instance).getTimestamp();
            }

            @Override
            public UnionCase getUnionCase() {
                return ((PublicKey) this.instance).getUnionCase();
            }

            @Override
            public boolean hasSecp256K1Uncompressed() {
                return ((PublicKey) this.instance).hasSecp256K1Uncompressed();
            }

            @Override
            public boolean hasSignature() {
                return ((PublicKey) this.instance).hasSignature();
            }

            public Builder mergeSecp256K1Uncompressed(Secp256k1Uncompressed secp256k1Uncompressed) {
                copyOnWrite();
                PublicKey.mergeSecp256K1UncompressedInto((PublicKey) this.instance, secp256k1Uncompressed);
                return this;
            }

            public Builder mergeSignature(SignatureOuterClass.Signature signature) {
                copyOnWrite();
                PublicKey.mergeSignatureInto((PublicKey) this.instance, signature);
                return this;
            }

            public Builder setSecp256K1Uncompressed(Secp256k1Uncompressed.Builder builder) {
                copyOnWrite();
                PublicKey.assignSecp256K1Uncompressed((PublicKey) this.instance, (Secp256k1Uncompressed) builder.build());
                return this;
            }

            public Builder setSignature(SignatureOuterClass.Signature.Builder builder) {
                copyOnWrite();
                PublicKey.assignSignature((PublicKey) this.instance, (SignatureOuterClass.Signature) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setSecp256K1Uncompressed(Secp256k1Uncompressed secp256k1Uncompressed) {
                copyOnWrite();
                PublicKey.assignSecp256K1Uncompressed((PublicKey) this.instance, secp256k1Uncompressed);
                return this;
            }

            public Builder setSignature(SignatureOuterClass.Signature signature) {
                copyOnWrite();
                PublicKey.assignSignature((PublicKey) this.instance, signature);
                return this;
            }

            public Builder clearSecp256K1Uncompressed() {
                copyOnWrite();
                PublicKey.resetSecp256K1Uncompressed((PublicKey) this.instance);
                return this;
            }

            public Builder clearSignature() {
                copyOnWrite();
                PublicKey.resetSignature((PublicKey) this.instance);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                PublicKey.resetTimestamp((PublicKey) this.instance);
                return this;
            }

            public Builder clearUnion() {
                copyOnWrite();
                PublicKey.resetUnion((PublicKey) this.instance);
                return this;
            }

            public Builder setTimestamp(long timestamp) {
                copyOnWrite();
                PublicKey.assignTimestamp((PublicKey) this.instance, timestamp);
                return this;
            }
        }

        public static final class Secp256k1Uncompressed extends GeneratedMessageLite<Secp256k1Uncompressed, Secp256k1Uncompressed.Builder> implements Secp256k1UncompressedOrBuilder {
            public static final int BYTES_FIELD_NUMBER = 1;
            private static final Secp256k1Uncompressed DEFAULT_INSTANCE;
            private static volatile Parser PARSER = null;
            private ByteString bytes_;

            // Accessors used by the Builder to mutate the private state of the instance
            public static void resetBytes(Secp256k1Uncompressed secp256k1Uncompressed) {
                secp256k1Uncompressed.clearBytes();
            }

            public static void assignBytes(Secp256k1Uncompressed secp256k1Uncompressed, ByteString bytes) {
                secp256k1Uncompressed.setBytes(bytes);
            }

            public static Secp256k1Uncompressed defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Secp256k1Uncompressed, Secp256k1Uncompressed.Builder> implements Secp256k1UncompressedOrBuilder {
                private Builder() {
                    super(Secp256k1Uncompressed.defaultInstance());
                }

                @Override
                public ByteString getBytes() {
                    return ((Secp256k1Uncompressed) this.instance).getBytes();
                }

                public Builder setBytes(ByteString bytes) {
                    copyOnWrite();
                    Secp256k1Uncompressed.assignBytes((Secp256k1Uncompressed) this.instance, bytes);
                    return this;
                }

                public Builder(int i) {
                    this();
                }

                public Builder clearBytes() {
                    copyOnWrite();
                    Secp256k1Uncompressed.resetBytes((Secp256k1Uncompressed) this.instance);
                    return this;
                }
            }

            private void clearBytes() {
                this.bytes_ = getDefaultInstance().getBytes();
            }

            public static Secp256k1Uncompressed getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            private void setBytes(ByteString bytes) {
                bytes.getClass();
                this.bytes_ = bytes;
            }

            public static Secp256k1Uncompressed parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public ByteString getBytes() {
                return this.bytes_;
            }

            private Secp256k1Uncompressed() {
                ByteString empty = ByteString.EMPTY;
                this.bytes_ = empty;
            }

            public static Builder newBuilder(Secp256k1Uncompressed secp256k1Uncompressed) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(secp256k1Uncompressed);
            }

            public static Secp256k1Uncompressed parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseFrom(CodedInputStream codedInput) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
            }

            public static Secp256k1Uncompressed parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseDelimitedFrom(InputStream inputStream) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Secp256k1Uncompressed parseFrom(InputStream inputStream) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Secp256k1Uncompressed parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static Secp256k1Uncompressed parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static Secp256k1Uncompressed parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Secp256k1Uncompressed();
                    case NEW_BUILDER:
                        return new Builder(0);
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"bytes_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Secp256k1Uncompressed.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                Secp256k1Uncompressed secp256k1Uncompressed = new Secp256k1Uncompressed();
                DEFAULT_INSTANCE = secp256k1Uncompressed;
                GeneratedMessageLite.registerDefaultInstance(Secp256k1Uncompressed.class, secp256k1Uncompressed);
            }
        }

        public interface Secp256k1UncompressedOrBuilder extends MessageLiteOrBuilder {
            ByteString getBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public enum UnionCase {
            SECP256K1_UNCOMPRESSED(3),
            UNION_NOT_SET(0);
            
            private final int value;

            private UnionCase(int i) {
                this.value = i;
            }

            @Deprecated
            public static UnionCase valueOf(int i) {
                return forNumber(i);
            }

            public static UnionCase forNumber(int i) {
                if (i == 0) {
                    return UNION_NOT_SET;
                }
                return i != 3 ? null : SECP256K1_UNCOMPRESSED;
            }

            public int getNumber() {
                return this.value;
            }
        }

        private void clearSecp256K1Uncompressed() {
            if (this.unionCase_ == 3) {
                this.unionCase_ = 0;
                this.union_ = null;
            }
        }

        private void clearSignature() {
            this.signature_ = null;
            this.bitField0_ &= -2;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        private void clearUnion() {
            this.unionCase_ = 0;
            this.union_ = null;
        }

        public static PublicKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeSecp256K1Uncompressed(Secp256k1Uncompressed secp256k1Uncompressed) {
            secp256k1Uncompressed.getClass();
            if (this.unionCase_ != 3 || this.union_ == Secp256k1Uncompressed.getDefaultInstance()) {
                this.union_ = secp256k1Uncompressed;
            } else {
                this.union_ = (Secp256k1Uncompressed) ((Secp256k1Uncompressed.Builder) Secp256k1Uncompressed.newBuilder((Secp256k1Uncompressed) this.union_).mergeFrom(secp256k1Uncompressed)).buildPartial();
            }
            this.unionCase_ = 3;
        }

        private void mergeSignature(SignatureOuterClass.Signature signature) {
            signature.getClass();
            SignatureOuterClass.Signature current = this.signature_;
            if (current == null || current == SignatureOuterClass.Signature.getDefaultInstance()) {
                this.signature_ = signature;
            } else {
                this.signature_ = (SignatureOuterClass.Signature) ((SignatureOuterClass.Signature.Builder) SignatureOuterClass.Signature.newBuilder(this.signature_).mergeFrom(signature)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private void setSecp256K1Uncompressed(Secp256k1Uncompressed secp256k1Uncompressed) {
            secp256k1Uncompressed.getClass();
            this.union_ = secp256k1Uncompressed;
            this.unionCase_ = 3;
        }

        private void setSignature(SignatureOuterClass.Signature signature) {
            signature.getClass();
            this.signature_ = signature;
            this.bitField0_ |= 1;
        }

        private void setTimestamp(long timestamp) {
            this.timestamp_ = timestamp;
        }

        public static PublicKey parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PublicKey) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PublicKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public Secp256k1Uncompressed getSecp256K1Uncompressed() {
            if (this.unionCase_ == 3) {
                return (Secp256k1Uncompressed) this.union_;
            }
            return Secp256k1Uncompressed.getDefaultInstance();
        }

        @Override
        public SignatureOuterClass.Signature getSignature() {
            SignatureOuterClass.Signature signature = this.signature_;
            return signature == null ? SignatureOuterClass.Signature.getDefaultInstance() : signature;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public UnionCase getUnionCase() {
            return UnionCase.forNumber(this.unionCase_);
        }

        @Override
        public boolean hasSecp256K1Uncompressed() {
            return this.unionCase_ == 3;
        }

        @Override
        public boolean hasSignature() {
            boolean present = (this.bitField0_ & 1) != 0;
            return present;
        }

        public static Builder newBuilder(PublicKey publicKey) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(publicKey);
        }

        public static PublicKey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PublicKey) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static PublicKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PublicKey parseFrom(CodedInputStream codedInput) throws IOException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static PublicKey parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static PublicKey parseFrom(InputStream inputStream) throws IOException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PublicKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        private PublicKey() {
        }

        public static PublicKey parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PublicKey parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static PublicKey parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PublicKey parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PublicKey();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"union_", "unionCase_", "bitField0_", "timestamp_", "signature_", Secp256k1Uncompressed.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u1009\u0000\u0003<\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PublicKey.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PublicKey publicKey = new PublicKey();
            DEFAULT_INSTANCE = publicKey;
            GeneratedMessageLite.registerDefaultInstance(PublicKey.class, publicKey);
        }
    }

    public interface PublicKeyOrBuilder extends MessageLiteOrBuilder {
        PublicKey.Secp256k1Uncompressed getSecp256K1Uncompressed();

        SignatureOuterClass.Signature getSignature();

        long getTimestamp();

        PublicKey.UnionCase getUnionCase();

        boolean hasSecp256K1Uncompressed();

        boolean hasSignature();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class SignedPublicKeyBundle extends GeneratedMessageLite<SignedPublicKeyBundle, SignedPublicKeyBundle.Builder> implements SignedPublicKeyBundleOrBuilder {
        private static final SignedPublicKeyBundle DEFAULT_INSTANCE;
        public static final int IDENTITY_KEY_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int PRE_KEY_FIELD_NUMBER = 2;
        private SignedPublicKey identityKey_;
        private SignedPublicKey preKey_;

        // Accessors used by the Builder to mutate the private state of the instance
        public static void resetIdentityKey(SignedPublicKeyBundle signedPublicKeyBundle) {
            signedPublicKeyBundle.clearIdentityKey();
        }

        public static void resetPreKey(SignedPublicKeyBundle signedPublicKeyBundle) {
            signedPublicKeyBundle.clearPreKey();
        }

        public static void mergeIdentityKeyInto(SignedPublicKeyBundle signedPublicKeyBundle, SignedPublicKey signedPublicKey) {
            signedPublicKeyBundle.mergeIdentityKey(signedPublicKey);
        }

        public static void mergePreKeyInto(SignedPublicKeyBundle signedPublicKeyBundle, SignedPublicKey signedPublicKey) {
            signedPublicKeyBundle.mergePreKey(signedPublicKey);
        }

        public static void assignIdentityKey(SignedPublicKeyBundle signedPublicKeyBundle, SignedPublicKey signedPublicKey) {
            signedPublicKeyBundle.setIdentityKey(signedPublicKey);
        }

        public static void assignPreKey(SignedPublicKeyBundle signedPublicKeyBundle, SignedPublicKey signedPublicKey) {
            signedPublicKeyBundle.setPreKey(signedPublicKey);
        }

        public static SignedPublicKeyBundle defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SignedPublicKeyBundle, SignedPublicKeyBundle.Builder> implements SignedPublicKeyBundleOrBuilder {
            private Builder() {
                super(SignedPublicKeyBundle.defaultInstance());
            }

            @Override
            public SignedPublicKey getIdentityKey() {
                return ((SignedPublicKeyBundle) this.instance).getIdentityKey();
            }

            @Override
            public SignedPublicKey getPreKey() {
                return ((SignedPublicKeyBundle) this.instance).getPreKey();
            }

            @Override
            public boolean hasIdentityKey() {
                return ((SignedPublicKeyBundle) this.instance).hasIdentityKey();
            }

            @Override
            public boolean hasPreKey() {
                return ((SignedPublicKeyBundle) this.instance).hasPreKey();
            }

            public Builder mergeIdentityKey(SignedPublicKey signedPublicKey) {
                copyOnWrite();
                SignedPublicKeyBundle.mergeIdentityKeyInto((SignedPublicKeyBundle) this.instance, signedPublicKey);
                return this;
            }

            public Builder mergePreKey(SignedPublicKey signedPublicKey) {
                copyOnWrite();
                SignedPublicKeyBundle.mergePreKeyInto((SignedPublicKeyBundle) this.instance, signedPublicKey);
                return this;
            }

            public Builder setIdentityKey(SignedPublicKey.Builder builder) {
                copyOnWrite();
                SignedPublicKeyBundle.assignIdentityKey((SignedPublicKeyBundle) this.instance, (SignedPublicKey) builder.build());
                return this;
            }

            public Builder setPreKey(SignedPublicKey.Builder builder) {
                copyOnWrite();
                SignedPublicKeyBundle.assignPreKey((SignedPublicKeyBundle) this.instance, (SignedPublicKey) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setIdentityKey(SignedPublicKey signedPublicKey) {
                copyOnWrite();
                SignedPublicKeyBundle.assignIdentityKey((SignedPublicKeyBundle) this.instance, signedPublicKey);
                return this;
            }

            public Builder setPreKey(SignedPublicKey signedPublicKey) {
                copyOnWrite();
                SignedPublicKeyBundle.assignPreKey((SignedPublicKeyBundle) this.instance, signedPublicKey);
                return this;
            }

            public Builder clearIdentityKey() {
                copyOnWrite();
                SignedPublicKeyBundle.resetIdentityKey((SignedPublicKeyBundle) this.instance);
                return this;
            }

            public Builder clearPreKey() {
                copyOnWrite();
                SignedPublicKeyBundle.resetPreKey((SignedPublicKeyBundle) this.instance);
                return this;
            }
        }

        private void clearIdentityKey() {
            this.identityKey_ = null;
        }

        private void clearPreKey() {
            this.preKey_ = null;
        }

        public static SignedPublicKeyBundle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeIdentityKey(SignedPublicKey signedPublicKey) {
            signedPublicKey.getClass();
            SignedPublicKey current = this.identityKey_;
            if (current == null || current == SignedPublicKey.getDefaultInstance()) {
                this.identityKey_ = signedPublicKey;
            } else {
                this.identityKey_ = (SignedPublicKey) ((SignedPublicKey.Builder) SignedPublicKey.newBuilder(this.identityKey_).mergeFrom(signedPublicKey)).buildPartial();
            }
        }

        private void mergePreKey(SignedPublicKey signedPublicKey) {
            signedPublicKey.getClass();
            SignedPublicKey current = this.preKey_;
            if (current == null || current == SignedPublicKey.getDefaultInstance()) {
                this.preKey_ = signedPublicKey;
            } else {
                this.preKey_ = (SignedPublicKey) ((SignedPublicKey.Builder) SignedPublicKey.newBuilder(this.preKey_).mergeFrom(signedPublicKey)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private void setIdentityKey(SignedPublicKey signedPublicKey) {
            signedPublicKey.getClass();
            this.identityKey_ = signedPublicKey;
        }

        private void setPreKey(SignedPublicKey signedPublicKey) {
            signedPublicKey.getClass();
            this.preKey_ = signedPublicKey;
        }

        public static SignedPublicKeyBundle parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SignedPublicKeyBundle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public SignedPublicKey getIdentityKey() {
            SignedPublicKey signedPublicKey = this.identityKey_;
            return signedPublicKey == null ? SignedPublicKey.getDefaultInstance() : signedPublicKey;
        }

        @Override
        public SignedPublicKey getPreKey() {
            SignedPublicKey signedPublicKey = this.preKey_;
            return signedPublicKey == null ? SignedPublicKey.getDefaultInstance() : signedPublicKey;
        }

        @Override
        public boolean hasIdentityKey() {
            return this.identityKey_ != null;
        }

        @Override
        public boolean hasPreKey() {
            return this.preKey_ != null;
        }

        public static Builder newBuilder(SignedPublicKeyBundle signedPublicKeyBundle) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(signedPublicKeyBundle);
        }

        public static SignedPublicKeyBundle parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SignedPublicKeyBundle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SignedPublicKeyBundle parseFrom(CodedInputStream codedInput) throws IOException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static SignedPublicKeyBundle parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static SignedPublicKeyBundle parseFrom(InputStream inputStream) throws IOException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SignedPublicKeyBundle parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        private SignedPublicKeyBundle() {
        }

        public static SignedPublicKeyBundle parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SignedPublicKeyBundle parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SignedPublicKeyBundle parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SignedPublicKeyBundle parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedPublicKeyBundle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SignedPublicKeyBundle();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"identityKey_", "preKey_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SignedPublicKeyBundle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            SignedPublicKeyBundle signedPublicKeyBundle = new SignedPublicKeyBundle();
            DEFAULT_INSTANCE = signedPublicKeyBundle;
            GeneratedMessageLite.registerDefaultInstance(SignedPublicKeyBundle.class, signedPublicKeyBundle);
        }
    }

    public interface SignedPublicKeyBundleOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        SignedPublicKey getIdentityKey();

        SignedPublicKey getPreKey();

        boolean hasIdentityKey();

        boolean hasPreKey();

        @Override
        boolean isInitialized();
    }

    public static final class SignedPublicKey extends GeneratedMessageLite<SignedPublicKey, SignedPublicKey.Builder> implements SignedPublicKeyOrBuilder {
        private static final SignedPublicKey DEFAULT_INSTANCE;
        public static final int KEY_BYTES_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int SIGNATURE_FIELD_NUMBER = 2;
        private ByteString keyBytes_;
        private SignatureOuterClass.Signature signature_;

        // Accessors used by the Builder to mutate the private state of the instance
        public static void resetKeyBytes(SignedPublicKey signedPublicKey) {
            signedPublicKey.clearKeyBytes();
        }

        public static void resetSignature(SignedPublicKey signedPublicKey) {
            signedPublicKey.clearSignature();
        }

        public static void mergeSignatureInto(SignedPublicKey signedPublicKey, SignatureOuterClass.Signature signature) {
            signedPublicKey.mergeSignature(signature);
        }

        public static void assignKeyBytes(SignedPublicKey signedPublicKey, ByteString keyBytes) {
            signedPublicKey.setKeyBytes(keyBytes);
        }

        public static void assignSignature(SignedPublicKey signedPublicKey, SignatureOuterClass.Signature signature) {
            signedPublicKey.setSignature(signature);
        }

        public static SignedPublicKey defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SignedPublicKey, SignedPublicKey.Builder> implements SignedPublicKeyOrBuilder {
            private Builder() {
                super(SignedPublicKey.defaultInstance());
            }

            @Override
            public ByteString getKeyBytes() {
                return ((SignedPublicKey) this.instance).getKeyBytes();
            }

            @Override
            public SignatureOuterClass.Signature getSignature() {
                return ((SignedPublicKey) this.instance).getSignature();
            }

            @Override
            public boolean hasSignature() {
                return ((SignedPublicKey) this.instance).hasSignature();
            }

            public Builder mergeSignature(SignatureOuterClass.Signature signature) {
                copyOnWrite();
                SignedPublicKey.mergeSignatureInto((SignedPublicKey) this.instance, signature);
                return this;
            }

            public Builder setKeyBytes(ByteString keyBytes) {
                copyOnWrite();
                SignedPublicKey.assignKeyBytes((SignedPublicKey) this.instance, keyBytes);
                return this;
            }

            public Builder setSignature(SignatureOuterClass.Signature.Builder builder) {
                copyOnWrite();
                SignedPublicKey.assignSignature((SignedPublicKey) this.instance, (SignatureOuterClass.Signature) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setSignature(SignatureOuterClass.Signature signature) {
                copyOnWrite();
                SignedPublicKey.assignSignature((SignedPublicKey) this.instance, signature);
                return this;
            }

            public Builder clearKeyBytes() {
                copyOnWrite();
                SignedPublicKey.resetKeyBytes((SignedPublicKey) this.instance);
                return this;
            }

            public Builder clearSignature() {
                copyOnWrite();
                SignedPublicKey.resetSignature((SignedPublicKey) this.instance);
                return this;
            }
        }

        private void clearKeyBytes() {
            this.keyBytes_ = getDefaultInstance().getKeyBytes();
        }

        private void clearSignature() {
            this.signature_ = null;
        }

        public static SignedPublicKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeSignature(SignatureOuterClass.Signature signature) {
            signature.getClass();
            SignatureOuterClass.Signature current = this.signature_;
            if (current == null || current == SignatureOuterClass.Signature.getDefaultInstance()) {
                this.signature_ = signature;
            } else {
                this.signature_ = (SignatureOuterClass.Signature) ((SignatureOuterClass.Signature.Builder) SignatureOuterClass.Signature.newBuilder(this.signature_).mergeFrom(signature)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private void setKeyBytes(ByteString keyBytes) {
            keyBytes.getClass();
            this.keyBytes_ = keyBytes;
        }

        private void setSignature(SignatureOuterClass.Signature signature) {
            signature.getClass();
            this.signature_ = signature;
        }

        public static SignedPublicKey parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (SignedPublicKey) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SignedPublicKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public ByteString getKeyBytes() {
            return this.keyBytes_;
        }

        @Override
        public SignatureOuterClass.Signature getSignature() {
            SignatureOuterClass.Signature signature = this.signature_;
            return signature == null ? SignatureOuterClass.Signature.getDefaultInstance() : signature;
        }

        @Override
        public boolean hasSignature() {
            return this.signature_ != null;
        }

        public static Builder newBuilder(SignedPublicKey signedPublicKey) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(signedPublicKey);
        }

        public static SignedPublicKey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedPublicKey) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SignedPublicKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SignedPublicKey parseFrom(CodedInputStream codedInput) throws IOException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static SignedPublicKey parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static SignedPublicKey parseFrom(InputStream inputStream) throws IOException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SignedPublicKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        private SignedPublicKey() {
            this.keyBytes_ = ByteString.EMPTY;
        }

        public static SignedPublicKey parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SignedPublicKey parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SignedPublicKey parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SignedPublicKey parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SignedPublicKey();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"keyBytes_", "signature_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SignedPublicKey.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            SignedPublicKey signedPublicKey = new SignedPublicKey();
            DEFAULT_INSTANCE = signedPublicKey;
            GeneratedMessageLite.registerDefaultInstance(SignedPublicKey.class, signedPublicKey);
        }
    }

    public interface SignedPublicKeyOrBuilder extends MessageLiteOrBuilder {
        ByteString getKeyBytes();

        SignatureOuterClass.Signature getSignature();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasSignature();

        @Override
        boolean isInitialized();
    }

    public static final class UnsignedPublicKey extends GeneratedMessageLite<UnsignedPublicKey, UnsignedPublicKey.Builder> implements UnsignedPublicKeyOrBuilder {
        public static final int CREATED_NS_FIELD_NUMBER = 1;
        private static final UnsignedPublicKey DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int SECP256K1_UNCOMPRESSED_FIELD_NUMBER = 3;
        private long createdNs_;
        private Object union_;
        private int unionCase_ = 0;

        // Accessors used by the Builder to mutate the private state of the instance
        public static void resetCreatedNs(UnsignedPublicKey unsignedPublicKey) {
            unsignedPublicKey.clearCreatedNs();
        }

        public static void resetSecp256K1Uncompressed(UnsignedPublicKey unsignedPublicKey) {
            unsignedPublicKey.clearSecp256K1Uncompressed();
        }

        public static void resetUnion(UnsignedPublicKey unsignedPublicKey) {
            unsignedPublicKey.clearUnion();
        }

        public static void mergeSecp256K1UncompressedInto(UnsignedPublicKey unsignedPublicKey, Secp256k1Uncompressed secp256k1Uncompressed) {
            unsignedPublicKey.mergeSecp256K1Uncompressed(secp256k1Uncompressed);
        }

        public static void assignCreatedNs(UnsignedPublicKey unsignedPublicKey, long createdNs) {
            unsignedPublicKey.setCreatedNs(createdNs);
        }

        public static void assignSecp256K1Uncompressed(UnsignedPublicKey unsignedPublicKey, Secp256k1Uncompressed secp256k1Uncompressed) {
            unsignedPublicKey.setSecp256K1Uncompressed(secp256k1Uncompressed);
        }

        public static UnsignedPublicKey defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnsignedPublicKey, UnsignedPublicKey.Builder> implements UnsignedPublicKeyOrBuilder {
            private Builder() {
                super(UnsignedPublicKey.defaultInstance());
            }

            @Override
            public long getCreatedNs() {
                return ((UnsignedPublicKey) this.instance).getCreatedNs();
            }

            @Override
            public Secp256k1Uncompressed getSecp256K1Uncompressed() {
                return ((UnsignedPublicKey) this.instance).getSecp256K1Uncompressed();
            }

            @Override
            public UnionCase getUnionCase() {
                return ((UnsignedPublicKey) this.instance).getUnionCase();
            }

            @Override
            public boolean hasSecp256K1Uncompressed() {
                return ((UnsignedPublicKey) this.instance).hasSecp256K1Uncompressed();
            }

            public Builder mergeSecp256K1Uncompressed(Secp256k1Uncompressed secp256k1Uncompressed) {
                copyOnWrite();
                UnsignedPublicKey.mergeSecp256K1UncompressedInto((UnsignedPublicKey) this.instance, secp256k1Uncompressed);
                return this;
            }

            public Builder setCreatedNs(long createdNs) {
                copyOnWrite();
                UnsignedPublicKey.assignCreatedNs((UnsignedPublicKey) this.instance, createdNs);
                return this;
            }

            public Builder setSecp256K1Uncompressed(Secp256k1Uncompressed.Builder builder) {
                copyOnWrite();
                UnsignedPublicKey.assignSecp256K1Uncompressed((UnsignedPublicKey) this.instance, (Secp256k1Uncompressed) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setSecp256K1Uncompressed(Secp256k1Uncompressed secp256k1Uncompressed) {
                copyOnWrite();
                UnsignedPublicKey.assignSecp256K1Uncompressed((UnsignedPublicKey) this.instance, secp256k1Uncompressed);
                return this;
            }

            public Builder clearCreatedNs() {
                copyOnWrite();
                UnsignedPublicKey.resetCreatedNs((UnsignedPublicKey) this.instance);
                return this;
            }

            public Builder clearSecp256K1Uncompressed() {
                copyOnWrite();
                UnsignedPublicKey.resetSecp256K1Uncompressed((UnsignedPublicKey) this.instance);
                return this;
            }

            public Builder clearUnion() {
                copyOnWrite();
                UnsignedPublicKey.resetUnion((UnsignedPublicKey) this.instance);
                return this;
            }
        }

        public static final class Secp256k1Uncompressed extends GeneratedMessageLite<Secp256k1Uncompressed, Secp256k1Uncompressed.Builder> implements Secp256k1UncompressedOrBuilder {
            public static final int BYTES_FIELD_NUMBER = 1;
            private static final Secp256k1Uncompressed DEFAULT_INSTANCE;
            private static volatile Parser PARSER = null;
            private ByteString bytes_;

            // Accessors used by the Builder to mutate the private state of the instance
            public static void resetBytes(Secp256k1Uncompressed secp256k1Uncompressed) {
                secp256k1Uncompressed.clearBytes();
            }

            public static void assignBytes(Secp256k1Uncompressed secp256k1Uncompressed, ByteString bytes) {
                secp256k1Uncompressed.setBytes(bytes);
            }

            public static Secp256k1Uncompressed defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Secp256k1Uncompressed, Secp256k1Uncompressed.Builder> implements Secp256k1UncompressedOrBuilder {
                private Builder() {
                    super(Secp256k1Uncompressed.defaultInstance());
                }

                @Override
                public ByteString getBytes() {
                    return ((Secp256k1Uncompressed) this.instance).getBytes();
                }

                public Builder setBytes(ByteString bytes) {
                    copyOnWrite();
                    Secp256k1Uncompressed.assignBytes((Secp256k1Uncompressed) this.instance, bytes);
                    return this;
                }

                public Builder(int i) {
                    this();
                }

                public Builder clearBytes() {
                    copyOnWrite();
                    Secp256k1Uncompressed.resetBytes((Secp256k1Uncompressed) this.instance);
                    return this;
                }
            }

            private void clearBytes() {
                this.bytes_ = getDefaultInstance().getBytes();
            }

            public static Secp256k1Uncompressed getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            private void setBytes(ByteString bytes) {
                bytes.getClass();
                this.bytes_ = bytes;
            }

            public static Secp256k1Uncompressed parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public ByteString getBytes() {
                return this.bytes_;
            }

            private Secp256k1Uncompressed() {
                ByteString empty = ByteString.EMPTY;
                this.bytes_ = empty;
            }

            public static Builder newBuilder(Secp256k1Uncompressed secp256k1Uncompressed) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(secp256k1Uncompressed);
            }

            public static Secp256k1Uncompressed parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseFrom(CodedInputStream codedInput) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
            }

            public static Secp256k1Uncompressed parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseDelimitedFrom(InputStream inputStream) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Secp256k1Uncompressed parseFrom(InputStream inputStream) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Secp256k1Uncompressed parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static Secp256k1Uncompressed parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
            }

            public static Secp256k1Uncompressed parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static Secp256k1Uncompressed parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Secp256k1Uncompressed) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Secp256k1Uncompressed();
                    case NEW_BUILDER:
                        return new Builder(0);
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = new Object[]{"bytes_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Secp256k1Uncompressed.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                Secp256k1Uncompressed secp256k1Uncompressed = new Secp256k1Uncompressed();
                DEFAULT_INSTANCE = secp256k1Uncompressed;
                GeneratedMessageLite.registerDefaultInstance(Secp256k1Uncompressed.class, secp256k1Uncompressed);
            }
        }

        public interface Secp256k1UncompressedOrBuilder extends MessageLiteOrBuilder {
            ByteString getBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public enum UnionCase {
            SECP256K1_UNCOMPRESSED(3),
            UNION_NOT_SET(0);
            
            private final int value;

            private UnionCase(int i) {
                this.value = i;
            }

            @Deprecated
            public static UnionCase valueOf(int i) {
                return forNumber(i);
            }

            public static UnionCase forNumber(int i) {
                if (i == 0) {
                    return UNION_NOT_SET;
                }
                return i != 3 ? null : SECP256K1_UNCOMPRESSED;
            }

            public int getNumber() {
                return this.value;
            }
        }

        private void clearCreatedNs() {
            this.createdNs_ = 0;
        }

        private void clearSecp256K1Uncompressed() {
            if (this.unionCase_ == 3) {
                this.unionCase_ = 0;
                this.union_ = null;
            }
        }

        private void clearUnion() {
            this.unionCase_ = 0;
            this.union_ = null;
        }

        public static UnsignedPublicKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeSecp256K1Uncompressed(Secp256k1Uncompressed secp256k1Uncompressed) {
            secp256k1Uncompressed.getClass();
            if (this.unionCase_ != 3 || this.union_ == Secp256k1Uncompressed.getDefaultInstance()) {
                this.union_ = secp256k1Uncompressed;
            } else {
                this.union_ = (Secp256k1Uncompressed) ((Secp256k1Uncompressed.Builder) Secp256k1Uncompressed.newBuilder((Secp256k1Uncompressed) this.union_).mergeFrom(secp256k1Uncompressed)).buildPartial();
            }
            this.unionCase_ = 3;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private void setCreatedNs(long createdNs) {
            this.createdNs_ = createdNs;
        }

        private void setSecp256K1Uncompressed(Secp256k1Uncompressed secp256k1Uncompressed) {
            secp256k1Uncompressed.getClass();
            this.union_ = secp256k1Uncompressed;
            this.unionCase_ = 3;
        }

        public static UnsignedPublicKey parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnsignedPublicKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getCreatedNs() {
            return this.createdNs_;
        }

        @Override
        public Secp256k1Uncompressed getSecp256K1Uncompressed() {
            if (this.unionCase_ == 3) {
                return (Secp256k1Uncompressed) this.union_;
            }
            return Secp256k1Uncompressed.getDefaultInstance();
        }

        @Override
        public UnionCase getUnionCase() {
            return UnionCase.forNumber(this.unionCase_);
        }

        @Override
        public boolean hasSecp256K1Uncompressed() {
            return this.unionCase_ == 3;
        }

        public static Builder newBuilder(UnsignedPublicKey unsignedPublicKey) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(unsignedPublicKey);
        }

        public static UnsignedPublicKey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static UnsignedPublicKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsignedPublicKey parseFrom(CodedInputStream codedInput) throws IOException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static UnsignedPublicKey parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static UnsignedPublicKey parseFrom(InputStream inputStream) throws IOException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnsignedPublicKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        private UnsignedPublicKey() {
        }

        public static UnsignedPublicKey parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnsignedPublicKey parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static UnsignedPublicKey parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static UnsignedPublicKey parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsignedPublicKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnsignedPublicKey();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"union_", "unionCase_", "createdNs_", Secp256k1Uncompressed.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u0003\u0003<\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (UnsignedPublicKey.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            UnsignedPublicKey unsignedPublicKey = new UnsignedPublicKey();
            DEFAULT_INSTANCE = unsignedPublicKey;
            GeneratedMessageLite.registerDefaultInstance(UnsignedPublicKey.class, unsignedPublicKey);
        }
    }

    public interface UnsignedPublicKeyOrBuilder extends MessageLiteOrBuilder {
        long getCreatedNs();

        UnsignedPublicKey.Secp256k1Uncompressed getSecp256K1Uncompressed();

        UnsignedPublicKey.UnionCase getUnionCase();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasSecp256K1Uncompressed();

        @Override
        boolean isInitialized();
    }
}
