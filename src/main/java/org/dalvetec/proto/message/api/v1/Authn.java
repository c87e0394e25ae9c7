package org.dalvetec.proto.message.api.v1;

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

import org.dalvetec.proto.message.contents.PublicKeyOuterClass;
import org.dalvetec.proto.message.contents.SignatureOuterClass;

public final class Authn {
  private Authn() {}
  public static void registerAllExtensions( ExtensionRegistryLite registry) {
  }
  public static final class AuthData extends GeneratedMessageLite<AuthData, AuthData.Builder> 
      implements
      AuthDataOrBuilder {
    private AuthData() {
      this.walletAddr_ = "";
    }
    public static final int WALLET_ADDR_FIELD_NUMBER = 1;
    private String walletAddr_;

    @Override
public String getWalletAddr() {
      return walletAddr_;
    }

     public static void clearWalletAddrOf(AuthData instance) {
      instance.clearWalletAddr();
    }

    private void clearWalletAddr() {
      walletAddr_ = getDefaultInstance().getWalletAddr();
    }

     public static void setWalletAddrOf(
        AuthData instance, String value) {
      instance.setWalletAddr(value);
    }

    private void setWalletAddr(
        String value) {
      value.getClass();
      walletAddr_ = value;
    }

     public static void setWalletAddrBytesOf(
        AuthData instance, ByteString value) {
      instance.setWalletAddrBytes(value);
    }

    @Override
public ByteString getWalletAddrBytes() {
      return ByteString.copyFromUtf8(walletAddr_);
    }

    private void setWalletAddrBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      walletAddr_ = value.toStringUtf8();
      
    }
    public static final int CREATED_NS_FIELD_NUMBER = 2;
    private long createdNs_;

    @Override
public long getCreatedNs() {
      return createdNs_;
    }

     public static void clearCreatedNsOf(AuthData instance) {
      instance.clearCreatedNs();
    }

    private void clearCreatedNs() {
      
      createdNs_ = 0L;
    }

     public static void setCreatedNsOf(
        AuthData instance, long value) {
      instance.setCreatedNs(value);
    }

    private void setCreatedNs(long value) {
      
      createdNs_ = value;
    }

    public static AuthData defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static AuthData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static AuthData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthData parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static AuthData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthData parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthData parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthData parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AuthData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            AuthData, Builder> implements
        AuthDataOrBuilder {
      // Construct using org.dalvetec.proto.message.api.v1.Authn.AuthData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int ignored) {
        this();
      }

      @Override
public String getWalletAddr() {
        return instance.getWalletAddr();
      }

      public Builder setWalletAddr(
          String value) {
        copyOnWrite();
        setWalletAddrOf(instance, value);
        return this;
      }

      public Builder clearWalletAddr() {
        copyOnWrite();
        clearWalletAddrOf(instance);
        return this;
      }

      @Override
public ByteString getWalletAddrBytes() {
        return instance.getWalletAddrBytes();
      }

      public Builder setWalletAddrBytes(
          ByteString value) {
        copyOnWrite();
        setWalletAddrBytesOf(instance, value);
        return this;
      }

      @Override
public long getCreatedNs() {
        return instance.getCreatedNs();
      }

      public Builder setCreatedNs(long value) {
        copyOnWrite();
        setCreatedNsOf(instance, value);
        return this;
      }

      public Builder clearCreatedNs() {
        copyOnWrite();
        clearCreatedNsOf(instance);
        return this;
      }
    }

    @Override
