/*
 * Lite protobuf message holding a nested KeyParams as field 1 and an int key size as field 2.
 * invokeMethod answers the runtime's requests for new instances, builders, schema info, the shared
 * default instance and a lazily built parser. The static block at the end creates and registers
 * the default instance that newBuilder, parseFrom and the schema info all start from.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class KeyFormatProto extends LiteMessage {
  private int keySize_;

  private KeyParams params_;

  public static final int KEY_SIZE_FIELD_NUMBER = 2;

  public static final int PARAMS_FIELD_NUMBER = 1;

  private static final KeyFormatProto DEFAULT_INSTANCE;

  public static KeyFormatProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

  @Override
  public final Object invokeMethod(
      GeneratedMessageLite$MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyFormatProto();
      }
      case NEW_BUILDER: {
        return new KeyFormatProtoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "params_",
            "keySize_",
          };
          String info =
              "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read inside the lock stops two threads from each creating one.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (KeyFormatProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultMessageParser();
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reports 1, meaning the message always counts as initialized; the matching set request
      // stores nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Any operation not handled above is rejected.
    throw new UnsupportedOperationException();
  }

  public static KeyFormatProtoBuilder newBuilder() {
    return (KeyFormatProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

    public final int getKeySize() {
        return keySize_;
    }
  public static KeyFormatProto parseFrom(
      ByteSequence data,
      ExtensionLookup extensionRegistry)
      throws InvalidMessageException {
    return (KeyFormatProto) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public final KeyParams getParams() {
    KeyParams result = params_;
    // Never returns null: an unset params_ reads as the KeyParams default instance.
    return result == null ? KeyParams.defaultInstance() : result;
  }
  public static void setKeySize(KeyFormatProto message, int value) {

      message.keySize_ = value;
  }
  public static void setParams(KeyFormatProto message, KeyParams value) {
    message.params_ = value;

  }
  public static KeyFormatProto getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }


  static {
    KeyFormatProto defaultInstance = new KeyFormatProto();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefault(KeyFormatProto.class, defaultInstance);
  }

}
