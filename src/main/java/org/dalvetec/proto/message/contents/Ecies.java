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

public final class Ecies {
    private Ecies() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class EciesMessage extends GeneratedMessageLite<EciesMessage, EciesMessage.Builder> implements EciesMessageOrBuilder {
        private static final EciesMessage DEFAULT_INSTANCE = new EciesMessage();
        private static volatile Parser PARSER = null;
        public static final int V1_FIELD_NUMBER = 1;
        private Object version_;
        private int versionCase_ = 0;

        public static final class Builder extends GeneratedMessageLite.Builder<EciesMessage, EciesMessage.Builder> implements EciesMessageOrBuilder {
            private Builder() {
                super(EciesMessage.defaultInstance());
            }

            public Builder clearV1() {
                copyOnWrite();
                EciesMessage.clearV12((EciesMessage) this.instance);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                EciesMessage.clearVersion2((EciesMessage) this.instance);
                return this;
            }

            @Override // org.dalvetec.proto.message.contents.Ecies.EciesMessageOrBuilder
            public ByteString getV1() {
                return ((EciesMessage) this.instance).getV1();
            }

            @Override // org.dalvetec.proto.message.contents.Ecies.EciesMessageOrBuilder
            public VersionCase getVersionCase() {
                return ((EciesMessage) this.instance).getVersionCase();
            }

            @Override // org.dalvetec.proto.message.contents.Ecies.EciesMessageOrBuilder
            public boolean hasV1() {
                return ((EciesMessage) this.instance).hasV1();
            }

            public Builder setV1(ByteString value) {
                copyOnWrite();
                EciesMessage.setV12((EciesMessage) this.instance, value);
                return this;
            }

            public Builder(int i) {
                this();
            }
        }

        public enum VersionCase {
            V1(1),
            VERSION_NOT_SET(0);
            
            private final int value;

            private VersionCase(int value2) {
                this.value = value2;
            }

            @Deprecated
            public static VersionCase valueOf(int value2) {
                return forNumber(value2);
            }

            public static VersionCase forNumber(int value2) {
                if (value2 == 0) {
                    return VERSION_NOT_SET;
                }
                if (value2 != 1) {
                    return null;
                }
                return V1;
            }

            public int getNumber() {
                return this.value;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(EciesMessage.class, DEFAULT_INSTANCE);
        }

        public static void clearV12(EciesMessage instance) {
            instance.clearV1();
        }

        public static void clearVersion2(EciesMessage instance) {
            instance.clearVersion();
        }

        public static EciesMessage defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EciesMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EciesMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EciesMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EciesMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EciesMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EciesMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EciesMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EciesMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EciesMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EciesMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EciesMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EciesMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EciesMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setV12(EciesMessage instance, ByteString value) {
            instance.setV1(value);
        }

        private EciesMessage() {
        }

        private void clearV1() {
            if (this.versionCase_ == 1) {
                this.versionCase_ = 0;
                this.version_ = null;
            }
        }

        private void clearVersion() {
            this.versionCase_ = 0;
            this.version_ = null;
        }

        public static EciesMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setV1(ByteString value) {
            if (value != null) {
                this.versionCase_ = 1;
                this.version_ = value;
                return;
            }
            throw null;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EciesMessage();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"version_", "versionCase_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001=\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (EciesMessage.class) {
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

        @Override // org.dalvetec.proto.message.contents.Ecies.EciesMessageOrBuilder
        public ByteString getV1() {
            if (this.versionCase_ == 1) {
                return (ByteString) this.version_;
            }
            return ByteString.EMPTY;
        }

        @Override // org.dalvetec.proto.message.contents.Ecies.EciesMessageOrBuilder
        public VersionCase getVersionCase() {
            return VersionCase.forNumber(this.versionCase_);
        }

        @Override // org.dalvetec.proto.message.contents.Ecies.EciesMessageOrBuilder
        public boolean hasV1() {
            return this.versionCase_ == 1;
        }
    }

    public interface EciesMessageOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        ByteString getV1();

        EciesMessage.VersionCase getVersionCase();

        boolean hasV1();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
