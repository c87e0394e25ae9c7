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

public final class CiphertextOuterClass {
  private CiphertextOuterClass() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface CiphertextOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasAes256GcmHkdfSha256();
    CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 getAes256GcmHkdfSha256();

    CiphertextOuterClass.Ciphertext.UnionCase getUnionCase();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  
  public static final class Ciphertext extends
      GeneratedMessageLite<Ciphertext, Ciphertext.Builder> implements
      CiphertextOrBuilder {
    private Ciphertext() {
    }
    // Number of the field set in the union, 0 when none is set
    private int unionCase_ = 0;
    private Object union_;

    public enum UnionCase
        {
      AES256_GCM_HKDF_SHA256(1), 
      UNION_NOT_SET(0);
      private UnionCase(int value) {
        this.value = value;
      }
      public static UnionCase forNumber(int value) {
        switch (value) {
          case 1: return AES256_GCM_HKDF_SHA256;
          case 0: return UNION_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
      @Deprecated
      public static UnionCase valueOf(int value) {
        return forNumber(value);
      }
      private final int value;
    }

    @Override
    public UnionCase
    getUnionCase() {
      return UnionCase.forNumber(
          unionCase_);
    }

    private void clearUnion() {
      unionCase_ = 0;
      union_ = null;
    }

    public static final int AES256_GCM_HKDF_SHA256_FIELD_NUMBER = 1;
    /**
     * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
     */
    @Override
    public boolean hasAes256GcmHkdfSha256() {
      return unionCase_ == 1;
    }
    /**
     * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
     */
    @Override
    public CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 getAes256GcmHkdfSha256() {
      if (unionCase_ == 1) {
         return (CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) union_;
      }
      return CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.getDefaultInstance();
    }
    /**
     * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
     */
    private void setAes256GcmHkdfSha256(CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 value) {
      value.getClass();
  union_ = value;
      unionCase_ = 1;
    }
    /**
     * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
     */
    private void mergeAes256GcmHkdfSha256(CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 value) {
      value.getClass();
  if (unionCase_ == 1 &&
          union_ != CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.getDefaultInstance()) {
        union_ = CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.newBuilder((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) union_)
            .mergeFrom(value).buildPartial();
      } else {
        union_ = value;
      }
      unionCase_ = 1;
    }
    /**
     * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
     */
    private void clearAes256GcmHkdfSha256() {
      if (unionCase_ == 1) {
        unionCase_ = 0;
        union_ = null;
      }
    }

    public static CiphertextOuterClass.Ciphertext parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CiphertextOuterClass.Ciphertext parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CiphertextOuterClass.Ciphertext parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CiphertextOuterClass.Ciphertext parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CiphertextOuterClass.Ciphertext parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CiphertextOuterClass.Ciphertext parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CiphertextOuterClass.Ciphertext parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CiphertextOuterClass.Ciphertext parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CiphertextOuterClass.Ciphertext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CiphertextOuterClass.Ciphertext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CiphertextOuterClass.Ciphertext parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CiphertextOuterClass.Ciphertext parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CiphertextOuterClass.Ciphertext prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Ciphertext, Ciphertext.Builder> implements
        CiphertextOuterClass.CiphertextOrBuilder {
      // Construct using CiphertextOuterClass.Ciphertext.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public UnionCase getUnionCase() {
        return ((CiphertextOuterClass.Ciphertext) instance).getUnionCase();
      }

      public Builder clearUnion() {
        copyOnWrite();
        ((CiphertextOuterClass.Ciphertext) instance).clearUnion();
        return this;
      }

      /**
       * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
       */
      @Override
      public boolean hasAes256GcmHkdfSha256() {
        return ((CiphertextOuterClass.Ciphertext) instance).hasAes256GcmHkdfSha256();
      }
      /**
       * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
       */
      @Override
      public CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 getAes256GcmHkdfSha256() {
        return ((CiphertextOuterClass.Ciphertext) instance).getAes256GcmHkdfSha256();
      }
      /**
       * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
       */
      public Builder setAes256GcmHkdfSha256(CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 value) {
        copyOnWrite();
        ((CiphertextOuterClass.Ciphertext) instance).setAes256GcmHkdfSha256(value);
        return this;
        }
      /**
       * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
       */
      public Builder setAes256GcmHkdfSha256(
          CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.Builder builderForValue) {
        copyOnWrite();
        ((CiphertextOuterClass.Ciphertext) instance).setAes256GcmHkdfSha256((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) builderForValue.build());
        return this;
      }
      /**
       * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
       */
      public Builder mergeAes256GcmHkdfSha256(CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 value) {
        copyOnWrite();
        ((CiphertextOuterClass.Ciphertext) instance).mergeAes256GcmHkdfSha256(value);
        return this;
      }
      /**
       * <code>Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;</code>
       */
      public Builder clearAes256GcmHkdfSha256() {
        copyOnWrite();
        ((CiphertextOuterClass.Ciphertext) instance).clearAes256GcmHkdfSha256();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CiphertextOuterClass.Ciphertext();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "union_",
              "unionCase_",
              CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.class,
            };
            String info =
                "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (CiphertextOuterClass.Ciphertext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private static final CiphertextOuterClass.Ciphertext DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new CiphertextOuterClass.Ciphertext();
      GeneratedMessageLite.registerDefaultInstance(
        Ciphertext.class, DEFAULT_INSTANCE);
    }

    public static CiphertextOuterClass.Ciphertext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public interface Aes256gcmHkdfsha256OrBuilder extends
        MessageLiteOrBuilder {

      
      ByteString getHkdfSalt();

      
      ByteString getGcmNonce();

      
      ByteString getPayload();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }
    public static final class Aes256gcmHkdfsha256 extends
        GeneratedMessageLite<Aes256gcmHkdfsha256, Aes256gcmHkdfsha256.Builder> implements
        Aes256gcmHkdfsha256OrBuilder {
      private Aes256gcmHkdfsha256() {
        hkdfSalt_ = ByteString.EMPTY;
        gcmNonce_ = ByteString.EMPTY;
        payload_ = ByteString.EMPTY;
      }
      public static final int HKDF_SALT_FIELD_NUMBER = 1;
      private ByteString hkdfSalt_;
      /**
       * <code>bytes hkdf_salt = 1;</code>
       */
      @Override
      public ByteString getHkdfSalt() {
        return hkdfSalt_;
      }
      /**
       * <code>bytes hkdf_salt = 1;</code>
       */
      private void setHkdfSalt(ByteString value) {
        value.getClass();
  
        hkdfSalt_ = value;
      }
      /**
       * <code>bytes hkdf_salt = 1;</code>
       */
      private void clearHkdfSalt() {
  
        hkdfSalt_ = getDefaultInstance().getHkdfSalt();
      }

      public static final int GCM_NONCE_FIELD_NUMBER = 2;
      private ByteString gcmNonce_;
      /**
       * <code>bytes gcm_nonce = 2;</code>
       */
      @Override
      public ByteString getGcmNonce() {
        return gcmNonce_;
      }
      /**
       * <code>bytes gcm_nonce = 2;</code>
       */
      private void setGcmNonce(ByteString value) {
        value.getClass();
  
        gcmNonce_ = value;
      }
      /**
       * <code>bytes gcm_nonce = 2;</code>
       */
      private void clearGcmNonce() {
  
        gcmNonce_ = getDefaultInstance().getGcmNonce();
      }

      public static final int PAYLOAD_FIELD_NUMBER = 3;
      private ByteString payload_;
      /**
       * <code>bytes payload = 3;</code>
       */
      @Override
      public ByteString getPayload() {
        return payload_;
      }
      /**
       * <code>bytes payload = 3;</code>
       */
      private void setPayload(ByteString value) {
        value.getClass();
  
        payload_ = value;
      }
      /**
       * <code>bytes payload = 3;</code>
       */
      private void clearPayload() {
  
        payload_ = getDefaultInstance().getPayload();
      }

      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<Aes256gcmHkdfsha256, Aes256gcmHkdfsha256.Builder> implements
          CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256OrBuilder {
        // Construct using CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bytes hkdf_salt = 1;</code>
         */
        @Override
        public ByteString getHkdfSalt() {
          return ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).getHkdfSalt();
        }
        /**
         * <code>bytes hkdf_salt = 1;</code>
         */
        public Builder setHkdfSalt(ByteString value) {
          copyOnWrite();
          ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).setHkdfSalt(value);
          return this;
        }
        /**
         * <code>bytes hkdf_salt = 1;</code>
         */
        public Builder clearHkdfSalt() {
          copyOnWrite();
          ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).clearHkdfSalt();
          return this;
        }

        /**
         * <code>bytes gcm_nonce = 2;</code>
         */
        @Override
        public ByteString getGcmNonce() {
          return ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).getGcmNonce();
        }
        /**
         * <code>bytes gcm_nonce = 2;</code>
         */
        public Builder setGcmNonce(ByteString value) {
          copyOnWrite();
          ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).setGcmNonce(value);
          return this;
        }
        /**
         * <code>bytes gcm_nonce = 2;</code>
         */
        public Builder clearGcmNonce() {
          copyOnWrite();
          ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).clearGcmNonce();
          return this;
        }

        /**
         * <code>bytes payload = 3;</code>
         */
        @Override
        public ByteString getPayload() {
          return ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).getPayload();
        }
        /**
         * <code>bytes payload = 3;</code>
         */
        public Builder setPayload(ByteString value) {
          copyOnWrite();
          ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).setPayload(value);
          return this;
        }
        /**
         * <code>bytes payload = 3;</code>
         */
        public Builder clearPayload() {
          copyOnWrite();
          ((CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256) instance).clearPayload();
          return this;
        }

      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "hkdfSalt_",
              "gcmNonce_",
              "payload_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\n" +
                "\u0003\n";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      private static final CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 DEFAULT_INSTANCE;

      static {
        DEFAULT_INSTANCE = new CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256();
        GeneratedMessageLite.registerDefaultInstance(
          Aes256gcmHkdfsha256.class, DEFAULT_INSTANCE);
      }

      public static CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser PARSER;

      public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

    }

  }

  public interface SignedEciesCiphertextOrBuilder extends
      MessageLiteOrBuilder {

    
    ByteString getEciesBytes();

    
    boolean hasSignature();
    SignatureOuterClass.Signature getSignature();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * Signed version of Ecies ciphertext
   * </pre>
   */
  public static final class SignedEciesCiphertext extends
      GeneratedMessageLite<SignedEciesCiphertext, SignedEciesCiphertext.Builder> implements
      SignedEciesCiphertextOrBuilder {
    private SignedEciesCiphertext() {
      eciesBytes_ = ByteString.EMPTY;
    }
    public static final int ECIES_BYTES_FIELD_NUMBER = 1;
    private ByteString eciesBytes_;
    /**
     * <code>bytes ecies_bytes = 1;</code>
     */
    @Override
    public ByteString getEciesBytes() {
      return eciesBytes_;
    }
    /**
     * <code>bytes ecies_bytes = 1;</code>
     */
    private void setEciesBytes(ByteString value) {
      value.getClass();

      eciesBytes_ = value;
    }
    /**
     * <code>bytes ecies_bytes = 1;</code>
     */
    private void clearEciesBytes() {

      eciesBytes_ = getDefaultInstance().getEciesBytes();
    }

    public static final int SIGNATURE_FIELD_NUMBER = 2;
    private SignatureOuterClass.Signature signature_;
    /**
     * <code>Signature signature = 2;</code>
     */
    @Override
    public boolean hasSignature() {
      return signature_ != null;
    }
    /**
     * <code>Signature signature = 2;</code>
     */
    @Override
    public SignatureOuterClass.Signature getSignature() {
      return signature_ == null ? SignatureOuterClass.Signature.getDefaultInstance() : signature_;
    }
    /**
     * <code>Signature signature = 2;</code>
     */
    private void setSignature(SignatureOuterClass.Signature value) {
      value.getClass();
  signature_ = value;
      
      }
    /**
     * <code>Signature signature = 2;</code>
     */
    private void mergeSignature(SignatureOuterClass.Signature value) {
      value.getClass();
  if (signature_ != null &&
          signature_ != SignatureOuterClass.Signature.getDefaultInstance()) {
        signature_ =
          (SignatureOuterClass.Signature) SignatureOuterClass.Signature.newBuilder(signature_).mergeFrom(value).buildPartial();
      } else {
        signature_ = value;
      }
      
    }
    /**
     * <code>Signature signature = 2;</code>
     */
    private void clearSignature() {  signature_ = null;
      
    }

    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CiphertextOuterClass.SignedEciesCiphertext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CiphertextOuterClass.SignedEciesCiphertext parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CiphertextOuterClass.SignedEciesCiphertext parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CiphertextOuterClass.SignedEciesCiphertext prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<SignedEciesCiphertext, SignedEciesCiphertext.Builder> implements
        CiphertextOuterClass.SignedEciesCiphertextOrBuilder {
      // Construct using CiphertextOuterClass.SignedEciesCiphertext.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>bytes ecies_bytes = 1;</code>
       */
      @Override
      public ByteString getEciesBytes() {
        return ((CiphertextOuterClass.SignedEciesCiphertext) instance).getEciesBytes();
      }
      /**
       * <code>bytes ecies_bytes = 1;</code>
       */
      public Builder setEciesBytes(ByteString value) {
        copyOnWrite();
        ((CiphertextOuterClass.SignedEciesCiphertext) instance).setEciesBytes(value);
        return this;
        }
      /**
       * <code>bytes ecies_bytes = 1;</code>
       */
      public Builder clearEciesBytes() {
        copyOnWrite();
        ((CiphertextOuterClass.SignedEciesCiphertext) instance).clearEciesBytes();
        return this;
      }

      /**
       * <code>Signature signature = 2;</code>
       */
      @Override
      public boolean hasSignature() {
        return ((CiphertextOuterClass.SignedEciesCiphertext) instance).hasSignature();
      }
      /**
       * <code>Signature signature = 2;</code>
       */
      @Override
      public SignatureOuterClass.Signature getSignature() {
        return ((CiphertextOuterClass.SignedEciesCiphertext) instance).getSignature();
      }
      /**
       * <code>Signature signature = 2;</code>
       */
      public Builder setSignature(SignatureOuterClass.Signature value) {
        copyOnWrite();
        ((CiphertextOuterClass.SignedEciesCiphertext) instance).setSignature(value);
        return this;
        }
      /**
       * <code>Signature signature = 2;</code>
       */
      public Builder setSignature(
          SignatureOuterClass.Signature.Builder builderForValue) {
        copyOnWrite();
        ((CiphertextOuterClass.SignedEciesCiphertext) instance).setSignature((SignatureOuterClass.Signature) builderForValue.build());
        return this;
      }
      /**
       * <code>Signature signature = 2;</code>
       */
      public Builder mergeSignature(SignatureOuterClass.Signature value) {
        copyOnWrite();
        ((CiphertextOuterClass.SignedEciesCiphertext) instance).mergeSignature(value);
        return this;
      }
      /**
       * <code>Signature signature = 2;</code>
       */
      public Builder clearSignature() {  copyOnWrite();
        ((CiphertextOuterClass.SignedEciesCiphertext) instance).clearSignature();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CiphertextOuterClass.SignedEciesCiphertext();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "eciesBytes_",
              "signature_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (CiphertextOuterClass.SignedEciesCiphertext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public interface EciesOrBuilder extends
        MessageLiteOrBuilder {

      
      ByteString getEphemeralPublicKey();

      
      ByteString getIv();

      
      ByteString getMac();

      
      ByteString getCiphertext();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }
    public static final class Ecies extends
        GeneratedMessageLite<Ecies, Ecies.Builder> implements
        EciesOrBuilder {
      private Ecies() {
        ephemeralPublicKey_ = ByteString.EMPTY;
        iv_ = ByteString.EMPTY;
        mac_ = ByteString.EMPTY;
        ciphertext_ = ByteString.EMPTY;
      }
      public static final int EPHEMERAL_PUBLIC_KEY_FIELD_NUMBER = 1;
      private ByteString ephemeralPublicKey_;
      /**
       * <code>bytes ephemeral_public_key = 1;</code>
       */
      @Override
      public ByteString getEphemeralPublicKey() {
        return ephemeralPublicKey_;
      }
      /**
       * <code>bytes ephemeral_public_key = 1;</code>
       */
      private void setEphemeralPublicKey(ByteString value) {
        value.getClass();
  
        ephemeralPublicKey_ = value;
      }
      /**
       * <code>bytes ephemeral_public_key = 1;</code>
       */
      private void clearEphemeralPublicKey() {
  
        ephemeralPublicKey_ = getDefaultInstance().getEphemeralPublicKey();
      }

      public static final int IV_FIELD_NUMBER = 2;
      private ByteString iv_;
      /**
       * <code>bytes iv = 2;</code>
       */
      @Override
      public ByteString getIv() {
        return iv_;
      }
      /**
       * <code>bytes iv = 2;</code>
       */
      private void setIv(ByteString value) {
        value.getClass();
  
        iv_ = value;
      }
      /**
       * <code>bytes iv = 2;</code>
       */
      private void clearIv() {
  
        iv_ = getDefaultInstance().getIv();
      }

      public static final int MAC_FIELD_NUMBER = 3;
      private ByteString mac_;
      /**
       * <code>bytes mac = 3;</code>
       */
      @Override
      public ByteString getMac() {
        return mac_;
      }
      /**
       * <code>bytes mac = 3;</code>
       */
      private void setMac(ByteString value) {
        value.getClass();
  
        mac_ = value;
      }
      /**
       * <code>bytes mac = 3;</code>
       */
      private void clearMac() {
  
        mac_ = getDefaultInstance().getMac();
      }

      public static final int CIPHERTEXT_FIELD_NUMBER = 4;
      private ByteString ciphertext_;
      /**
       * <code>bytes ciphertext = 4;</code>
       */
      @Override
      public ByteString getCiphertext() {
        return ciphertext_;
      }
      /**
       * <code>bytes ciphertext = 4;</code>
       */
      private void setCiphertext(ByteString value) {
        value.getClass();
  
        ciphertext_ = value;
      }
      /**
       * <code>bytes ciphertext = 4;</code>
       */
      private void clearCiphertext() {
  
        ciphertext_ = getDefaultInstance().getCiphertext();
      }

      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(CiphertextOuterClass.SignedEciesCiphertext.Ecies prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<Ecies, Ecies.Builder> implements
          CiphertextOuterClass.SignedEciesCiphertext.EciesOrBuilder {
        // Construct using CiphertextOuterClass.SignedEciesCiphertext.Ecies.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bytes ephemeral_public_key = 1;</code>
         */
        @Override
        public ByteString getEphemeralPublicKey() {
          return ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).getEphemeralPublicKey();
        }
        /**
         * <code>bytes ephemeral_public_key = 1;</code>
         */
        public Builder setEphemeralPublicKey(ByteString value) {
          copyOnWrite();
          ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).setEphemeralPublicKey(value);
          return this;
        }
        /**
         * <code>bytes ephemeral_public_key = 1;</code>
         */
        public Builder clearEphemeralPublicKey() {
          copyOnWrite();
          ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).clearEphemeralPublicKey();
          return this;
        }

        /**
         * <code>bytes iv = 2;</code>
         */
        @Override
        public ByteString getIv() {
          return ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).getIv();
        }
        /**
         * <code>bytes iv = 2;</code>
         */
        public Builder setIv(ByteString value) {
          copyOnWrite();
          ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).setIv(value);
          return this;
        }
        /**
         * <code>bytes iv = 2;</code>
         */
        public Builder clearIv() {
          copyOnWrite();
          ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).clearIv();
          return this;
        }

        /**
         * <code>bytes mac = 3;</code>
         */
        @Override
        public ByteString getMac() {
          return ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).getMac();
        }
        /**
         * <code>bytes mac = 3;</code>
         */
        public Builder setMac(ByteString value) {
          copyOnWrite();
          ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).setMac(value);
          return this;
        }
        /**
         * <code>bytes mac = 3;</code>
         */
        public Builder clearMac() {
          copyOnWrite();
          ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).clearMac();
          return this;
        }

        /**
         * <code>bytes ciphertext = 4;</code>
         */
        @Override
        public ByteString getCiphertext() {
          return ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).getCiphertext();
        }
        /**
         * <code>bytes ciphertext = 4;</code>
         */
        public Builder setCiphertext(ByteString value) {
          copyOnWrite();
          ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).setCiphertext(value);
          return this;
        }
        /**
         * <code>bytes ciphertext = 4;</code>
         */
        public Builder clearCiphertext() {
          copyOnWrite();
          ((CiphertextOuterClass.SignedEciesCiphertext.Ecies) instance).clearCiphertext();
          return this;
        }

      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new CiphertextOuterClass.SignedEciesCiphertext.Ecies();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "ephemeralPublicKey_",
              "iv_",
              "mac_",
              "ciphertext_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\n" +
                "\u0003\n\u0004\n";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (CiphertextOuterClass.SignedEciesCiphertext.Ecies.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      private static final CiphertextOuterClass.SignedEciesCiphertext.Ecies DEFAULT_INSTANCE;

      static {
        DEFAULT_INSTANCE = new CiphertextOuterClass.SignedEciesCiphertext.Ecies();
        GeneratedMessageLite.registerDefaultInstance(
          Ecies.class, DEFAULT_INSTANCE);
      }

      public static CiphertextOuterClass.SignedEciesCiphertext.Ecies getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser PARSER;

      public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

    }

    private static final CiphertextOuterClass.SignedEciesCiphertext DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new CiphertextOuterClass.SignedEciesCiphertext();
      GeneratedMessageLite.registerDefaultInstance(
        SignedEciesCiphertext.class, DEFAULT_INSTANCE);
    }

    public static CiphertextOuterClass.SignedEciesCiphertext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

}
