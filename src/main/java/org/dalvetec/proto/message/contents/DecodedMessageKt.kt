// The DSL object of protoc's Kotlin output for this message; the top-level builders are in DecodedMessageKtKt.kt.
package org.dalvetec.proto.message.contents

/**
 * Protobuf type `org.dalvetec.proto.message.contents.DecodedMessage`
 */
public object DecodedMessageKt {
  /**
   * Forwards every field of DecodedMessage to one builder. Nothing is cached in the Dsl itself, so
   * reading a property right after writing it returns the builder's current value.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.MessageOuterClass.DecodedMessage.Builder
  ) {
    public companion object {
      /**
       * This is the only way to obtain a Dsl, since the constructor is private. PublishedApi lets
       * public inline builders call this internal function from other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.MessageOuterClass.DecodedMessage.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable snapshot while the builder stays live, so calling it again after more
     * writes gives a second, different message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.MessageOuterClass.DecodedMessage = _builder.build()

    /**
     * `string id = 1;`
     */
    public var id: kotlin.String
      /**
       * String fields never read as null; an unset id gives the empty string.
       */
      @JvmName("getId")
      get() = _builder.id
      @JvmName("setId")
      set(value) {
        _builder.id = value
      }
    /**
     * `string id = 1;`
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * `string message_version = 2;`
     */
    public var messageVersion: kotlin.String
      @JvmName("getMessageVersion")
      get() = _builder.messageVersion
      @JvmName("setMessageVersion")
      set(value) {
        _builder.messageVersion = value
      }
    /**
     * `string message_version = 2;`
     */
    public fun clearMessageVersion() {
      _builder.clearMessageVersion()
    }

    /**
     * `string sender_address = 3;`
     */
    public var senderAddress: kotlin.String
      @JvmName("getSenderAddress")
      get() = _builder.senderAddress
      @JvmName("setSenderAddress")
      set(value) {
        _builder.senderAddress = value
      }
    /**
     * `string sender_address = 3;`
     */
    public fun clearSenderAddress() {
      _builder.clearSenderAddress()
    }

    /**
     * `optional string recipient_address = 4;`
     */
    public var recipientAddress: kotlin.String
      /**
       * recipient_address is declared optional, so it keeps explicit presence. The getter yields
       * an empty string when the field is unset, and only hasRecipientAddress separates that from
       * an address set to empty.
       */
      @JvmName("getRecipientAddress")
      get() = _builder.recipientAddress
      @JvmName("setRecipientAddress")
      set(value) {
        _builder.recipientAddress = value
      }
    /**
     * `optional string recipient_address = 4;`
     */
    public fun clearRecipientAddress() {
      // Removes presence as well as the value, so hasRecipientAddress turns false.
      _builder.clearRecipientAddress()
    }
    /**
     * `optional string recipient_address = 4;`
     * @return Whether the recipientAddress field is set.
     */
    public fun hasRecipientAddress(): kotlin.Boolean {
      return _builder.hasRecipientAddress()
    }

    /**
     * <code>int64 sent_ns = 5;</code>
     */
    public var sentNs: kotlin.Long
      /**
       * A plain int64 with no presence: 0 after clearSentNs is indistinguishable from a message
       * that never set sentNs.
       */
      @JvmName("getSentNs")
      get() = _builder.sentNs
      @JvmName("setSentNs")
      set(value) {
        _builder.sentNs = value
      }
    /**
     * `int64 sent_ns = 5;`
     */
    public fun clearSentNs() {
      _builder.clearSentNs()
    }

    /**
     * `string content_topic = 6;`
     */
    public var contentTopic: kotlin.String
      @JvmName("getContentTopic")
      get() = _builder.contentTopic
      @JvmName("setContentTopic")
      set(value) {
        _builder.contentTopic = value
      }
    /**
     * `string content_topic = 6;`
     */
    public fun clearContentTopic() {
      _builder.clearContentTopic()
    }

    /**
     * `.org.dalvetec.proto.message.contents.ConversationReference conversation = 7;`
     */
    public var conversation: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference
      /**
       * Yields the default ConversationReference, whose strings are empty and whose createdNs is
       * 0, when conversation has not been assigned.
       */
      @JvmName("getConversation")
      get() = _builder.conversation
      @JvmName("setConversation")
      set(value) {
        _builder.conversation = value
      }
    /**
     * `.org.dalvetec.proto.message.contents.ConversationReference conversation = 7;`
     */
    public fun clearConversation() {
      _builder.clearConversation()
    }
    /**
     * `.org.dalvetec.proto.message.contents.ConversationReference conversation = 7;`
     * @return Whether the conversation field is set.
     */
    public fun hasConversation(): kotlin.Boolean {
      // True only after conversation was assigned and not cleared since. Of the other fields here,
      // only recipientAddress has such a check.
      return _builder.hasConversation()
    }

    /**
     * <code>bytes content_bytes = 8;</code>
     */
    public var contentBytes: com.google.protobuf.ByteString
      /**
       * ByteString is immutable, so a value read here can be kept without later builder writes
       * changing it.
       */
      @JvmName("getContentBytes")
      get() = _builder.contentBytes
      @JvmName("setContentBytes")
      set(value) {
        _builder.contentBytes = value
      }
    /**
     * `bytes content_bytes = 8;`
     */
    public fun clearContentBytes() {
      // Resets contentBytes to ByteString.EMPTY, the default for bytes.
      _builder.clearContentBytes()
    }
  }
}
