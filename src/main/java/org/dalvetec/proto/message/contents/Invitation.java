package org.dalvetec.proto.message.contents;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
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
import java.util.Collections;
import java.util.Map;

public final class Invitation {
  private Invitation() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public static final class InvitationV1 extends
      GeneratedMessageLite<InvitationV1, InvitationV1.Builder> implements
      InvitationV1OrBuilder {
    private static final InvitationV1 DEFAULT_INSTANCE = new InvitationV1();
    private static volatile Parser PARSER;
    private InvitationV1() {
      topic_ = "";
    }
    private int encryptionCase_ = 0;
    private Object encryption_;
    public enum EncryptionCase {
      AES256_GCM_HKDF_SHA256(3),
      ENCRYPTION_NOT_SET(0);
      private final int value;
      private EncryptionCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static EncryptionCase valueOf(int value) {
        return forNumber(value);
      }

      public static EncryptionCase forNumber(int value) {
        switch (value) {
          case 3: return AES256_GCM_HKDF_SHA256;
          case 0: return ENCRYPTION_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public EncryptionCase
        getEncryptionCase() {
      return EncryptionCase.forNumber(
          encryptionCase_);
    }

    private void clearEncryption() {
      encryptionCase_ = 0;
      encryption_ = null;
    }

    public static final int TOPIC_FIELD_NUMBER = 1;
    private String topic_;
    @Override
    public String getTopic() {
      return topic_;
    }
    @Override
    public ByteString
        getTopicBytes() {
      return ByteString.copyFromUtf8(topic_);
    }
    private void setTopic(
        String value) {
      value.getClass();
      topic_ = value;
    }
    private void clearTopic() {

      topic_ = getDefaultInstance().getTopic();
    }
    private void setTopicBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      topic_ = value.toStringUtf8();

    }

    public static final int CONTEXT_FIELD_NUMBER = 2;
    private Context context_;
    @Override
    public boolean hasContext() {
      return context_ != null;
    }
    @Override
    public Context getContext() {
      return context_ == null ? Context.getDefaultInstance() : context_;
    }
    private void setContext(Context value) {
      value.getClass();
      context_ = value;
      }
    private void mergeContext(Context value) {
      value.getClass();
  if (context_ != null &&
          context_ != Context.getDefaultInstance()) {
        context_ =
          (Context) ((Context.Builder) Context.newBuilder(context_).mergeFrom(value)).buildPartial();
      } else {
        context_ = value;
      }
      
    }
    private void clearContext() {  context_ = null;
}

    public static final int AES256_GCM_HKDF_SHA256_FIELD_NUMBER = 3;
    @Override
    public boolean hasAes256GcmHkdfSha256() {
      return 
          encryptionCase_ == 3;
    }
    @Override
    public Aes256gcmHkdfsha256 getAes256GcmHkdfSha256() {
      if (encryptionCase_ == 3) {
         return (Aes256gcmHkdfsha256) encryption_;
      }
      return Aes256gcmHkdfsha256.getDefaultInstance();
    }
    private void setAes256GcmHkdfSha256(Aes256gcmHkdfsha256 value) {
      value.getClass();
  encryption_ = value;
      encryptionCase_ = 3;
    }
    private void mergeAes256GcmHkdfSha256(Aes256gcmHkdfsha256 value) {
      value.getClass();
  if (encryptionCase_ == 3 &&
        encryption_ != Aes256gcmHkdfsha256.getDefaultInstance()) {
      encryption_ = ((Aes256gcmHkdfsha256.Builder) Aes256gcmHkdfsha256.newBuilder((Aes256gcmHkdfsha256) encryption_)
          .mergeFrom(value)).buildPartial();
    } else {
      encryption_ = value;
    }
    encryptionCase_ = 3;
    }
    private void clearAes256GcmHkdfSha256() {
      if (encryptionCase_ == 3) {
        encryptionCase_ = 0;
        encryption_ = null;
      }
    }

    public static InvitationV1 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static InvitationV1 parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InvitationV1 parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InvitationV1 parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InvitationV1 parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InvitationV1 parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InvitationV1 parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InvitationV1 parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InvitationV1 parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InvitationV1 parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InvitationV1 parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvitationV1 parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InvitationV1 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<InvitationV1, InvitationV1.Builder> implements
        InvitationV1OrBuilder {
      private Builder() {
        super(InvitationV1.defaultInstance());
      }

      public Builder(int unused) {
        this();
      }

      @Override
      public String getTopic() {
        return ((InvitationV1) instance).getTopic();
      }
      @Override
      public ByteString
          getTopicBytes() {
        return ((InvitationV1) instance).getTopicBytes();
      }
      public Builder setTopic(
          String value) {
        copyOnWrite();
        InvitationV1.setTopicInto((InvitationV1) instance, value);
        return this;
      }
      public Builder clearTopic() {
        copyOnWrite();
        InvitationV1.clearTopicOf((InvitationV1) instance);
        return this;
      }
      public Builder setTopicBytes(
          ByteString value) {
        copyOnWrite();
        InvitationV1.setTopicBytesInto((InvitationV1) instance, value);
        return this;
      }

      @Override
      public boolean hasContext() {
        return ((InvitationV1) instance).hasContext();
      }
      @Override
      public Context getContext() {
        return ((InvitationV1) instance).getContext();
      }
      public Builder setContext(Context value) {
        copyOnWrite();
        InvitationV1.setContextInto((InvitationV1) instance, value);
        return this;
      }
      public Builder setContext(
          Context.Builder builderForValue) {
        copyOnWrite();
        InvitationV1.setContextInto((InvitationV1) instance, (Context) builderForValue.build());
        return this;
      }
      public Builder mergeContext(Context value) {
        copyOnWrite();
        InvitationV1.mergeContextInto((InvitationV1) instance, value);
        return this;
      }
      public Builder clearContext() {
        copyOnWrite();
        InvitationV1.clearContextOf((InvitationV1) instance);
        return this;
      }

      @Override
      public boolean hasAes256GcmHkdfSha256() {
        return ((InvitationV1) instance).hasAes256GcmHkdfSha256();
      }
      @Override
      public Aes256gcmHkdfsha256 getAes256GcmHkdfSha256() {
        return ((InvitationV1) instance).getAes256GcmHkdfSha256();
      }
      public Builder setAes256GcmHkdfSha256(Aes256gcmHkdfsha256 value) {
        copyOnWrite();
        InvitationV1.setAes256GcmHkdfSha256Into((InvitationV1) instance, value);
        return this;
      }
      public Builder setAes256GcmHkdfSha256(
          Aes256gcmHkdfsha256.Builder builderForValue) {
        copyOnWrite();
        InvitationV1.setAes256GcmHkdfSha256Into((InvitationV1) instance,
            (Aes256gcmHkdfsha256) builderForValue.build());
        return this;
      }
      public Builder mergeAes256GcmHkdfSha256(Aes256gcmHkdfsha256 value) {
        copyOnWrite();
        InvitationV1.mergeAes256GcmHkdfSha256Into((InvitationV1) instance, value);
        return this;
      }
      public Builder clearAes256GcmHkdfSha256() {
        copyOnWrite();
        InvitationV1.clearAes256GcmHkdfSha256Of((InvitationV1) instance);
        return this;
      }

      @Override
      public EncryptionCase
          getEncryptionCase() {
        return ((InvitationV1) instance).getEncryptionCase();
      }

      public Builder clearEncryption() {
        copyOnWrite();
        InvitationV1.clearEncryptionOf((InvitationV1) instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InvitationV1();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "encryption_",
              "encryptionCase_",
              "topic_",
              "context_",
              Aes256gcmHkdfsha256.class,
            };
            String info =
                "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\t\u0003<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (InvitationV1.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

public interface
      ContextOrBuilder extends
      MessageLiteOrBuilder {

    String getConversationId();
    ByteString
        getConversationIdBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String>
        getMetadata();
    int getMetadataCount();
    boolean containsMetadata(
        String key);
    Map<String, String>
        getMetadataMap();
    /* nullable */
String getMetadataOrDefault(
        String key,
        /* nullable */
String defaultValue);
    String getMetadataOrThrow(
        String key);

    @Override
    boolean isInitialized();
  }
    public static final class Context extends
        GeneratedMessageLite<Context, Context.Builder> implements
        ContextOrBuilder {
      private static final Context DEFAULT_INSTANCE = new Context();
      private Context() {
        this.conversationId_ = "";
      }
      public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
      private String conversationId_;
      @Override
      public String getConversationId() {
        return conversationId_;
      }
      @Override
      public ByteString
          getConversationIdBytes() {
        return ByteString.copyFromUtf8(conversationId_);
      }
      private void setConversationId(
          String value) {
        value.getClass();
        conversationId_ = value;
      }
      private void clearConversationId() {

        conversationId_ = getDefaultInstance().getConversationId();
      }
      private void setConversationIdBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        conversationId_ = value.toStringUtf8();

      }

      public static final int METADATA_FIELD_NUMBER = 2;
      public static final class MetadataDefaultEntryHolder {
        static final MapEntryLite defaultEntry;

        static {
          WireFormat.FieldType type = WireFormat.FieldType.STRING;
          defaultEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
        }

        private MetadataDefaultEntryHolder() {}
      }
      private MapFieldLite metadata_ =
              MapFieldLite.emptyMapField();
      private MapFieldLite
      internalGetMetadata() {  return metadata_;}
      // Copies the shared map before the first write.
      private MapFieldLite
      internalGetMutableMetadata() {  if (!metadata_.isMutable()) {
        metadata_ = metadata_.mutableCopy();
       }
      return metadata_;}

      private Map<String, String> getMutableMetadataMap() {
        return internalGetMutableMetadata();
      }

      @Override
      public int getMetadataCount() {
        return internalGetMetadata().size();
      }
      @Override
      public boolean containsMetadata(
          String key) {
        key.getClass();
        return internalGetMetadata().containsKey(key);
      }
      /**
       * Use {@link #getMetadataMap()} instead.
       */
      @Override
      @Deprecated
      public Map<String, String> getMetadata() {  return getMetadataMap();
      }
      @Override
      public
      Map<String, String> getMetadataMap() {
        return
            Collections.unmodifiableMap(
                internalGetMetadata());
      }
      @Override
      public /* nullable */
String getMetadataOrDefault(
          String key,
          /* nullable */
String defaultValue) {
        key.getClass();
  MapFieldLite
            map = internalGetMetadata();
        return map.containsKey(key) ? (String) map.get(key) : defaultValue;
      }
      @Override
      public String getMetadataOrThrow(
          String key) {
        key.getClass();
  MapFieldLite
            map = internalGetMetadata();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return (String) map.get(key);
      }

      public static Context getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Context parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Context parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Context parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Context parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Context parseFrom(InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Context parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Context parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Context parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Context parseFrom(CodedInputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Context parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Context parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Context parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Context prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<Context, Context.Builder> implements
          ContextOrBuilder {
        private Builder() {
          super(Context.defaultInstance());
        }

        public Builder(int unused) {
          this();
        }

        @Override
        public String getConversationId() {
          return ((Context) instance).getConversationId();
        }
        @Override
        public ByteString
            getConversationIdBytes() {
          return ((Context) instance).getConversationIdBytes();
        }
        public Builder setConversationId(
            String value) {
          copyOnWrite();
          Context.setConversationIdInto(value, (Context) instance);
          return this;
        }
        public Builder clearConversationId() {
          copyOnWrite();
          Context.clearConversationIdOf((Context) instance);
          return this;
        }
        public Builder setConversationIdBytes(
            ByteString value) {
          copyOnWrite();
          Context.setConversationIdBytesInto((Context) instance, value);
          return this;
        }

        @Override
        public int getMetadataCount() {
          return ((Context) instance).getMetadataMap().size();
        }
        @Override
        public boolean containsMetadata(
            String key) {
          key.getClass();
          return ((Context) instance).getMetadataMap().containsKey(key);
        }
        /**
         * Use {@link #getMetadataMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getMetadata() {  return getMetadataMap();
        }
        @Override
        public
        Map<String, String> getMetadataMap() {
          return Collections.unmodifiableMap(
              ((Context) instance).getMetadataMap());
        }
        @Override
        public /* nullable */
String getMetadataOrDefault(
            String key,
            /* nullable */
String defaultValue) {
          key.getClass();
  Map<String, String> map =
              ((Context) instance).getMetadataMap();
          return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        @Override
        public String getMetadataOrThrow(
            String key) {
          key.getClass();
  Map<String, String> map =
              ((Context) instance).getMetadataMap();
          if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
          }
          return map.get(key);
        }
        public Builder clearMetadata() {  copyOnWrite();
  Context.mutableMetadataOf((Context) instance)
              .clear();
          return this;
        }
        public Builder removeMetadata(
            String key) {
          key.getClass();
  copyOnWrite();
          Context.mutableMetadataOf((Context) instance)
              .remove(key);
          return this;
        }
        public Builder putMetadata(
            String key,
            String value) {
          key.getClass();
  value.getClass();
  copyOnWrite();
          Context.mutableMetadataOf((Context) instance)
              .put(key, value);
          return this;
        }
        public Builder putAllMetadata(
            Map<String, String> values) {
          copyOnWrite();
          Context.mutableMetadataOf((Context) instance)
              .putAll(values);
          return this;
        }
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Context();
          }
          case NEW_BUILDER: {
            return new Builder(0);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "conversationId_",
                "metadata_",
                MetadataDefaultEntryHolder.defaultEntry,
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u0002" +
                  "2";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (Context.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      private static volatile Parser PARSER;
public static Context defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      static {
        GeneratedMessageLite.registerDefaultInstance(
          Context.class, DEFAULT_INSTANCE);
      }

      static public void setConversationIdInto(
          String value, Context message) {
        message.setConversationId(value);
      }

      static public void setConversationIdBytesInto(
            Context message,
          ByteString value) {
        message.setConversationIdBytes(value);
      }

      static public void clearConversationIdOf(Context message) {
        message.clearConversationId();
      }

      static public Map
      mutableMetadataOf(Context message) {
        return message.getMutableMetadataMap();
      }
    }
    public static final class Aes256gcmHkdfsha256 extends
        GeneratedMessageLite<Aes256gcmHkdfsha256, Aes256gcmHkdfsha256.Builder>
        implements
        Aes256gcmHkdfsha256OrBuilder {
      private static final Aes256gcmHkdfsha256 DEFAULT_INSTANCE = new Aes256gcmHkdfsha256();
      private Aes256gcmHkdfsha256() {
        keyMaterial_ = ByteString.EMPTY;
      }
      public static final int KEY_MATERIAL_FIELD_NUMBER = 1;
      private ByteString keyMaterial_;
      @Override
      public ByteString getKeyMaterial() {
        return keyMaterial_;
      }
      private void setKeyMaterial(ByteString value) {
        value.getClass();
  keyMaterial_ = value;
      }
      private void clearKeyMaterial() {  keyMaterial_ = getDefaultInstance().getKeyMaterial();
}

      public static Aes256gcmHkdfsha256 getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Aes256gcmHkdfsha256 parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Aes256gcmHkdfsha256 parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Aes256gcmHkdfsha256 parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Aes256gcmHkdfsha256 parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Aes256gcmHkdfsha256 parseFrom(InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Aes256gcmHkdfsha256 parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Aes256gcmHkdfsha256 parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Aes256gcmHkdfsha256 parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Aes256gcmHkdfsha256 parseFrom(CodedInputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Aes256gcmHkdfsha256 parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Aes256gcmHkdfsha256 parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Aes256gcmHkdfsha256 parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Aes256gcmHkdfsha256 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<Aes256gcmHkdfsha256, Aes256gcmHkdfsha256.Builder> implements
          Aes256gcmHkdfsha256OrBuilder {
        private Builder() {
          super(Aes256gcmHkdfsha256.defaultInstance());
        }

        public Builder(int unused) {
          this();
        }

        @Override
        public ByteString getKeyMaterial() {
          return ((Aes256gcmHkdfsha256) instance).getKeyMaterial();
        }
        public Builder setKeyMaterial(ByteString value) {
          copyOnWrite();
          Aes256gcmHkdfsha256.setKeyMaterialInto((Aes256gcmHkdfsha256) instance, value);
          return this;
        }
        public Builder clearKeyMaterial() {
          copyOnWrite();
          Aes256gcmHkdfsha256.clearKeyMaterialOf((Aes256gcmHkdfsha256) instance);
          return this;
        }
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Aes256gcmHkdfsha256();
          }
          case NEW_BUILDER: {
            return new Builder(0);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "keyMaterial_",
              };
              String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (Aes256gcmHkdfsha256.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      private static volatile Parser PARSER;
public static Aes256gcmHkdfsha256 defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      static {
        GeneratedMessageLite.registerDefaultInstance(
          Aes256gcmHkdfsha256.class, DEFAULT_INSTANCE);
      }

      static public void setKeyMaterialInto(
            Aes256gcmHkdfsha256 message,
          ByteString value) {
        message.setKeyMaterial(value);
      }

      static public void clearKeyMaterialOf(Aes256gcmHkdfsha256 message) {
        message.clearKeyMaterial();
      }
    }
    public interface
        Aes256gcmHkdfsha256OrBuilder extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      ByteString getKeyMaterial();

      @Override
      boolean isInitialized();
    }

    public static InvitationV1 parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
public static InvitationV1 defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(
        InvitationV1.class, DEFAULT_INSTANCE);
    }

    static public void setTopicInto(
          InvitationV1 message, String value) {
      message.setTopic(value);
    }

    static public void setTopicBytesInto(
            InvitationV1 message,
          ByteString value) {
      message.setTopicBytes(value);
    }

    static public void clearTopicOf(InvitationV1 message) {
      message.clearTopic();
    }

    static public void setContextInto(
            InvitationV1 message, Context value) {
      message.setContext(value);
    }

    static public void mergeContextInto(
            InvitationV1 message, Context value) {
      message.mergeContext(value);
    }

    static public void clearContextOf(InvitationV1 message) {
      message.clearContext();
    }

    static public void setAes256GcmHkdfSha256Into(
            InvitationV1 message, Aes256gcmHkdfsha256 value) {
      message.setAes256GcmHkdfSha256(value);
    }

    static public void mergeAes256GcmHkdfSha256Into(
            InvitationV1 message, Aes256gcmHkdfsha256 value) {
      message.mergeAes256GcmHkdfSha256(value);
    }

    static public void clearAes256GcmHkdfSha256Of(InvitationV1 message) {
      message.clearAes256GcmHkdfSha256();
    }

    static public void clearEncryptionOf(InvitationV1 message) {
      message.clearEncryption();
    }
  }
  public interface
      InvitationV1OrBuilder extends
      MessageLiteOrBuilder {

    String getTopic();
    ByteString
        getTopicBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasContext();
    InvitationV1.Context getContext();

    boolean hasAes256GcmHkdfSha256();
    InvitationV1.Aes256gcmHkdfsha256 getAes256GcmHkdfSha256();

    InvitationV1.EncryptionCase getEncryptionCase();

    @Override
    boolean isInitialized();
  }
    public static final class SealedInvitation extends
        GeneratedMessageLite<SealedInvitation, SealedInvitation.Builder>
        implements
        SealedInvitationOrBuilder {
      private static final SealedInvitation DEFAULT_INSTANCE = new SealedInvitation();
      private SealedInvitation() {
      }
      private int versionCase_ = 0;
      private Object version_;
      public enum VersionCase {
        V1(1),
        VERSION_NOT_SET(0);
        private final int value;
        private VersionCase(int value) {
          this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static VersionCase valueOf(int value) {
          return forNumber(value);
        }

        public static VersionCase forNumber(int value) {
          switch (value) {
            case 1: return V1;
            case 0: return VERSION_NOT_SET;
            default: return null;
          }
        }
        public int getNumber() {
          return this.value;
        }
      };

      @Override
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
      @Override
      public boolean hasV1() {
        return 
            versionCase_ == 1;
      }
      @Override
      public SealedInvitationV1 getV1() {
        if (versionCase_ == 1) {
           return (SealedInvitationV1) version_;
        }
        return SealedInvitationV1.getDefaultInstance();
      }
      private void setV1(SealedInvitationV1 value) {
        value.getClass();
  version_ = value;
        versionCase_ = 1;
      }
      private void mergeV1(SealedInvitationV1 value) {
        value.getClass();
  if (versionCase_ == 1 &&
            version_ != SealedInvitationV1.getDefaultInstance()) {
          version_ = ((SealedInvitationV1.Builder) SealedInvitationV1.newBuilder((SealedInvitationV1) version_)
              .mergeFrom(value)).buildPartial();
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

      public static SealedInvitation getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static SealedInvitation parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitation parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitation parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitation parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitation parseFrom(InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static SealedInvitation parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SealedInvitation parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitation parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitation parseFrom(CodedInputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static SealedInvitation parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SealedInvitation parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SealedInvitation parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(SealedInvitation prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<SealedInvitation, SealedInvitation.Builder> implements
          SealedInvitationOrBuilder {
        private Builder() {
          super(SealedInvitation.defaultInstance());
        }

        public Builder(int unused) {
          this();
        }

        @Override
        public VersionCase
            getVersionCase() {
          return ((SealedInvitation) instance).getVersionCase();
        }

        public Builder clearVersion() {
          copyOnWrite();
          SealedInvitation.clearVersionOf((SealedInvitation) instance);
          return this;
        }

        @Override
        public boolean hasV1() {
          return ((SealedInvitation) instance).hasV1();
        }
        @Override
        public SealedInvitationV1 getV1() {
          return ((SealedInvitation) instance).getV1();
        }
        public Builder setV1(SealedInvitationV1 value) {
          copyOnWrite();
          SealedInvitation.setV1Into((SealedInvitation) instance, value);
          return this;
          }
        public Builder setV1(
            SealedInvitationV1.Builder builderForValue) {
          copyOnWrite();
          SealedInvitation.setV1Into((SealedInvitation) instance, (SealedInvitationV1) builderForValue.build());
          return this;
        }
        public Builder mergeV1(SealedInvitationV1 value) {
          copyOnWrite();
          SealedInvitation.mergeV1Into((SealedInvitation) instance, value);
          return this;
        }
        public Builder clearV1() {  copyOnWrite();
  SealedInvitation.clearV1Of((SealedInvitation) instance);
          return this;
        }
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new SealedInvitation();
          }
          case NEW_BUILDER: {
            return new Builder(0);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "version_",
                "versionCase_",
                SealedInvitationV1.class,
              };
              String info =
                  "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (SealedInvitation.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      private static volatile Parser PARSER;
public static SealedInvitation defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      static {
        GeneratedMessageLite.registerDefaultInstance(
          SealedInvitation.class, DEFAULT_INSTANCE);
      }

      static public void setV1Into(
              SealedInvitation message, SealedInvitationV1 value) {
        message.setV1(value);
      }

      static public void mergeV1Into(
              SealedInvitation message, SealedInvitationV1 value) {
        message.mergeV1(value);
      }

      static public void clearV1Of(SealedInvitation message) {
        message.clearV1();
      }

      static public void clearVersionOf(SealedInvitation message) {
        message.clearVersion();
      }
    }
    public interface
        SealedInvitationOrBuilder extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      boolean hasV1();
      SealedInvitationV1 getV1();

      SealedInvitation.VersionCase getVersionCase();

      @Override
      boolean isInitialized();
    }
    public static final class SealedInvitationV1 extends
        GeneratedMessageLite<SealedInvitationV1, SealedInvitationV1.Builder>
        implements
        SealedInvitationV1OrBuilder {
      private static final SealedInvitationV1 DEFAULT_INSTANCE = new SealedInvitationV1();
      private SealedInvitationV1() {
        headerBytes_ = ByteString.EMPTY;
      }
      public static final int HEADER_BYTES_FIELD_NUMBER = 1;
      private ByteString headerBytes_;
      @Override
      public ByteString getHeaderBytes() {
        return headerBytes_;
      }
      private void setHeaderBytes(ByteString value) {
        value.getClass();
  headerBytes_ = value;
      }
      private void clearHeaderBytes() {  headerBytes_ = getDefaultInstance().getHeaderBytes();
}

      public static final int CIPHERTEXT_FIELD_NUMBER = 2;
      private CiphertextOuterClass.Ciphertext ciphertext_;
      @Override
      public boolean hasCiphertext() {
        return ciphertext_ != null;
      }
      @Override
      public CiphertextOuterClass.Ciphertext getCiphertext() {
        return ciphertext_ == null ? CiphertextOuterClass.Ciphertext.getDefaultInstance() : ciphertext_;
      }
      private void setCiphertext(CiphertextOuterClass.Ciphertext value) {
        value.getClass();
        ciphertext_ = value;
        }
      private void mergeCiphertext(CiphertextOuterClass.Ciphertext value) {
        value.getClass();
  if (ciphertext_ != null &&
            ciphertext_ != CiphertextOuterClass.Ciphertext.getDefaultInstance()) {
          ciphertext_ =
            (CiphertextOuterClass.Ciphertext) ((CiphertextOuterClass.Ciphertext.Builder) CiphertextOuterClass.Ciphertext.newBuilder(ciphertext_).mergeFrom(value)).buildPartial();
        } else {
          ciphertext_ = value;
        }
        
      }
      private void clearCiphertext() {  ciphertext_ = null;
}

      public static SealedInvitationV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static SealedInvitationV1 parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitationV1 parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitationV1 parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitationV1 parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitationV1 parseFrom(InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static SealedInvitationV1 parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SealedInvitationV1 parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitationV1 parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitationV1 parseFrom(CodedInputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static SealedInvitationV1 parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SealedInvitationV1 parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SealedInvitationV1 parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(SealedInvitationV1 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<SealedInvitationV1, SealedInvitationV1.Builder> implements
          SealedInvitationV1OrBuilder {
        private Builder() {
          super(SealedInvitationV1.defaultInstance());
        }

        public Builder(int unused) {
          this();
        }

        @Override
        public ByteString getHeaderBytes() {
          return ((SealedInvitationV1) instance).getHeaderBytes();
        }
        public Builder setHeaderBytes(ByteString value) {
          copyOnWrite();
          SealedInvitationV1.setHeaderBytesInto((SealedInvitationV1) instance, value);
          return this;
        }
        public Builder clearHeaderBytes() {
          copyOnWrite();
          SealedInvitationV1.clearHeaderBytesOf((SealedInvitationV1) instance);
          return this;
        }

        @Override
        public boolean hasCiphertext() {
          return ((SealedInvitationV1) instance).hasCiphertext();
        }
        @Override
        public CiphertextOuterClass.Ciphertext getCiphertext() {
          return ((SealedInvitationV1) instance).getCiphertext();
        }
        public Builder setCiphertext(CiphertextOuterClass.Ciphertext value) {
          copyOnWrite();
          SealedInvitationV1.setCiphertextInto((SealedInvitationV1) instance, value);
          return this;
          }
        public Builder setCiphertext(
            CiphertextOuterClass.Ciphertext.Builder builderForValue) {
          copyOnWrite();
          SealedInvitationV1.setCiphertextInto((SealedInvitationV1) instance,
              (CiphertextOuterClass.Ciphertext) builderForValue.build());
          return this;
        }
        public Builder mergeCiphertext(CiphertextOuterClass.Ciphertext value) {
          copyOnWrite();
          SealedInvitationV1.mergeCiphertextInto((SealedInvitationV1) instance, value);
          return this;
        }
        public Builder clearCiphertext() {  copyOnWrite();
  SealedInvitationV1.clearCiphertextOf((SealedInvitationV1) instance);
          return this;
        }
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new SealedInvitationV1();
          }
          case NEW_BUILDER: {
            return new Builder(0);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "headerBytes_",
                "ciphertext_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (SealedInvitationV1.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      private static volatile Parser PARSER;
public static SealedInvitationV1 defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      static {
        GeneratedMessageLite.registerDefaultInstance(
          SealedInvitationV1.class, DEFAULT_INSTANCE);
      }

      static public void setHeaderBytesInto(
            SealedInvitationV1 message,
          ByteString value) {
        message.setHeaderBytes(value);
      }

      static public void clearHeaderBytesOf(SealedInvitationV1 message) {
        message.clearHeaderBytes();
      }

      static public void setCiphertextInto(
            SealedInvitationV1 message, CiphertextOuterClass.Ciphertext value) {
        message.setCiphertext(value);
      }

      static public void mergeCiphertextInto(
            SealedInvitationV1 message, CiphertextOuterClass.Ciphertext value) {
        message.mergeCiphertext(value);
      }

      static public void clearCiphertextOf(SealedInvitationV1 message) {
        message.clearCiphertext();
      }
    }
    public interface
        SealedInvitationV1OrBuilder extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      ByteString getHeaderBytes();

      boolean hasCiphertext();
      CiphertextOuterClass.Ciphertext getCiphertext();

      @Override
      boolean isInitialized();
    }
    public static final class SealedInvitationHeaderV1 extends
        GeneratedMessageLite<SealedInvitationHeaderV1, SealedInvitationHeaderV1.Builder>
        implements
        SealedInvitationHeaderV1OrBuilder {
      private static final SealedInvitationHeaderV1 DEFAULT_INSTANCE = new SealedInvitationHeaderV1();
      private SealedInvitationHeaderV1() {
      }
      public static final int SENDER_FIELD_NUMBER = 1;
      private PublicKeyOuterClass.SignedPublicKeyBundle sender_;
      @Override
      public boolean hasSender() {
        return sender_ != null;
      }
      @Override
      public PublicKeyOuterClass.SignedPublicKeyBundle getSender() {
        return sender_ == null ? org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle.getDefaultInstance() : sender_;
      }
      private void setSender(PublicKeyOuterClass.SignedPublicKeyBundle value) {
        value.getClass();
        sender_ = value;
        }
      private void mergeSender(PublicKeyOuterClass.SignedPublicKeyBundle value) {
        value.getClass();
  if (sender_ != null &&
            sender_ != PublicKeyOuterClass.SignedPublicKeyBundle.getDefaultInstance()) {
          sender_ =
            (PublicKeyOuterClass.SignedPublicKeyBundle) ((PublicKeyOuterClass.SignedPublicKeyBundle.Builder) PublicKeyOuterClass.SignedPublicKeyBundle.newBuilder(sender_).mergeFrom(value)).buildPartial();
        } else {
          sender_ = value;
        }
        
      }
      private void clearSender() {  sender_ = null;
}

      public static final int RECIPIENT_FIELD_NUMBER = 2;
      private PublicKeyOuterClass.SignedPublicKeyBundle recipient_;
      @Override
      public boolean hasRecipient() {
        return recipient_ != null;
      }
      @Override
      public PublicKeyOuterClass.SignedPublicKeyBundle getRecipient() {
        return recipient_ == null ? org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle.getDefaultInstance() : recipient_;
      }
      private void setRecipient(PublicKeyOuterClass.SignedPublicKeyBundle value) {
        value.getClass();
        recipient_ = value;
        }
      private void mergeRecipient(PublicKeyOuterClass.SignedPublicKeyBundle value) {
        value.getClass();
  if (recipient_ != null &&
            recipient_ != PublicKeyOuterClass.SignedPublicKeyBundle.getDefaultInstance()) {
          recipient_ =
            (PublicKeyOuterClass.SignedPublicKeyBundle) ((PublicKeyOuterClass.SignedPublicKeyBundle.Builder) PublicKeyOuterClass.SignedPublicKeyBundle.newBuilder(recipient_).mergeFrom(value)).buildPartial();
        } else {
          recipient_ = value;
        }
        
      }
      private void clearRecipient() {  recipient_ = null;
}

      public static final int CREATED_NS_FIELD_NUMBER = 3;
      private long createdNs_;
      @Override
      public long getCreatedNs() {
        return createdNs_;
      }
      private void setCreatedNs(long value) {
        
        createdNs_ = value;
      }
      private void clearCreatedNs() {
        
        createdNs_ = 0L;
      }

      public static SealedInvitationHeaderV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static SealedInvitationHeaderV1 parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitationHeaderV1 parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitationHeaderV1 parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitationHeaderV1 parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitationHeaderV1 parseFrom(InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static SealedInvitationHeaderV1 parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static SealedInvitationHeaderV1 parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SealedInvitationHeaderV1 parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SealedInvitationHeaderV1 parseFrom(CodedInputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static SealedInvitationHeaderV1 parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SealedInvitationHeaderV1 parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SealedInvitationHeaderV1 parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(SealedInvitationHeaderV1 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<SealedInvitationHeaderV1, SealedInvitationHeaderV1.Builder> implements
          SealedInvitationHeaderV1OrBuilder {
        private Builder() {
          super(SealedInvitationHeaderV1.defaultInstance());
        }

        public Builder(int unused) {
          this();
        }

        @Override
        public boolean hasSender() {
          return ((SealedInvitationHeaderV1) instance).hasSender();
        }
        @Override
        public PublicKeyOuterClass.SignedPublicKeyBundle getSender() {
          return ((SealedInvitationHeaderV1) instance).getSender();
        }
        public Builder setSender(PublicKeyOuterClass.SignedPublicKeyBundle value) {
          copyOnWrite();
          SealedInvitationHeaderV1.setSenderInto((SealedInvitationHeaderV1) instance, value);
          return this;
          }
        public Builder setSender(
            PublicKeyOuterClass.SignedPublicKeyBundle.Builder builderForValue) {
          copyOnWrite();
          SealedInvitationHeaderV1.setSenderInto((SealedInvitationHeaderV1) instance,
              (PublicKeyOuterClass.SignedPublicKeyBundle) builderForValue.build());
          return this;
        }
        public Builder mergeSender(PublicKeyOuterClass.SignedPublicKeyBundle value) {
          copyOnWrite();
          SealedInvitationHeaderV1.mergeSenderInto((SealedInvitationHeaderV1) instance, value);
          return this;
        }
        public Builder clearSender() {  copyOnWrite();
  SealedInvitationHeaderV1.clearSenderOf((SealedInvitationHeaderV1) instance);
          return this;
        }

        @Override
        public boolean hasRecipient() {
          return ((SealedInvitationHeaderV1) instance).hasRecipient();
        }
        @Override
        public PublicKeyOuterClass.SignedPublicKeyBundle getRecipient() {
          return ((SealedInvitationHeaderV1) instance).getRecipient();
        }
        public Builder setRecipient(PublicKeyOuterClass.SignedPublicKeyBundle value) {
          copyOnWrite();
          SealedInvitationHeaderV1.setRecipientInto((SealedInvitationHeaderV1) instance, value);
          return this;
          }
        public Builder setRecipient(
            PublicKeyOuterClass.SignedPublicKeyBundle.Builder builderForValue) {
          copyOnWrite();
          SealedInvitationHeaderV1.setRecipientInto((SealedInvitationHeaderV1) instance,
              (PublicKeyOuterClass.SignedPublicKeyBundle) builderForValue.build());
          return this;
        }
        public Builder mergeRecipient(PublicKeyOuterClass.SignedPublicKeyBundle value) {
          copyOnWrite();
          SealedInvitationHeaderV1.mergeRecipientInto((SealedInvitationHeaderV1) instance, value);
          return this;
        }
        public Builder clearRecipient() {  copyOnWrite();
  SealedInvitationHeaderV1.clearRecipientOf((SealedInvitationHeaderV1) instance);
          return this;
        }

        @Override
        public long getCreatedNs() {
          return ((SealedInvitationHeaderV1) instance).getCreatedNs();
        }
        public Builder setCreatedNs(long value) {
          copyOnWrite();
          SealedInvitationHeaderV1.setCreatedNsInto((SealedInvitationHeaderV1) instance, value);
          return this;
        }
        public Builder clearCreatedNs() {
          copyOnWrite();
          SealedInvitationHeaderV1.clearCreatedNsOf((SealedInvitationHeaderV1) instance);
          return this;
        }
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new SealedInvitationHeaderV1();
          }
          case NEW_BUILDER: {
            return new Builder(0);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "sender_",
                "recipient_",
                "createdNs_",
              };
              String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
                  "\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (SealedInvitationHeaderV1.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      private static volatile Parser PARSER;
public static SealedInvitationHeaderV1 defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      static {
        GeneratedMessageLite.registerDefaultInstance(
          SealedInvitationHeaderV1.class, DEFAULT_INSTANCE);
      }

      static public void setSenderInto(
            SealedInvitationHeaderV1 message, PublicKeyOuterClass.SignedPublicKeyBundle value) {
        message.setSender(value);
      }

      static public void mergeSenderInto(
            SealedInvitationHeaderV1 message, PublicKeyOuterClass.SignedPublicKeyBundle value) {
        message.mergeSender(value);
      }

      static public void clearSenderOf(SealedInvitationHeaderV1 message) {
        message.clearSender();
      }

      static public void setRecipientInto(
            SealedInvitationHeaderV1 message, PublicKeyOuterClass.SignedPublicKeyBundle value) {
        message.setRecipient(value);
      }

      static public void mergeRecipientInto(
            SealedInvitationHeaderV1 message, PublicKeyOuterClass.SignedPublicKeyBundle value) {
        message.mergeRecipient(value);
      }

      static public void clearRecipientOf(SealedInvitationHeaderV1 message) {
        message.clearRecipient();
      }

      static public void setCreatedNsInto(
            SealedInvitationHeaderV1 message,
          long value) {
        message.setCreatedNs(value);
      }

      static public void clearCreatedNsOf(SealedInvitationHeaderV1 message) {
        message.clearCreatedNs();
      }
    }
    public interface
        SealedInvitationHeaderV1OrBuilder extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      boolean hasSender();
      PublicKeyOuterClass.SignedPublicKeyBundle getSender();

      boolean hasRecipient();
      PublicKeyOuterClass.SignedPublicKeyBundle getRecipient();

      long getCreatedNs();

      @Override
      boolean isInitialized();
    }
}
