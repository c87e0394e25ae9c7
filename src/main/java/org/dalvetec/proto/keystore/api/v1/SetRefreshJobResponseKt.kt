/*
 * Wraps a SetRefreshJobResponse builder for Kotlin blocks, exposing only _create and _build, so no
 * field can be set from a block.
 */
package org.dalvetec.proto.keystore.api.v1

object SetRefreshJobResponseKt {

    class Dsl private constructor(
        private val _builder: Keystore.SetRefreshJobResponse.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Keystore.SetRefreshJobResponse.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Keystore.SetRefreshJobResponse = _builder.build()
    }
}
