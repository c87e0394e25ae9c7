/*
 * Wraps a PublishResponse builder as a Kotlin DSL receiver: _create hands it a fresh or copied
 * builder, and _build turns it into an immutable message.
 */
package org.dalvetec.proto.message.api.v1

object PublishResponseKt {
  class Dsl private constructor(
    @Suppress("UNUSED_PARAMETER")
    private val _builder: MessageApiOuterClass.PublishResponse.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: MessageApiOuterClass.PublishResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): MessageApiOuterClass.PublishResponse = _builder.build()
  }
}
