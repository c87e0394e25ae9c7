/*
 * Lite protobuf message with two int fields, key size as field 2 and version as field 3, and no
 * nested message. Its invokeMethod answers the runtime's requests for new instances, builders,
 * schema info, the default instance and a lazily created shared parser. All of these start from
 * DEFAULT_INSTANCE, which the static block creates and registers under this class.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class KeyVersionFormat extends LiteMessage {
  private int keySize_;
  private int version_;

  public static final int KEY_SIZE_FIELD_NUMBER = 2;

  public static final int VERSION_FIELD_NUMBER = 3;



  private static final KeyVersionFormat DEFAULT_INSTANCE;
  public static KeyVersionFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;
  public final int getKeySize() {
        return keySize_;
    }
  @Override
  public final Object invokeMethod(
      GeneratedMessageLite$MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyVersionFormat();
      }
      case NEW_BUILDER: {
        return new KeyVersionFormatBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "keySize_",
            "version_",
          };
          String info =
              "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created at most once: the volatile field is checked, then rechecked under
        // the class lock before it is assigned.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (KeyVersionFormat.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultMessageParser();
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports 1 (initialized), and the set request caches nothing, so no initialization
      // result is ever stored.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Any operation not handled above is rejected.
    throw new UnsupportedOperationException();
  }

  public static KeyVersionFormat parseFrom(
      ByteSequence data,
      ExtensionLookup extensionRegistry)
      throws InvalidMessageException {
    // Parsing goes through LiteMessage with the default instance as the prototype, and the result
    // is cast back to this type.
    return (KeyVersionFormat) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static void setKeySize(KeyVersionFormat message, int value) {

      message.keySize_ = value;
  }
    public static KeyVersionFormatBuilder newBuilder() {
        return (KeyVersionFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }


  static {
    KeyVersionFormat defaultInstance = new KeyVersionFormat();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefault(KeyVersionFormat.class, defaultInstance);
  }

}
