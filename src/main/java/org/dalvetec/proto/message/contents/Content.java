package org.dalvetec.proto.message.contents;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Content {
    private Content() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SignedContentOrBuilder extends MessageLiteOrBuilder {
        @Override
        boolean isInitialized();

        @Override
        MessageLite getDefaultInstanceForType();

        // message fields
        // bytes payload = 1;
        ByteString getPayload();

        // .SignedPublicKeyBundle sender = 2;
        boolean hasSender();

        PublicKeyOuterClass.SignedPublicKeyBundle getSender();

        // .Signature signature = 3;
        boolean hasSignature();

        SignatureOuterClass.Signature getSignature();
    }

    public static final class SignedContent extends GeneratedMessageLite<SignedContent, SignedContent.Builder> implements SignedContentOrBuilder {
        public static final int PAYLOAD_FIELD_NUMBER = 1;
        public static final int SENDER_FIELD_NUMBER = 2;
        public static final int SIGNATURE_FIELD_NUMBER = 3;
        private static final SignedContent DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        static {
            DEFAULT_INSTANCE = new SignedContent();
            registerDefaultInstance(SignedContent.class, DEFAULT_INSTANCE);
        }

        private PublicKeyOuterClass.SignedPublicKeyBundle sender_;
        private SignatureOuterClass.Signature signature_;
        private ByteString payload_;

        private SignedContent() {
            payload_ = ByteString.EMPTY;
        }

        private void clearPayload() {
            payload_ = getDefaultInstance().getPayload();
        }

        private void setPayload(ByteString value) {
            value.getClass();
            payload_ = value;
        }

        private void clearSender() {
            sender_ = null;
        }

        private void setSender(PublicKeyOuterClass.SignedPublicKeyBundle value) {
            value.getClass();
            sender_ = value;
        }

        private void mergeSender(PublicKeyOuterClass.SignedPublicKeyBundle value) {
            value.getClass();
            if ((sender_ == null) || (sender_ == PublicKeyOuterClass.SignedPublicKeyBundle.getDefaultInstance())) {
                sender_ = value;
            } else {
                sender_ = (PublicKeyOuterClass.SignedPublicKeyBundle)
                        ((PublicKeyOuterClass.SignedPublicKeyBundle.Builder)
                                PublicKeyOuterClass.SignedPublicKeyBundle.newBuilder(sender_).mergeFrom(value))
                                .buildPartial();
            }
        }

        private void clearSignature() {
            signature_ = null;
        }

        private void setSignature(SignatureOuterClass.Signature value) {
            value.getClass();
            signature_ = value;
        }

        private void mergeSignature(SignatureOuterClass.Signature value) {
            value.getClass();
            if ((signature_ == null) || (signature_ == SignatureOuterClass.Signature.getDefaultInstance())) {
                signature_ = value;
            } else {
                signature_ = (SignatureOuterClass.Signature)
                        ((SignatureOuterClass.Signature.Builder)
                                SignatureOuterClass.Signature.newBuilder(signature_).mergeFrom(value))
                                .buildPartial();
            }
        }

        // message fields
        // bytes payload = 1;
        @Override
        public ByteString getPayload() {
            return payload_;
        }

        // message fields
        // .SignedPublicKeyBundle sender = 2;
        @Override
        public boolean hasSender() {
            return sender_ != null;
        }

        @Override
        public PublicKeyOuterClass.SignedPublicKeyBundle getSender() {
            return sender_ == null ? PublicKeyOuterClass.SignedPublicKeyBundle.getDefaultInstance() : sender_;
        }

        // message fields
        // .Signature signature = 3;
        @Override
        public boolean hasSignature() {
            return signature_ != null;
        }

        @Override
        public SignatureOuterClass.Signature getSignature() {
            return signature_ == null ? SignatureOuterClass.Signature.getDefaultInstance() : signature_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SignedContent();

                case NEW_BUILDER:
                    return new Builder();

                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "payload_",
                            "sender_",
                            "signature_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\t" +
                                    "\u0003\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(SignedContent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }

                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;

                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SignedContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SignedContent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SignedContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SignedContent parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SignedContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SignedContent parseFrom(ByteBuffer data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SignedContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SignedContent parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SignedContent parseFrom(InputStream input) throws IOException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SignedContent parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SignedContent parseDelimitedFrom(InputStream input) throws IOException {
            return (SignedContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SignedContent parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SignedContent parseFrom(CodedInputStream input) throws IOException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SignedContent parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SignedContent, SignedContent.Builder> implements SignedContentOrBuilder {
            private Builder() {
                super(SignedContent.getDefaultInstance());
            }

            // message fields
            // bytes payload = 1;
            @Override
            public ByteString getPayload() {
                return ((SignedContent) instance).getPayload();
            }

            public Builder setPayload(ByteString value) {
                copyOnWrite();
                ((SignedContent) instance).setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                copyOnWrite();
                ((SignedContent) instance).clearPayload();
                return this;
            }

            // message fields
            // .SignedPublicKeyBundle sender = 2;
            @Override
            public boolean hasSender() {
                return ((SignedContent) instance).hasSender();
            }

            @Override
            public PublicKeyOuterClass.SignedPublicKeyBundle getSender() {
                return ((SignedContent) instance).getSender();
            }

            public Builder setSender(PublicKeyOuterClass.SignedPublicKeyBundle value) {
                copyOnWrite();
                ((SignedContent) instance).setSender(value);
                return this;
            }

            public Builder setSender(PublicKeyOuterClass.SignedPublicKeyBundle.Builder builderForValue) {
                copyOnWrite();
                ((SignedContent) instance).setSender(
                        (PublicKeyOuterClass.SignedPublicKeyBundle) builderForValue.build());
                return this;
            }

            public Builder mergeSender(PublicKeyOuterClass.SignedPublicKeyBundle value) {
                copyOnWrite();
                ((SignedContent) instance).mergeSender(value);
                return this;
            }

            public Builder clearSender() {
                copyOnWrite();
                ((SignedContent) instance).clearSender();
                return this;
            }

            // message fields
            // .Signature signature = 3;
            @Override
            public boolean hasSignature() {
                return ((SignedContent) instance).hasSignature();
            }

            @Override
            public SignatureOuterClass.Signature getSignature() {
                return ((SignedContent) instance).getSignature();
            }

            public Builder setSignature(SignatureOuterClass.Signature value) {
                copyOnWrite();
                ((SignedContent) instance).setSignature(value);
                return this;
            }

            public Builder setSignature(SignatureOuterClass.Signature.Builder builderForValue) {
                copyOnWrite();
                ((SignedContent) instance).setSignature((SignatureOuterClass.Signature) builderForValue.build());
                return this;
            }

            public Builder mergeSignature(SignatureOuterClass.Signature value) {
                copyOnWrite();
                ((SignedContent) instance).mergeSignature(value);
                return this;
            }

            public Builder clearSignature() {
                copyOnWrite();
                ((SignedContent) instance).clearSignature();
                return this;
            }
        }
    }

    public interface EncodedContentOrBuilder extends MessageLiteOrBuilder {
        @Override
        boolean isInitialized();

        @Override
        MessageLite getDefaultInstanceForType();

        // message fields
        // .ContentTypeId type = 1;
        boolean hasType();

        ContentTypeId getType();

        // map<string, string> parameters = 2;
        int getParametersCount();

        boolean containsParameters(String key);

        @Deprecated
        Map<String, String> getParameters();

        Map<String, String> getParametersMap();

        String getParametersOrDefault(String key, String defaultValue);

        String getParametersOrThrow(String key);

        // string fallback = 3;
        boolean hasFallback();

        String getFallback();

        ByteString getFallbackBytes();

        // bytes content = 4;
        ByteString getContent();

        // .Compression compression = 5;
        boolean hasCompression();

        Compression getCompression();

        int getCompressionValue();
    }

    public static final class EncodedContent extends GeneratedMessageLite<EncodedContent, EncodedContent.Builder> implements EncodedContentOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int PARAMETERS_FIELD_NUMBER = 2;
        public static final int FALLBACK_FIELD_NUMBER = 3;
        public static final int CONTENT_FIELD_NUMBER = 4;
        public static final int COMPRESSION_FIELD_NUMBER = 5;
        private static final EncodedContent DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        static {
            DEFAULT_INSTANCE = new EncodedContent();
            registerDefaultInstance(EncodedContent.class, DEFAULT_INSTANCE);
        }

        private MapFieldLite parameters_ = MapFieldLite.emptyMapField();
        private int bitField0_;
        private ContentTypeId type_;
        private String fallback_;
        private ByteString content_;
        private int compression_;

        private EncodedContent() {
            fallback_ = "";
            content_ = ByteString.EMPTY;
        }

        private void clearType() {
            type_ = null;
        }

        private void setType(ContentTypeId value) {
            value.getClass();
            type_ = value;
        }

        private void mergeType(ContentTypeId value) {
            value.getClass();
            if ((type_ == null) || (type_ == ContentTypeId.getDefaultInstance())) {
                type_ = value;
            } else {
                type_ = (ContentTypeId) ((ContentTypeId.Builder) ContentTypeId.newBuilder(type_).mergeFrom(value))
                        .buildPartial();
            }
        }

        private MapFieldLite internalGetParameters() {
            return parameters_;
        }

        private MapFieldLite internalGetMutableParameters() {
            if (!parameters_.isMutable()) {
                {
                    parameters_ = parameters_.mutableCopy();
                }
            }
            return parameters_;
        }

        private Map<String, String> getMutableParametersMap() {
            return internalGetMutableParameters();
        }

        private void clearFallback() {
            bitField0_ &= ~0x00000001;
            fallback_ = getDefaultInstance().getFallback();
        }

        private void setFallback(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            fallback_ = value;
        }

        private void setFallbackBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            fallback_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        private void clearContent() {
            content_ = getDefaultInstance().getContent();
        }

        private void setContent(ByteString value) {
            value.getClass();
            content_ = value;
        }

        private void clearCompression() {
            bitField0_ &= ~0x00000002;
            compression_ = 0;
        }

        private void setCompression(Compression value) {
            compression_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }

        private void setCompressionValue(int value) {
            bitField0_ |= 0x00000002;
            compression_ = value;
        }

        // message fields
        // .ContentTypeId type = 1;
        @Override
        public boolean hasType() {
            return type_ != null;
        }

        @Override
        public ContentTypeId getType() {
            return type_ == null ? ContentTypeId.getDefaultInstance() : type_;
        }

        // map<string, string> parameters = 2;
        public static final class ParametersDefaultEntryHolder {
            static final MapEntryLite defaultEntry =
                    MapEntryLite.newDefaultInstance(
                            WireFormat.FieldType.STRING, "",
                            WireFormat.FieldType.STRING,
                            "");

            private ParametersDefaultEntryHolder() {
            }
        }

        @Override
        public int getParametersCount() {
            return internalGetParameters().size();
        }

        @Override
        public boolean containsParameters(String key) {
            key.getClass();
            return internalGetParameters().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getParameters() {
            return getParametersMap();
        }

        @Override
        public Map<String, String> getParametersMap() {
            return Collections.unmodifiableMap(internalGetParameters());
        }

        @Override
        public String getParametersOrDefault(String key, String defaultValue) {
            key.getClass();
            MapFieldLite map = internalGetParameters();
            return map.containsKey(key) ? ((String) map.get(key)) : defaultValue;
        }

        @Override
        public String getParametersOrThrow(String key) {
            key.getClass();
            MapFieldLite map = internalGetParameters();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return ((String) map.get(key));
        }

        // message fields
        // string fallback = 3;
        @Override
        public boolean hasFallback() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getFallback() {
            return fallback_;
        }

        @Override
        public ByteString getFallbackBytes() {
            return ByteString.copyFromUtf8(fallback_);
        }

        // message fields
        // bytes content = 4;
        @Override
        public ByteString getContent() {
            return content_;
        }

        // message fields
        // .Compression compression = 5;
        @Override
        public boolean hasCompression() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public Compression getCompression() {
            Compression result = Compression.forNumber(compression_);
            return result == null ? Compression.UNRECOGNIZED : result;
        }

        @Override
        public int getCompressionValue() {
            return compression_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EncodedContent();

                case NEW_BUILDER:
                    return new Builder();

                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "type_",
                            "parameters_",
                            ParametersDefaultEntryHolder.defaultEntry,
                            "fallback_",
                            "content_",
                            "compression_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0000\u0000\u0001\t\u0002" +
                                    "2\u0003\u1208\u0000\u0004\n\u0005\u100c\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(EncodedContent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }

                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;

                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static EncodedContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EncodedContent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EncodedContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncodedContent parseFrom(ByteString data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EncodedContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncodedContent parseFrom(ByteBuffer data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EncodedContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncodedContent parseFrom(byte[] data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        @SuppressWarnings("ALL")
        public static EncodedContent parseFrom(InputStream input) throws IOException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        @SuppressWarnings("ALL")
        public static EncodedContent parseFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @SuppressWarnings("ALL")
        public static EncodedContent parseDelimitedFrom(InputStream input) throws IOException {
            return (EncodedContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        @SuppressWarnings("ALL")
        public static EncodedContent parseDelimitedFrom(InputStream input,
                                                        ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EncodedContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @SuppressWarnings("ALL")
        public static EncodedContent parseFrom(CodedInputStream input) throws IOException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        @SuppressWarnings("ALL")
        public static EncodedContent parseFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EncodedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EncodedContent, EncodedContent.Builder> implements EncodedContentOrBuilder {
            private Builder() {
                super(EncodedContent.getDefaultInstance());
            }

            // message fields
            // .ContentTypeId type = 1;
            @Override
            public boolean hasType() {
                return ((EncodedContent) instance).hasType();
            }

            @Override
            public ContentTypeId getType() {
                return ((EncodedContent) instance).getType();
            }

            public Builder setType(ContentTypeId value) {
                copyOnWrite();
                ((EncodedContent) instance).setType(value);
                return this;
            }

            public Builder setType(ContentTypeId.Builder builderForValue) {
                copyOnWrite();
                ((EncodedContent) instance).setType((ContentTypeId) builderForValue.build());
                return this;
            }

            public Builder mergeType(ContentTypeId value) {
                copyOnWrite();
                ((EncodedContent) instance).mergeType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((EncodedContent) instance).clearType();
                return this;
            }

            // map<string, string> parameters = 2;
            @Override
            public int getParametersCount() {
                return ((EncodedContent) instance).getParametersMap().size();
            }

            @Override
            public boolean containsParameters(String key) {
                key.getClass();
                return ((EncodedContent) instance).getParametersMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getParameters() {
                return getParametersMap();
            }

            @Override
            public Map<String, String> getParametersMap() {
                return Collections.unmodifiableMap(((EncodedContent) instance).getParametersMap());
            }

            @Override
            public String getParametersOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = ((EncodedContent) instance).getParametersMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getParametersOrThrow(String key) {
                key.getClass();
                Map<String, String> map = ((EncodedContent) instance).getParametersMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder clearParameters() {
                copyOnWrite();
                Map<String, String> mutableMap = ((EncodedContent) instance).getMutableParametersMap();
                mutableMap.clear();
                return this;
            }

            public Builder removeParameters(String key) {
                key.getClass();
                copyOnWrite();
                Map<String, String> mutableMap = ((EncodedContent) instance).getMutableParametersMap();
                mutableMap.remove(key);
                return this;
            }

            public Builder putParameters(String key, String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                Map<String, String> mutableMap = ((EncodedContent) instance).getMutableParametersMap();
                mutableMap.put(key, value);
                return this;
            }

            public Builder putAllParameters(Map<String, String> values) {
                copyOnWrite();
                Map<String, String> mutableMap = ((EncodedContent) instance).getMutableParametersMap();
                mutableMap.putAll(values);
                return this;
            }

            // message fields
            // string fallback = 3;
            @Override
            public boolean hasFallback() {
                return ((EncodedContent) instance).hasFallback();
            }

            @Override
            public String getFallback() {
                return ((EncodedContent) instance).getFallback();
            }

            public Builder setFallback(String value) {
                copyOnWrite();
                ((EncodedContent) instance).setFallback(value);
                return this;
            }

            public Builder clearFallback() {
                copyOnWrite();
                ((EncodedContent) instance).clearFallback();
                return this;
            }

            @Override
            public ByteString getFallbackBytes() {
                return ((EncodedContent) instance).getFallbackBytes();
            }

            public Builder setFallbackBytes(ByteString value) {
                copyOnWrite();
                ((EncodedContent) instance).setFallbackBytes(value);
                return this;
            }

            // message fields
            // bytes content = 4;
            @Override
            public ByteString getContent() {
                return ((EncodedContent) instance).getContent();
            }

            public Builder setContent(ByteString value) {
                copyOnWrite();
                ((EncodedContent) instance).setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((EncodedContent) instance).clearContent();
                return this;
            }

            // message fields
            // .Compression compression = 5;
            @Override
            public boolean hasCompression() {
                return ((EncodedContent) instance).hasCompression();
            }

            @Override
            public Compression getCompression() {
                return ((EncodedContent) instance).getCompression();
            }

            public Builder setCompression(Compression value) {
                copyOnWrite();
                ((EncodedContent) instance).setCompression(value);
                return this;
            }

            public Builder clearCompression() {
                copyOnWrite();
                ((EncodedContent) instance).clearCompression();
                return this;
            }

            @Override
            public int getCompressionValue() {
                return ((EncodedContent) instance).getCompressionValue();
            }

            public Builder setCompressionValue(int value) {
                copyOnWrite();
                ((EncodedContent) instance).setCompressionValue(value);
                return this;
            }
        }
    }

    public interface ContentTypeIdOrBuilder extends MessageLiteOrBuilder {
        @Override
        boolean isInitialized();

        @Override
        MessageLite getDefaultInstanceForType();

        // message fields
        // string authority_id = 1;
        String getAuthorityId();

        ByteString getAuthorityIdBytes();

        // string type_id = 2;
        String getTypeId();

        ByteString getTypeIdBytes();

        // uint32 version_major = 3;
        int getVersionMajor();

        // uint32 version_minor = 4;
        int getVersionMinor();
    }

    public static final class ContentTypeId extends GeneratedMessageLite<ContentTypeId, ContentTypeId.Builder> implements ContentTypeIdOrBuilder {
        public static final int AUTHORITY_ID_FIELD_NUMBER = 1;
        public static final int TYPE_ID_FIELD_NUMBER = 2;
        public static final int VERSION_MAJOR_FIELD_NUMBER = 3;
        public static final int VERSION_MINOR_FIELD_NUMBER = 4;
        private static final ContentTypeId DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        static {
            DEFAULT_INSTANCE = new ContentTypeId();
            registerDefaultInstance(ContentTypeId.class, DEFAULT_INSTANCE);
        }

        // string authority_id = 1;
        private String authorityId_;
        // string type_id = 2;
        private String typeId_;
        // uint32 version_major = 3;
        private int versionMajor_;
        // uint32 version_minor = 4;
        private int versionMinor_;

        private ContentTypeId() {
            authorityId_ = "";
            typeId_ = "";
        }

        private void clearAuthorityId() {
            authorityId_ = getDefaultInstance().getAuthorityId();
        }

        private void setAuthorityId(String value) {
            value.getClass();
            authorityId_ = value;
        }

        private void setAuthorityIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            authorityId_ = value.toStringUtf8();
        }

        private void clearTypeId() {
            typeId_ = getDefaultInstance().getTypeId();
        }

        private void setTypeId(String value) {
            value.getClass();
            typeId_ = value;
        }

        private void setTypeIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            typeId_ = value.toStringUtf8();
        }

        private void clearVersionMajor() {
            versionMajor_ = 0;
        }

        private void setVersionMajor(int value) {

            versionMajor_ = value;
        }

        private void clearVersionMinor() {
            versionMinor_ = 0;
        }

        private void setVersionMinor(int value) {

            versionMinor_ = value;
        }

        // message fields
        // string authority_id = 1;
        @Override
        public String getAuthorityId() {
            return authorityId_;
        }

        @Override
        public ByteString getAuthorityIdBytes() {
            return ByteString.copyFromUtf8(authorityId_);
        }

        public static ContentTypeId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        // string type_id = 2;
        @Override
        public String getTypeId() {
            return typeId_;
        }

        @Override
        public ByteString getTypeIdBytes() {
            return ByteString.copyFromUtf8(typeId_);
        }

        public static Builder newBuilder(ContentTypeId prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ContentTypeId parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentTypeId parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentTypeId parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentTypeId parseFrom(ByteBuffer data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentTypeId parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentTypeId parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // message fields
        // uint32 version_major = 3;
        @Override
        public int getVersionMajor() {
            return versionMajor_;
        }

        // message fields
        // uint32 version_minor = 4;
        @Override
        public int getVersionMinor() {
            return versionMinor_;
        }

        @SuppressWarnings("ALL")
        public static ContentTypeId parseFrom(InputStream input) throws IOException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentTypeId parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentTypeId parseDelimitedFrom(InputStream input) throws IOException {
            return (ContentTypeId) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentTypeId parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentTypeId) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentTypeId parseFrom(CodedInputStream input) throws IOException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentTypeId parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentTypeId) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentTypeId();

                case NEW_BUILDER:
                    return new Builder();

                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "authorityId_",
                            "typeId_",
                            "versionMajor_",
                            "versionMinor_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\u0208\u0003\u000b\u0004\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(ContentTypeId.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }

                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;

                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContentTypeId, ContentTypeId.Builder> implements ContentTypeIdOrBuilder {
            private Builder() {
                super(ContentTypeId.getDefaultInstance());
            }

            // message fields
            // string authority_id = 1;
            @Override
            public String getAuthorityId() {
                return ((ContentTypeId) instance).getAuthorityId();
            }

            public Builder setAuthorityId(String value) {
                copyOnWrite();
                ((ContentTypeId) instance).setAuthorityId(value);
                return this;
            }

            public Builder clearAuthorityId() {
                copyOnWrite();
                ((ContentTypeId) instance).clearAuthorityId();
                return this;
            }

            @Override
            public ByteString getAuthorityIdBytes() {
                return ((ContentTypeId) instance).getAuthorityIdBytes();
            }

            public Builder setAuthorityIdBytes(ByteString value) {
                copyOnWrite();
                ((ContentTypeId) instance).setAuthorityIdBytes(value);
                return this;
            }

            // message fields
            // string type_id = 2;
            @Override
            public String getTypeId() {
                return ((ContentTypeId) instance).getTypeId();
            }

            public Builder setTypeId(String value) {
                copyOnWrite();
                ((ContentTypeId) instance).setTypeId(value);
                return this;
            }

            public Builder clearTypeId() {
                copyOnWrite();
                ((ContentTypeId) instance).clearTypeId();
                return this;
            }

            @Override
            public ByteString getTypeIdBytes() {
                return ((ContentTypeId) instance).getTypeIdBytes();
            }

            public Builder setTypeIdBytes(ByteString value) {
                copyOnWrite();
                ((ContentTypeId) instance).setTypeIdBytes(value);
                return this;
            }

            // message fields
            // uint32 version_major = 3;
            @Override
            public int getVersionMajor() {
                return ((ContentTypeId) instance).getVersionMajor();
            }

            public Builder setVersionMajor(int value) {
                copyOnWrite();
                ((ContentTypeId) instance).setVersionMajor(value);
                return this;
            }

            public Builder clearVersionMajor() {
                copyOnWrite();
                ((ContentTypeId) instance).clearVersionMajor();
                return this;
            }

            // message fields
            // uint32 version_minor = 4;
            @Override
            public int getVersionMinor() {
                return ((ContentTypeId) instance).getVersionMinor();
            }

            public Builder setVersionMinor(int value) {
                copyOnWrite();
                ((ContentTypeId) instance).setVersionMinor(value);
                return this;
            }

            public Builder clearVersionMinor() {
                copyOnWrite();
                ((ContentTypeId) instance).clearVersionMinor();
                return this;
            }
        }
    }

    public enum Compression implements Internal.EnumLite {
        COMPRESSION_DEFLATE(0),
        COMPRESSION_GZIP(1),
        UNRECOGNIZED(-1);

        public static final int COMPRESSION_DEFLATE_VALUE = 0;
        public static final int COMPRESSION_GZIP_VALUE = 1;

        private static final Internal.EnumLiteMap internalValueMap =
                new Internal.EnumLiteMap() {
                    @Override
                    public Compression findValueByNumber(int number) {
                        return Compression.forNumber(number);
                    }
                };

        private final int value;

        Compression(int value) {
            this.value = value;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CompressionVerifier.INSTANCE;
        }

        @Deprecated
        public static Compression valueOf(int value) {
            return forNumber(value);
        }

        public static Compression forNumber(int value) {
            switch (value) {
                case 0:
                    return COMPRESSION_DEFLATE;

                case 1:
                    return COMPRESSION_GZIP;

                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class CompressionVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CompressionVerifier();

            @Override
            public boolean isInRange(int number) {
                return Compression.forNumber(number) != null;
            }

            private CompressionVerifier() {
            }
        }
    }
}
