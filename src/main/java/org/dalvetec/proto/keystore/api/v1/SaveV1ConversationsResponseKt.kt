/*
 * Wraps a SaveV1ConversationsResponse builder for Kotlin blocks. The Dsl exposes only _create and
 * _build, so a block has no fields to set and yields a default message.
 */
package org.dalvetec.proto.keystore.api.v1

object SaveV1ConversationsResponseKt {

    class Dsl private constructor(
        private val _builder: Keystore.SaveV1ConversationsResponse.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Keystore.SaveV1ConversationsResponse.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Keystore.SaveV1ConversationsResponse = _builder.build()
    }
}