public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AuthData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "walletAddr_",
              "createdNs_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                    "\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser< AuthData> parser = PARSER;
          if (parser == null) {
            synchronized (AuthData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser (
                        DEFAULT_INSTANCE);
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

    private static final  AuthData DEFAULT_INSTANCE;
    static {
      AuthData defaultInstance = new AuthData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AuthData.class, defaultInstance);
    }

    public static AuthData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser< AuthData> PARSER;

    public static Parser< AuthData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface AuthDataOrBuilder extends MessageLiteOrBuilder { 

    String getWalletAddr();

    ByteString
        getWalletAddrBytes();

    long getCreatedNs();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class Token extends GeneratedMessageLite<Token, Token.Builder> 
      implements 
      TokenOrBuilder {
    private Token() {
      authDataBytes_ = ByteString.EMPTY;
    }
    public static final int IDENTITY_KEY_FIELD_NUMBER = 1;
    private PublicKeyOuterClass.PublicKey identityKey_;

    @Override
public boolean hasIdentityKey() {
      return identityKey_ != null;
    }

    @Override
public PublicKeyOuterClass.PublicKey getIdentityKey() {
      return identityKey_ == null ? PublicKeyOuterClass.PublicKey.getDefaultInstance() : identityKey_;
    }

     public static void setIdentityKeyOf(
        Token instance, PublicKeyOuterClass.PublicKey value) {
      instance.setIdentityKey(value);
    }

    private void setIdentityKey(PublicKeyOuterClass.PublicKey value) {
      value.getClass();
      identityKey_ = value;
      
    }

     public static void mergeIdentityKeyOf(
        Token instance, PublicKeyOuterClass.PublicKey value) {
      instance.mergeIdentityKey(value);
    }

    private void mergeIdentityKey(PublicKeyOuterClass.PublicKey value) {
      value.getClass();
      PublicKeyOuterClass.PublicKey prev = identityKey_;
      if (prev != null &&
          prev != PublicKeyOuterClass.PublicKey.getDefaultInstance()) {
        value = PublicKeyOuterClass.PublicKey.newBuilder(identityKey_).mergeFrom(value).buildPartial();
      }
      identityKey_ = value;
      
    }

     public static void clearIdentityKeyOf(Token instance) {
      instance.clearIdentityKey();
    }

    private void clearIdentityKey() {  identityKey_ = null;
      
    }
    public static final int AUTH_DATA_BYTES_FIELD_NUMBER = 2;
    private ByteString authDataBytes_;

    @Override
public ByteString getAuthDataBytes() {
      return authDataBytes_;
    }

     public static void setAuthDataBytesOf(
        Token instance, ByteString value) {
      instance.setAuthDataBytes(value);
    }

    private void setAuthDataBytes(
        ByteString value) {
      value.getClass();
      
      authDataBytes_ = value;
    }

     public static void clearAuthDataBytesOf(
        Token instance) {
      instance.clearAuthDataBytes();
    }

    private void clearAuthDataBytes() {
      
      authDataBytes_ = getDefaultInstance().getAuthDataBytes();
    }
    public static final int AUTH_DATA_SIGNATURE_FIELD_NUMBER = 3;
    private SignatureOuterClass.Signature authDataSignature_;

    @Override
public boolean hasAuthDataSignature() {
      return authDataSignature_ != null;
    }

    @Override
public SignatureOuterClass.Signature getAuthDataSignature() {
      return authDataSignature_ == null ? SignatureOuterClass.Signature.getDefaultInstance() : authDataSignature_;
    }

     public static void setAuthDataSignatureOf(
        Token instance, SignatureOuterClass.Signature value) {
      instance.setAuthDataSignature(value);
    }

    private void setAuthDataSignature(SignatureOuterClass.Signature value) {
      value.getClass();
      authDataSignature_ = value;
      
    }

     public static void mergeAuthDataSignatureOf(
        Token instance, SignatureOuterClass.Signature value) {
      instance.mergeAuthDataSignature(value);
    }

    private void mergeAuthDataSignature(SignatureOuterClass.Signature value) {
      value.getClass();
      SignatureOuterClass.Signature prev = authDataSignature_;
      if (prev != null &&
          prev != SignatureOuterClass.Signature.getDefaultInstance()) {
        value = SignatureOuterClass.Signature.newBuilder(authDataSignature_).mergeFrom(value).buildPartial();
      }
      authDataSignature_ = value;
      
    }

     public static void clearAuthDataSignatureOf(Token instance) {
      instance.clearAuthDataSignature();
    }

    private void clearAuthDataSignature() {  authDataSignature_ = null;
      
    }

    public static Token defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Token parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Token parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Token parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Token parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Token parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Token parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Token parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Token parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Token parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Token parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Token parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Token parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Token prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Token, Builder> implements
        TokenOrBuilder {
      // Construct using org.dalvetec.proto.message.api.v1.Authn.Token.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int ignored) {
        this();
      }

      @Override
public boolean hasIdentityKey() {
        return instance.hasIdentityKey();
      }

      @Override
public PublicKeyOuterClass.PublicKey getIdentityKey() {
        return instance.getIdentityKey();
      }

      public Builder setIdentityKey(PublicKeyOuterClass.PublicKey value) {
        copyOnWrite();
        setIdentityKeyOf(instance, value);
        return this;
        }

      public Builder setIdentityKey(
          PublicKeyOuterClass.PublicKey.Builder builderForValue) {
        copyOnWrite();
        setIdentityKeyOf(instance, builderForValue.build());
        return this;
      }

      public Builder mergeIdentityKey(PublicKeyOuterClass.PublicKey value) {
        copyOnWrite();
        mergeIdentityKeyOf(instance, value);
        return this;
      }

      public Builder clearIdentityKey() {
        copyOnWrite();
        clearIdentityKeyOf(instance);
        return this;
      }

      @Override
public ByteString getAuthDataBytes() {
        return instance.getAuthDataBytes();
      }

      public Builder setAuthDataBytes(ByteString value) {
        copyOnWrite();
        setAuthDataBytesOf(instance, value);
        return this;
        }

      public Builder clearAuthDataBytes() {
        copyOnWrite();
        clearAuthDataBytesOf(instance);
        return this;
      }

      @Override
public boolean hasAuthDataSignature() {
        return instance.hasAuthDataSignature();
      }

      @Override
public SignatureOuterClass.Signature getAuthDataSignature() {
        return instance.getAuthDataSignature();
      }

      public Builder setAuthDataSignature(SignatureOuterClass.Signature value) {
        copyOnWrite();
        setAuthDataSignatureOf(instance, value);
        return this;
        }

      public Builder setAuthDataSignature(
          SignatureOuterClass.Signature.Builder builderForValue) {
        copyOnWrite();
        setAuthDataSignatureOf(instance, builderForValue.build());
        return this;
      }

      public Builder mergeAuthDataSignature(SignatureOuterClass.Signature value) {
        copyOnWrite();
        mergeAuthDataSignatureOf(instance, value);
        return this;
      }

      public Builder clearAuthDataSignature() {
        copyOnWrite();
        clearAuthDataSignatureOf(instance);
        return this;
      }
    }

    @Override
public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Token();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "identityKey_",
              "authDataBytes_",
              "authDataSignature_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\n\u0003" +
                    "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser< Token> parser = PARSER;
          if (parser == null) {
            synchronized (Token.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser (
                        DEFAULT_INSTANCE);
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

    private static final  Token DEFAULT_INSTANCE;
    static {
      Token defaultInstance = new Token();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Token.class, defaultInstance);
    }

    public static Token getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser< Token> PARSER;

    public static Parser< Token> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TokenOrBuilder extends MessageLiteOrBuilder { 

    boolean hasIdentityKey();

    PublicKeyOuterClass.PublicKey getIdentityKey();

    ByteString getAuthDataBytes();

    boolean hasAuthDataSignature();

    SignatureOuterClass.Signature getAuthDataSignature();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}
