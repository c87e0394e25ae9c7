/*
 * Edits a MessageHeaderV2 through a DSL scope that forwards topic and createdNs reads, writes and
 * clears to one wrapped builder, which is created by _create and finished by _build.
 */
package org.dalvetec.proto.message.contents

public object MessageHeaderV2Kt {
  /** DSL scope that edits a [MessageOuterClass.MessageHeaderV2.Builder]. */
  public class Dsl private constructor(
    private val _builder: MessageOuterClass.MessageHeaderV2.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: MessageOuterClass.MessageHeaderV2.Builder): Dsl =
          Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): MessageOuterClass.MessageHeaderV2 = _builder.build()

    public var topic: kotlin.String
      @JvmName("getTopic")
      get() = _builder.getTopic()
      @JvmName("setTopic")
      set(value) {
        _builder.setTopic(value)
      }

    public fun clearTopic() {
      _builder.clearTopic()
    }

    /**
     * Neither topic nor createdNs has a has-check, so clearing resets them to the empty string and
     * 0, which read the same as values set to those defaults.
     */
    public var createdNs: kotlin.Long
      @JvmName("getCreatedNs")
      get() = _builder.getCreatedNs()
      @JvmName("setCreatedNs")
      set(value) {
        _builder.setCreatedNs(value)
      }

    public fun clearCreatedNs() {
      _builder.clearCreatedNs()
    }

  }
}
