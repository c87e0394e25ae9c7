/*
 * Edits a MessageHeaderV1 through a DSL scope that forwards each property read, write, clear and
 * presence check to one wrapped protobuf builder. Callers get the scope only from _create and end
 * with _build, which turns the builder's current state into a message.
 */
package org.dalvetec.proto.message.contents

public object MessageHeaderV1Kt {
  /** DSL scope that edits a [MessageOuterClass.MessageHeaderV1.Builder]. */
  public class Dsl private constructor(
    private val _builder: MessageOuterClass.MessageHeaderV1.Builder
  ) {
    public companion object {
      /**
       * Published so public inline functions, whose bodies are inlined into callers, can reach
       * this factory while the constructor stays private.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: MessageOuterClass.MessageHeaderV1.Builder): Dsl =
          Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): MessageOuterClass.MessageHeaderV1 = _builder.build()

    public var sender: PublicKeyOuterClass.PublicKeyBundle
      @JvmName("getSender")
      get() = _builder.getSender()
      @JvmName("setSender")
      set(value) {
        _builder.setSender(value)
      }

    public fun clearSender() {
      _builder.clearSender()
    }

    public fun hasSender(): kotlin.Boolean {
      return _builder.hasSender()
    }

    public var recipient: PublicKeyOuterClass.PublicKeyBundle
      @JvmName("getRecipient")
      get() = _builder.getRecipient()
      @JvmName("setRecipient")
      set(value) {
        _builder.setRecipient(value)
      }

    public fun clearRecipient() {
      _builder.clearRecipient()
    }

    public fun hasRecipient(): kotlin.Boolean {
      return _builder.hasRecipient()
    }

    /**
     * With no hasTimestamp here, clearTimestamp resets the value to 0, and a caller cannot tell
     * that from a stored 0.
     */
    public var timestamp: kotlin.Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }

    public fun clearTimestamp() {
      _builder.clearTimestamp()
    }

  }
}
