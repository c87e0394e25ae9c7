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
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConversationReferenceOuterClass {
    private ConversationReferenceOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class ConversationReference extends GeneratedMessageLite<ConversationReference, ConversationReference.Builder> implements ConversationReferenceOrBuilder {
        public static final int CONTEXT_FIELD_NUMBER = 4;
        public static final int CREATED_NS_FIELD_NUMBER = 3;
        private static final ConversationReference DEFAULT_INSTANCE = new ConversationReference();
        public static final int PEER_ADDRESS_FIELD_NUMBER = 2;
        private static volatile Parser PARSER = null;

        public static final int TOPIC_FIELD_NUMBER = 1;
        private Invitation.InvitationV1.Context context_;
        private long createdNs_;
        private String topic_ = "";
        private String peerAddress_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ConversationReference, ConversationReference.Builder> implements ConversationReferenceOrBuilder {
            private Builder() {
                super(ConversationReference.defaultInstance());
            }

            public Builder clearContext() {
                copyOnWrite();
                ConversationReference.clearContext2((ConversationReference) this.instance);
                return this;
            }

            public Builder clearCreatedNs() {
                copyOnWrite();
                ConversationReference.clearCreatedNs2((ConversationReference) this.instance);
                return this;
            }

            public Builder clearPeerAddress() {
                copyOnWrite();
                ConversationReference.clearPeerAddress2((ConversationReference) this.instance);
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                ConversationReference.clearTopic2((ConversationReference) this.instance);
                return this;
            }

            @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
            public Invitation.InvitationV1.Context getContext() {
                return ((ConversationReference) this.instance).getContext();
            }

            @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
            public long getCreatedNs() {
                return ((ConversationReference) this.instance).getCreatedNs();
            }

            @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
            public String getPeerAddress() {
                return ((ConversationReference) this.instance).getPeerAddress();
            }

            @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
            public ByteString getPeerAddressBytes() {
                return ((ConversationReference) this.instance).getPeerAddressBytes();
            }

            @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
            public String getTopic() {
                return ((ConversationReference) this.instance).getTopic();
            }

            @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
            public ByteString getTopicBytes() {
                return ((ConversationReference) this.instance).getTopicBytes();
            }

            @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
            public boolean hasContext() {
                return ((ConversationReference) this.instance).hasContext();
            }

            public Builder mergeContext(Invitation.InvitationV1.Context value) {
                copyOnWrite();
                ConversationReference.mergeContext2((ConversationReference) this.instance, value);
                return this;
            }

            public Builder setContext(Invitation.InvitationV1.Context.Builder builderForValue) {
                copyOnWrite();
                ConversationReference.setContext2((ConversationReference) this.instance, (Invitation.InvitationV1.Context) builderForValue.build());
                return this;
            }

            public Builder setContext(Invitation.InvitationV1.Context value) {
                copyOnWrite();
                ConversationReference.setContext2((ConversationReference) this.instance, value);
                return this;
            }

            public Builder setCreatedNs(long value) {
                copyOnWrite();
                ConversationReference.setCreatedNs2((ConversationReference) this.instance, value);
                return this;
            }

            public Builder setPeerAddress(String value) {
                copyOnWrite();
                ConversationReference.setPeerAddress2((ConversationReference) this.instance, value);
                return this;
            }

            public Builder setPeerAddressBytes(ByteString value) {
                copyOnWrite();
                ConversationReference.setPeerAddressBytes2((ConversationReference) this.instance, value);
                return this;
            }

            public Builder setTopic(String value) {
                copyOnWrite();
                ConversationReference.setTopic2((ConversationReference) this.instance, value);
                return this;
            }

            public Builder setTopicBytes(ByteString value) {
                copyOnWrite();
                ConversationReference.setTopicBytes2((ConversationReference) this.instance, value);
                return this;
            }

            public Builder(int i) {
                this();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ConversationReference.class, DEFAULT_INSTANCE);
        }

        public static void clearContext2(ConversationReference instance) {
            instance.clearContext();
        }

        public static void clearCreatedNs2(ConversationReference instance) {
            instance.clearCreatedNs();
        }

        public static void clearPeerAddress2(ConversationReference instance) {
            instance.clearPeerAddress();
        }

        public static void clearTopic2(ConversationReference instance) {
            instance.clearTopic();
        }

        public static ConversationReference defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void mergeContext2(ConversationReference instance, Invitation.InvitationV1.Context value) {
            instance.mergeContext(value);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConversationReference prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ConversationReference parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ConversationReference parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConversationReference parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConversationReference parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConversationReference parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConversationReference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConversationReference parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConversationReference parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConversationReference parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConversationReference parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConversationReference parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConversationReference parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setContext2(ConversationReference instance, Invitation.InvitationV1.Context value) {
            instance.setContext(value);
        }

        public static void setCreatedNs2(ConversationReference instance, long value) {
            instance.setCreatedNs(value);
        }

        public static void setPeerAddress2(ConversationReference instance, String value) {
            instance.setPeerAddress(value);
        }

        public static void setPeerAddressBytes2(ConversationReference instance, ByteString value) {
            instance.setPeerAddressBytes(value);
        }

        public static void setTopic2(ConversationReference instance, String value) {
            instance.setTopic(value);
        }

        public static void setTopicBytes2(ConversationReference instance, ByteString value) {
            instance.setTopicBytes(value);
        }

        private ConversationReference() {
        }

        private void clearContext() {
            this.context_ = null;
        }

        private void clearCreatedNs() {
            this.createdNs_ = 0;
        }

        private void clearPeerAddress() {
            this.peerAddress_ = getDefaultInstance().getPeerAddress();
        }

        private void clearTopic() {
            this.topic_ = getDefaultInstance().getTopic();
        }

        public static ConversationReference getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeContext(Invitation.InvitationV1.Context value) {
            value.getClass();
            Invitation.InvitationV1.Context context = this.context_;
            if (context == null || context == Invitation.InvitationV1.Context.getDefaultInstance()) {
                this.context_ = value;
            } else {
                this.context_ = (Invitation.InvitationV1.Context) ((Invitation.InvitationV1.Context.Builder) Invitation.InvitationV1.Context.newBuilder(this.context_).mergeFrom(value)).buildPartial();
            }
        }

        private void setContext(Invitation.InvitationV1.Context value) {
            value.getClass();
            this.context_ = value;
        }

        private void setCreatedNs(long value) {
            this.createdNs_ = value;
        }

        private void setPeerAddress(String value) {
            value.getClass();
            this.peerAddress_ = value;
        }

        private void setPeerAddressBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.peerAddress_ = value.toStringUtf8();
        }

        private void setTopic(String value) {
            value.getClass();
            this.topic_ = value;
        }

        private void setTopicBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.topic_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConversationReference();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"topic_", "peerAddress_", "createdNs_", "context_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0003\u0004\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ConversationReference.class) {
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

        @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
        public Invitation.InvitationV1.Context getContext() {
            Invitation.InvitationV1.Context context = this.context_;
            return context == null ? Invitation.InvitationV1.Context.getDefaultInstance() : context;
        }

        @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
        public long getCreatedNs() {
            return this.createdNs_;
        }

        @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
        public String getPeerAddress() {
            return this.peerAddress_;
        }

        @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
        public ByteString getPeerAddressBytes() {
            return ByteString.copyFromUtf8(this.peerAddress_);
        }

        @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
        public String getTopic() {
            return this.topic_;
        }

        @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
        public ByteString getTopicBytes() {
            return ByteString.copyFromUtf8(this.topic_);
        }

        @Override // org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder
        public boolean hasContext() {
            return this.context_ != null;
        }
    }

    public interface ConversationReferenceOrBuilder extends MessageLiteOrBuilder {
        Invitation.InvitationV1.Context getContext();

        long getCreatedNs();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        String getPeerAddress();

        ByteString getPeerAddressBytes();

        String getTopic();

        ByteString getTopicBytes();

        boolean hasContext();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
