package org.dalvetec.proto.message.contents;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;

public final class MessageOuterClass {
  private MessageOuterClass() {}
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  public interface MessageHeaderV1OrBuilder extends
      MessageLiteOrBuilder {

    boolean hasSender();
    PublicKeyOuterClass.PublicKeyBundle getSender();

    boolean hasRecipient();
    PublicKeyOuterClass.PublicKeyBundle getRecipient();

    long getTimestamp();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class MessageHeaderV1 extends
      GeneratedMessageLite<
        MessageHeaderV1, MessageHeaderV1.Builder> implements
      MessageHeaderV1OrBuilder {
    private MessageHeaderV1() {
    }
    public static final int SENDER_FIELD_NUMBER = 1;
    private PublicKeyOuterClass.PublicKeyBundle sender_;
    @java.lang.Override
    public boolean hasSender() {
      return sender_ != null;
    }
    @java.lang.Override
    public PublicKeyOuterClass.PublicKeyBundle getSender() {
      return sender_ == null ? PublicKeyOuterClass.PublicKeyBundle.getDefaultInstance() : sender_;
    }
    private void setSender(PublicKeyOuterClass.PublicKeyBundle value) {
      value.getClass();
    sender_ = value;
      
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeSender(PublicKeyOuterClass.PublicKeyBundle value) {
      value.getClass();
  sender_ = sender_ != null &&
        sender_ != PublicKeyOuterClass.PublicKeyBundle.getDefaultInstance() ?
          (PublicKeyOuterClass.PublicKeyBundle.newBuilder(sender_).mergeFrom(value)).buildPartial() : value;
      
    }
    private void clearSender() {  sender_ = null;
      
    }

    public static final int RECIPIENT_FIELD_NUMBER = 2;
    private PublicKeyOuterClass.PublicKeyBundle recipient_;
    @java.lang.Override
    public boolean hasRecipient() {
      return recipient_ != null;
    }
    @java.lang.Override
    public PublicKeyOuterClass.PublicKeyBundle getRecipient() {
      return recipient_ == null ? PublicKeyOuterClass.PublicKeyBundle.getDefaultInstance() : recipient_;
    }
    private void setRecipient(PublicKeyOuterClass.PublicKeyBundle value) {
      value.getClass();
    recipient_ = value;
      
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeRecipient(PublicKeyOuterClass.PublicKeyBundle value) {
      value.getClass();
  recipient_ = recipient_ != null &&
        recipient_ != PublicKeyOuterClass.PublicKeyBundle.getDefaultInstance() ?
          (PublicKeyOuterClass.PublicKeyBundle.newBuilder(recipient_).mergeFrom(value)).buildPartial() : value;
      
    }
    private void clearRecipient() {  recipient_ = null;
      
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static MessageHeaderV1 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageHeaderV1 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHeaderV1 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageHeaderV1 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHeaderV1 parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageHeaderV1 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHeaderV1 parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageHeaderV1 parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageHeaderV1 parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageHeaderV1 parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageHeaderV1 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageHeaderV1 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageHeaderV1 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            MessageHeaderV1, Builder> implements
        MessageHeaderV1OrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasSender() {
        return instance.hasSender();
      }
      @java.lang.Override
      public PublicKeyOuterClass.PublicKeyBundle getSender() {
        return instance.getSender();
      }
      public Builder setSender(PublicKeyOuterClass.PublicKeyBundle value) {
        copyOnWrite();
        instance.setSender(value);
        return this;
        }
      public Builder setSender(
          PublicKeyOuterClass.PublicKeyBundle.Builder builderForValue) {
        copyOnWrite();
        instance.setSender(builderForValue.build());
        return this;
      }
      public Builder mergeSender(PublicKeyOuterClass.PublicKeyBundle value) {
        copyOnWrite();
        instance.mergeSender(value);
        return this;
      }
      public Builder clearSender() {  copyOnWrite();
        instance.clearSender();
        return this;
      }

      @java.lang.Override
      public boolean hasRecipient() {
        return instance.hasRecipient();
      }
      @java.lang.Override
      public PublicKeyOuterClass.PublicKeyBundle getRecipient() {
        return instance.getRecipient();
      }
      public Builder setRecipient(PublicKeyOuterClass.PublicKeyBundle value) {
        copyOnWrite();
        instance.setRecipient(value);
        return this;
        }
      public Builder setRecipient(
          PublicKeyOuterClass.PublicKeyBundle.Builder builderForValue) {
        copyOnWrite();
        instance.setRecipient(builderForValue.build());
        return this;
      }
      public Builder mergeRecipient(PublicKeyOuterClass.PublicKeyBundle value) {
        copyOnWrite();
        instance.mergeRecipient(value);
        return this;
      }
      public Builder clearRecipient() {  copyOnWrite();
        instance.clearRecipient();
        return this;
      }

      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {  copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:  {
          return new MessageHeaderV1();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded field layout used by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "sender_",
              "recipient_",
              "timestamp_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t" +
                "\u0003\u0003";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageHeaderV1> parser = PARSER;
          if (parser == null) {
            synchronized (MessageHeaderV1.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<MessageHeaderV1>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final MessageHeaderV1 DEFAULT_INSTANCE = new MessageHeaderV1();

    static {
      registerDefaultInstance(MessageHeaderV1.class, DEFAULT_INSTANCE);
    }

    public static MessageHeaderV1 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageHeaderV1> PARSER;

    public static com.google.protobuf.Parser<MessageHeaderV1> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageV1OrBuilder extends
      MessageLiteOrBuilder {

    com.google.protobuf.ByteString getHeaderBytes();

    boolean hasCiphertext();
    CiphertextOuterClass.Ciphertext getCiphertext();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class MessageV1 extends
      GeneratedMessageLite<
        MessageV1, MessageV1.Builder> implements
      MessageV1OrBuilder {
    private MessageV1() {
      headerBytes_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int HEADER_BYTES_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString headerBytes_;
    @java.lang.Override
    public com.google.protobuf.ByteString getHeaderBytes() {
      return headerBytes_;
    }
    private void setHeaderBytes(com.google.protobuf.ByteString value) {
      value.getClass();
    
      headerBytes_ = value;
    }
    private void clearHeaderBytes() {
      
      headerBytes_ = getDefaultInstance().getHeaderBytes();
    }

    public static final int CIPHERTEXT_FIELD_NUMBER = 2;
    private CiphertextOuterClass.Ciphertext ciphertext_;
    @java.lang.Override
    public boolean hasCiphertext() {
      return ciphertext_ != null;
    }
    @java.lang.Override
    public CiphertextOuterClass.Ciphertext getCiphertext() {
      return ciphertext_ == null ? CiphertextOuterClass.Ciphertext.getDefaultInstance() : ciphertext_;
    }
    private void setCiphertext(CiphertextOuterClass.Ciphertext value) {
      value.getClass();
    ciphertext_ = value;
      
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeCiphertext(CiphertextOuterClass.Ciphertext value) {
      value.getClass();
  ciphertext_ = ciphertext_ != null &&
        ciphertext_ != CiphertextOuterClass.Ciphertext.getDefaultInstance() ?
          (CiphertextOuterClass.Ciphertext.newBuilder(ciphertext_).mergeFrom(value)).buildPartial() : value;
      
    }
    private void clearCiphertext() {  ciphertext_ = null;
      
    }

    public static MessageV1 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageV1 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageV1 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageV1 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageV1 parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageV1 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageV1 parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageV1 parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageV1 parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageV1 parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageV1 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageV1 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageV1 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            MessageV1, Builder> implements
        MessageV1OrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public com.google.protobuf.ByteString getHeaderBytes() {
        return instance.getHeaderBytes();
      }
      public Builder setHeaderBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeaderBytes(value);
        return this;
      }
      public Builder clearHeaderBytes() {  copyOnWrite();
        instance.clearHeaderBytes();
        return this;
      }

      @java.lang.Override
      public boolean hasCiphertext() {
        return instance.hasCiphertext();
      }
      @java.lang.Override
      public CiphertextOuterClass.Ciphertext getCiphertext() {
        return instance.getCiphertext();
      }
      public Builder setCiphertext(CiphertextOuterClass.Ciphertext value) {
        copyOnWrite();
        instance.setCiphertext(value);
        return this;
        }
      public Builder setCiphertext(
          CiphertextOuterClass.Ciphertext.Builder builderForValue) {
        copyOnWrite();
        instance.setCiphertext(builderForValue.build());
        return this;
      }
      public Builder mergeCiphertext(CiphertextOuterClass.Ciphertext value) {
        copyOnWrite();
        instance.mergeCiphertext(value);
        return this;
      }
      public Builder clearCiphertext() {  copyOnWrite();
        instance.clearCiphertext();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:  {
          return new MessageV1();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded field layout used by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "headerBytes_",
              "ciphertext_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageV1> parser = PARSER;
          if (parser == null) {
            synchronized (MessageV1.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<MessageV1>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final MessageV1 DEFAULT_INSTANCE = new MessageV1();

    static {
      registerDefaultInstance(MessageV1.class, DEFAULT_INSTANCE);
    }

    public static MessageV1 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageV1> PARSER;

    public static com.google.protobuf.Parser<MessageV1> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageHeaderV2OrBuilder extends
      MessageLiteOrBuilder {

    long getCreatedNs();

    java.lang.String getTopic();

    com.google.protobuf.ByteString getTopicBytes();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class MessageHeaderV2 extends
      GeneratedMessageLite<
        MessageHeaderV2, MessageHeaderV2.Builder> implements
      MessageHeaderV2OrBuilder {
    private MessageHeaderV2() {
      topic_ = "";
    }
    public static final int CREATED_NS_FIELD_NUMBER = 1;
    private long createdNs_;
    @java.lang.Override
    public long getCreatedNs() {
      return createdNs_;
    }
    private void setCreatedNs(long value) {
      
      createdNs_ = value;
    }
    private void clearCreatedNs() {
      
      createdNs_ = 0L;
    }

    public static final int TOPIC_FIELD_NUMBER = 2;
    private java.lang.String topic_;
    @java.lang.Override
    public java.lang.String getTopic() {
      return topic_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getTopicBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(topic_);
    }
    private void setTopic(
        java.lang.String value) {
      value.getClass();
    
      topic_ = value;
    }
    private void clearTopic() {
      
      topic_ = getDefaultInstance().getTopic();
    }
    private void setTopicBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      
      topic_ = value.toStringUtf8();
    }

    public static MessageHeaderV2 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageHeaderV2 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHeaderV2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageHeaderV2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHeaderV2 parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageHeaderV2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageHeaderV2 parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageHeaderV2 parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageHeaderV2 parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageHeaderV2 parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageHeaderV2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageHeaderV2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageHeaderV2 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            MessageHeaderV2, Builder> implements
        MessageHeaderV2OrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getCreatedNs() {
        return instance.getCreatedNs();
      }
      public Builder setCreatedNs(long value) {
        copyOnWrite();
        instance.setCreatedNs(value);
        return this;
      }
      public Builder clearCreatedNs() {  copyOnWrite();
        instance.clearCreatedNs();
        return this;
      }

      @java.lang.Override
      public java.lang.String getTopic() {
        return instance.getTopic();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getTopicBytes() {
        return instance.getTopicBytes();
      }
      public Builder setTopic(
          java.lang.String value) {
        copyOnWrite();
        instance.setTopic(value);
        return this;
      }
      public Builder clearTopic() {  copyOnWrite();
        instance.clearTopic();
        return this;
      }
      public Builder setTopicBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTopicBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:  {
          return new MessageHeaderV2();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded field layout used by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "createdNs_",
              "topic_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0208";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageHeaderV2> parser = PARSER;
          if (parser == null) {
            synchronized (MessageHeaderV2.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<MessageHeaderV2>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final MessageHeaderV2 DEFAULT_INSTANCE = new MessageHeaderV2();

    static {
      registerDefaultInstance(MessageHeaderV2.class, DEFAULT_INSTANCE);
    }

    public static MessageHeaderV2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageHeaderV2> PARSER;

    public static com.google.protobuf.Parser<MessageHeaderV2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageV2OrBuilder extends
      MessageLiteOrBuilder {

    com.google.protobuf.ByteString getHeaderBytes();

    boolean hasCiphertext();
    CiphertextOuterClass.Ciphertext getCiphertext();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class MessageV2 extends
      GeneratedMessageLite<
        MessageV2, MessageV2.Builder> implements
      MessageV2OrBuilder {
    private MessageV2() {
      headerBytes_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int HEADER_BYTES_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString headerBytes_;
    @java.lang.Override
    public com.google.protobuf.ByteString getHeaderBytes() {
      return headerBytes_;
    }
    private void setHeaderBytes(com.google.protobuf.ByteString value) {
      value.getClass();
    
      headerBytes_ = value;
    }
    private void clearHeaderBytes() {
      
      headerBytes_ = getDefaultInstance().getHeaderBytes();
    }

    public static final int CIPHERTEXT_FIELD_NUMBER = 2;
    private CiphertextOuterClass.Ciphertext ciphertext_;
    @java.lang.Override
    public boolean hasCiphertext() {
      return ciphertext_ != null;
    }
    @java.lang.Override
    public CiphertextOuterClass.Ciphertext getCiphertext() {
      return ciphertext_ == null ? CiphertextOuterClass.Ciphertext.getDefaultInstance() : ciphertext_;
    }
    private void setCiphertext(CiphertextOuterClass.Ciphertext value) {
      value.getClass();
    ciphertext_ = value;
      
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeCiphertext(CiphertextOuterClass.Ciphertext value) {
      value.getClass();
  ciphertext_ = ciphertext_ != null &&
        ciphertext_ != CiphertextOuterClass.Ciphertext.getDefaultInstance() ?
          (CiphertextOuterClass.Ciphertext.newBuilder(ciphertext_).mergeFrom(value)).buildPartial() : value;
      
    }
    private void clearCiphertext() {  ciphertext_ = null;
      
    }

    public static MessageV2 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageV2 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageV2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageV2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageV2 parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageV2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageV2 parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageV2 parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageV2 parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageV2 parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageV2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageV2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageV2 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            MessageV2, Builder> implements
        MessageV2OrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public com.google.protobuf.ByteString getHeaderBytes() {
        return instance.getHeaderBytes();
      }
      public Builder setHeaderBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeaderBytes(value);
        return this;
      }
      public Builder clearHeaderBytes() {  copyOnWrite();
        instance.clearHeaderBytes();
        return this;
      }

      @java.lang.Override
      public boolean hasCiphertext() {
        return instance.hasCiphertext();
      }
      @java.lang.Override
      public CiphertextOuterClass.Ciphertext getCiphertext() {
        return instance.getCiphertext();
      }
      public Builder setCiphertext(CiphertextOuterClass.Ciphertext value) {
        copyOnWrite();
        instance.setCiphertext(value);
        return this;
        }
      public Builder setCiphertext(
          CiphertextOuterClass.Ciphertext.Builder builderForValue) {
        copyOnWrite();
        instance.setCiphertext(builderForValue.build());
        return this;
      }
      public Builder mergeCiphertext(CiphertextOuterClass.Ciphertext value) {
        copyOnWrite();
        instance.mergeCiphertext(value);
        return this;
      }
      public Builder clearCiphertext() {  copyOnWrite();
        instance.clearCiphertext();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:  {
          return new MessageV2();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded field layout used by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "headerBytes_",
              "ciphertext_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageV2> parser = PARSER;
          if (parser == null) {
            synchronized (MessageV2.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<MessageV2>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final MessageV2 DEFAULT_INSTANCE = new MessageV2();

    static {
      registerDefaultInstance(MessageV2.class, DEFAULT_INSTANCE);
    }

    public static MessageV2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageV2> PARSER;

    public static com.google.protobuf.Parser<MessageV2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasV1();
    MessageV1 getV1();

    boolean hasV2();
    MessageV2 getV2();

    public MessageOuterClass.Message.VersionCase getVersionCase();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class Message extends
      GeneratedMessageLite<
        Message, Message.Builder> implements
      MessageOrBuilder {
    private Message() {
    }
    private int versionCase_ = 0;
    private java.lang.Object version_;
    public enum VersionCase {
      V1(1),
      V2(2),
      VERSION_NOT_SET(0);
      private final int value;
      private VersionCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static VersionCase valueOf(int value) {
        return forNumber(value);
      }

      public static VersionCase forNumber(int value) {
        switch (value) {
          case 1: return V1;
          case 2: return V2;
          case 0: return VERSION_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public VersionCase
    getVersionCase() {
      return VersionCase.forNumber(
          versionCase_);
    }

    private void clearVersion() {
      versionCase_ = 0;
      version_ = null;
    }

    public static final int V1_FIELD_NUMBER = 1;
    @java.lang.Override
    public boolean hasV1() {
      return versionCase_ == 1;
    }
    @java.lang.Override
    public MessageV1 getV1() {
      if (versionCase_ == 1) {
         return (MessageV1) version_;
      }
      return MessageV1.getDefaultInstance();
    }
    private void setV1(MessageV1 value) {
      value.getClass();
    version_ = value;
      versionCase_ = 1;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeV1(MessageV1 value) {
      value.getClass();
  if (versionCase_ == 1 &&
        version_ != MessageV1.getDefaultInstance()) {
        version_ = MessageV1.newBuilder((MessageV1) version_)
            .mergeFrom(value).buildPartial();
    } else {
      version_ = value;
    }
    versionCase_ = 1;
    }
    private void clearV1() {
      if (versionCase_ == 1) {
        versionCase_ = 0;
        version_ = null;
      }
    }

    public static final int V2_FIELD_NUMBER = 2;
    @java.lang.Override
    public boolean hasV2() {
      return versionCase_ == 2;
    }
    @java.lang.Override
    public MessageV2 getV2() {
      if (versionCase_ == 2) {
         return (MessageV2) version_;
      }
      return MessageV2.getDefaultInstance();
    }
    private void setV2(MessageV2 value) {
      value.getClass();
    version_ = value;
      versionCase_ = 2;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeV2(MessageV2 value) {
      value.getClass();
  if (versionCase_ == 2 &&
        version_ != MessageV2.getDefaultInstance()) {
        version_ = MessageV2.newBuilder((MessageV2) version_)
            .mergeFrom(value).buildPartial();
    } else {
      version_ = value;
    }
    versionCase_ = 2;
    }
    private void clearV2() {
      if (versionCase_ == 2) {
        versionCase_ = 0;
        version_ = null;
      }
    }

    public static Message parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Message parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Message parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Message prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            Message, Builder> implements
        MessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public VersionCase
          getVersionCase() {
        return instance.getVersionCase();
      }

      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }


      @java.lang.Override
      public boolean hasV1() {
        return instance.hasV1();
      }
      @java.lang.Override
      public MessageV1 getV1() {
        return instance.getV1();
      }
      public Builder setV1(MessageV1 value) {
        copyOnWrite();
        instance.setV1(value);
        return this;
        }
      public Builder setV1(
          MessageV1.Builder builderForValue) {
        copyOnWrite();
        instance.setV1(builderForValue.build());
        return this;
      }
      public Builder mergeV1(MessageV1 value) {
        copyOnWrite();
        instance.mergeV1(value);
        return this;
      }
      public Builder clearV1() {  copyOnWrite();
        instance.clearV1();
        return this;
      }

      @java.lang.Override
      public boolean hasV2() {
        return instance.hasV2();
      }
      @java.lang.Override
      public MessageV2 getV2() {
        return instance.getV2();
      }
      public Builder setV2(MessageV2 value) {
        copyOnWrite();
        instance.setV2(value);
        return this;
        }
      public Builder setV2(
          MessageV2.Builder builderForValue) {
        copyOnWrite();
        instance.setV2(builderForValue.build());
        return this;
      }
      public Builder mergeV2(MessageV2 value) {
        copyOnWrite();
        instance.mergeV2(value);
        return this;
      }
      public Builder clearV2() {  copyOnWrite();
        instance.clearV2();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:  {
          return new Message();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Oneof field and case, then the classes of its message members, followed by the encoded layout
            java.lang.Object[] objects = new java.lang.Object[] {
              "version_",
              "versionCase_",
              MessageV1.class,
              MessageV2.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002" +
                "<\u0000";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Message> parser = PARSER;
          if (parser == null) {
            synchronized (Message.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Message>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final Message DEFAULT_INSTANCE = new Message();

    static {
      registerDefaultInstance(Message.class, DEFAULT_INSTANCE);
    }

    public static Message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Message> PARSER;

    public static com.google.protobuf.Parser<Message> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DecodedMessageOrBuilder extends
      MessageLiteOrBuilder {

    java.lang.String getId();

    com.google.protobuf.ByteString getIdBytes();

    java.lang.String getMessageVersion();

    com.google.protobuf.ByteString getMessageVersionBytes();

    java.lang.String getSenderAddress();

    com.google.protobuf.ByteString getSenderAddressBytes();

    boolean hasRecipientAddress();
    java.lang.String getRecipientAddress();

    com.google.protobuf.ByteString getRecipientAddressBytes();

    long getSentNs();

    java.lang.String getContentTopic();

    com.google.protobuf.ByteString getContentTopicBytes();

    boolean hasConversation();
    ConversationReferenceOuterClass.ConversationReference getConversation();

    com.google.protobuf.ByteString getContentBytes();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class DecodedMessage extends
      GeneratedMessageLite<
        DecodedMessage, DecodedMessage.Builder> implements
      DecodedMessageOrBuilder {
    private DecodedMessage() {
      id_ = "";
      messageVersion_ = "";
      senderAddress_ = "";
      recipientAddress_ = "";
      contentTopic_ = "";
      conversation_ = null;
      contentBytes_ = com.google.protobuf.ByteString.EMPTY;
    }
    // Bit 0 tracks whether the recipient address has been set
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    private void setId(
        java.lang.String value) {
      value.getClass();
    
      id_ = value;
    }
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      
      id_ = value.toStringUtf8();
    }

    public static final int MESSAGE_VERSION_FIELD_NUMBER = 2;
    private java.lang.String messageVersion_;
    @java.lang.Override
    public java.lang.String getMessageVersion() {
      return messageVersion_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getMessageVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(messageVersion_);
    }
    private void setMessageVersion(
        java.lang.String value) {
      value.getClass();
    
      messageVersion_ = value;
    }
    private void clearMessageVersion() {
      
      messageVersion_ = getDefaultInstance().getMessageVersion();
    }
    private void setMessageVersionBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      
      messageVersion_ = value.toStringUtf8();
    }

    public static final int SENDER_ADDRESS_FIELD_NUMBER = 3;
    private java.lang.String senderAddress_;
    @java.lang.Override
    public java.lang.String getSenderAddress() {
      return senderAddress_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getSenderAddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(senderAddress_);
    }
    private void setSenderAddress(
        java.lang.String value) {
      value.getClass();
    
      senderAddress_ = value;
    }
    private void clearSenderAddress() {
      
      senderAddress_ = getDefaultInstance().getSenderAddress();
    }
    private void setSenderAddressBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      
      senderAddress_ = value.toStringUtf8();
    }

    public static final int RECIPIENT_ADDRESS_FIELD_NUMBER = 4;
    private java.lang.String recipientAddress_;
    @java.lang.Override
    public boolean hasRecipientAddress() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public java.lang.String getRecipientAddress() {
      return recipientAddress_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getRecipientAddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(recipientAddress_);
    }
    private void setRecipientAddress(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      recipientAddress_ = value;
    }
    private void clearRecipientAddress() {  bitField0_ = (bitField0_ & ~0x00000001);
      recipientAddress_ = getDefaultInstance().getRecipientAddress();
    }
    private void setRecipientAddressBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      recipientAddress_ = value.toStringUtf8();
  bitField0_ |= 0x00000001;
    }

    public static final int SENT_NS_FIELD_NUMBER = 5;
    private long sentNs_;
    @java.lang.Override
    public long getSentNs() {
      return sentNs_;
    }
    private void setSentNs(long value) {
      
      sentNs_ = value;
    }
    private void clearSentNs() {
      
      sentNs_ = 0L;
    }

    public static final int CONTENT_TOPIC_FIELD_NUMBER = 6;
    private java.lang.String contentTopic_;
    @java.lang.Override
    public java.lang.String getContentTopic() {
      return contentTopic_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getContentTopicBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contentTopic_);
    }
    private void setContentTopic(
        java.lang.String value) {
      value.getClass();
    
      contentTopic_ = value;
    }
    private void clearContentTopic() {
      
      contentTopic_ = getDefaultInstance().getContentTopic();
    }
    private void setContentTopicBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      
      contentTopic_ = value.toStringUtf8();
    }

    public static final int CONVERSATION_FIELD_NUMBER = 7;
    private ConversationReferenceOuterClass.ConversationReference conversation_;
    @java.lang.Override
    public boolean hasConversation() {
      return conversation_ != null;
    }
    @java.lang.Override
    public ConversationReferenceOuterClass.ConversationReference getConversation() {
      return conversation_ == null ? ConversationReferenceOuterClass.ConversationReference.getDefaultInstance() : conversation_;
    }
    private void setConversation(ConversationReferenceOuterClass.ConversationReference value) {
      value.getClass();
    conversation_ = value;
      
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeConversation(ConversationReferenceOuterClass.ConversationReference value) {
      value.getClass();
  conversation_ = conversation_ != null &&
        conversation_ != ConversationReferenceOuterClass.ConversationReference.getDefaultInstance() ?
          (ConversationReferenceOuterClass.ConversationReference.newBuilder(conversation_).mergeFrom(value)).buildPartial() : value;
      
    }
    private void clearConversation() {  conversation_ = null;
      
    }

    public static final int CONTENT_BYTES_FIELD_NUMBER = 8;
    private com.google.protobuf.ByteString contentBytes_;
    @java.lang.Override
    public com.google.protobuf.ByteString getContentBytes() {
      return contentBytes_;
    }
    private void setContentBytes(com.google.protobuf.ByteString value) {
      value.getClass();
    
      contentBytes_ = value;
    }
    private void clearContentBytes() {
      
      contentBytes_ = getDefaultInstance().getContentBytes();
    }

    public static DecodedMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DecodedMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DecodedMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DecodedMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DecodedMessage parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DecodedMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DecodedMessage parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DecodedMessage parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DecodedMessage parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DecodedMessage parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DecodedMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DecodedMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DecodedMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            DecodedMessage, Builder> implements
        DecodedMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {  copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getMessageVersion() {
        return instance.getMessageVersion();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getMessageVersionBytes() {
        return instance.getMessageVersionBytes();
      }
      public Builder setMessageVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessageVersion(value);
        return this;
      }
      public Builder clearMessageVersion() {  copyOnWrite();
        instance.clearMessageVersion();
        return this;
      }
      public Builder setMessageVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageVersionBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getSenderAddress() {
        return instance.getSenderAddress();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getSenderAddressBytes() {
        return instance.getSenderAddressBytes();
      }
      public Builder setSenderAddress(
          java.lang.String value) {
        copyOnWrite();
        instance.setSenderAddress(value);
        return this;
      }
      public Builder clearSenderAddress() {  copyOnWrite();
        instance.clearSenderAddress();
        return this;
      }
      public Builder setSenderAddressBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSenderAddressBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasRecipientAddress() {
        return instance.hasRecipientAddress();
      }
      @java.lang.Override
      public java.lang.String getRecipientAddress() {
        return instance.getRecipientAddress();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getRecipientAddressBytes() {
        return instance.getRecipientAddressBytes();
      }
      public Builder setRecipientAddress(
          java.lang.String value) {
        copyOnWrite();
        instance.setRecipientAddress(value);
        return this;
      }
      public Builder clearRecipientAddress() {  copyOnWrite();
        instance.clearRecipientAddress();
        return this;
      }
      public Builder setRecipientAddressBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRecipientAddressBytes(value);
        return this;
      }

      @java.lang.Override
      public long getSentNs() {
        return instance.getSentNs();
      }
      public Builder setSentNs(long value) {
        copyOnWrite();
        instance.setSentNs(value);
        return this;
      }
      public Builder clearSentNs() {  copyOnWrite();
        instance.clearSentNs();
        return this;
      }

      @java.lang.Override
      public java.lang.String getContentTopic() {
        return instance.getContentTopic();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getContentTopicBytes() {
        return instance.getContentTopicBytes();
      }
      public Builder setContentTopic(
          java.lang.String value) {
        copyOnWrite();
        instance.setContentTopic(value);
        return this;
      }
      public Builder clearContentTopic() {  copyOnWrite();
        instance.clearContentTopic();
        return this;
      }
      public Builder setContentTopicBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentTopicBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasConversation() {
        return instance.hasConversation();
      }
      @java.lang.Override
      public ConversationReferenceOuterClass.ConversationReference getConversation() {
        return instance.getConversation();
      }
      public Builder setConversation(ConversationReferenceOuterClass.ConversationReference value) {
        copyOnWrite();
        instance.setConversation(value);
        return this;
        }
      public Builder setConversation(
          ConversationReferenceOuterClass.ConversationReference.Builder builderForValue) {
        copyOnWrite();
        instance.setConversation(builderForValue.build());
        return this;
      }
      public Builder mergeConversation(ConversationReferenceOuterClass.ConversationReference value) {
        copyOnWrite();
        instance.mergeConversation(value);
        return this;
      }
      public Builder clearConversation() {  copyOnWrite();
        instance.clearConversation();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getContentBytes() {
        return instance.getContentBytes();
      }
      public Builder setContentBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }
      public Builder clearContentBytes() {  copyOnWrite();
        instance.clearContentBytes();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:  {
          return new DecodedMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Presence bits and field names, followed by the encoded field layout used by the lite runtime
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "id_",
              "messageVersion_",
              "senderAddress_",
              "recipientAddress_",
              "sentNs_",
              "contentTopic_",
              "conversation_",
              "contentBytes_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u0208\u0004\u1208\u0000\u0005\u0003\u0006\u0208\u0007\t\b\n";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DecodedMessage> parser = PARSER;
          if (parser == null) {
            synchronized (DecodedMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<DecodedMessage>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final DecodedMessage DEFAULT_INSTANCE = new DecodedMessage();

    static {
      registerDefaultInstance(DecodedMessage.class, DEFAULT_INSTANCE);
    }

    public static DecodedMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DecodedMessage> PARSER;

    public static com.google.protobuf.Parser<DecodedMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
