/*
 * Wraps a SubscribeAllRequest builder as a DSL receiver with no field accessors, so a block yields
 * the message exactly as the starting builder holds it.
 */
package org.dalvetec.proto.message.api.v1

object SubscribeAllRequestKt {
  class Dsl private constructor(
    @Suppress("UNUSED_PARAMETER")
    private val _builder: MessageApiOuterClass.SubscribeAllRequest.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: MessageApiOuterClass.SubscribeAllRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): MessageApiOuterClass.SubscribeAllRequest = _builder.build()
  }
}
