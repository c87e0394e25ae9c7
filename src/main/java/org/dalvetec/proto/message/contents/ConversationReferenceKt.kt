// The DSL object of protoc's Kotlin output for this message; the top-level builders are in ConversationReferenceKtKt.kt.
package org.dalvetec.proto.message.contents

/**
 * Protobuf type `org.dalvetec.proto.message.contents.ConversationReference`
 */
public object ConversationReferenceKt {
  /**
   * The ProtoDslMarker stops code in a nested DSL block from writing to this outer builder through
   * an implicit receiver; outer fields then need an explicit labelled this.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference.Builder): Dsl = Dsl(builder)
    }

    /**
     * JvmSynthetic hides this from Java. Kotlin callers reach it through the inline builder, which
     * applies the block first and then calls this.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference = _builder.build()

    /**
     * `string topic = 1;`
     */
    public var topic: kotlin.String
      @JvmName("getTopic")
      get() = _builder.topic
      @JvmName("setTopic")
      set(value) {
        _builder.topic = value
      }
    /**
     * `string topic = 1;`
     */
    public fun clearTopic() {
      // Sets topic back to the empty string, the same state as never assigning it.
      _builder.clearTopic()
    }

    /**
     * `string peer_address = 2;`
     */
    public var peerAddress: kotlin.String
      @JvmName("getPeerAddress")
      get() = _builder.peerAddress
      @JvmName("setPeerAddress")
      set(value) {
        _builder.peerAddress = value
      }
    /**
     * `string peer_address = 2;`
     */
    public fun clearPeerAddress() {
      _builder.clearPeerAddress()
    }

    /**
     * <code>int64 created_ns = 3;</code>
     */
    public var createdNs: kotlin.Long
      /**
       * int64 keeps its sign here, unlike the uint64 createdNs of AuthData, so negative values
       * round-trip unchanged.
       */
      @JvmName("getCreatedNs")
      get() = _builder.createdNs
      @JvmName("setCreatedNs")
      set(value) {
        _builder.createdNs = value
      }
    /**
     * `int64 created_ns = 3;`
     */
    public fun clearCreatedNs() {
      _builder.clearCreatedNs()
    }

    /**
     * `.org.dalvetec.proto.message.contents.InvitationV1.Context context = 4;`
     */
    public var context: org.dalvetec.proto.message.contents.Invitation.InvitationV1.Context
      /**
       * Returns the default Context, not null, when unset; hasContext tells whether one was
       * assigned.
       */
      @JvmName("getContext")
      get() = _builder.context
      /**
       * Java protobuf builders reject null in message setters, and the non-null Kotlin type
       * enforces this at the call site.
       */
      @JvmName("setContext")
      set(value) {
        _builder.context = value
      }
    /**
     * `.org.dalvetec.proto.message.contents.InvitationV1.Context context = 4;`
     */
    public fun clearContext() {
      _builder.clearContext()
    }
    /**
     * `.org.dalvetec.proto.message.contents.InvitationV1.Context context = 4;`
     * @return Whether the context field is set.
     */
    public fun hasContext(): kotlin.Boolean {
      // Only the message-typed field has presence here. topic, peerAddress and createdNs have no
      // has method, so their defaults cannot be told from unset values.
      return _builder.hasContext()
    }
  }
}
