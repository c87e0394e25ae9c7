/*
 * Builds DecryptResponse messages and the nested Response and Success messages through a Kotlin
 * builder block. Each Dsl class wraps exactly one protobuf builder, and every property or list
 * operation reads from or writes to that builder directly. Nested messages are built inside out.
 * For example, decryptResponse { responses += response { result = success { decrypted = bytes } }
 * } finishes Success first, then Response, then appends it to the outer builder's list. Nothing is
 * shared between Dsl instances, and a built message never sees later builder changes.
 */
package org.dalvetec.proto.keystore.api.v1

object DecryptResponseKt {
    /**
     * A Dsl lives only for the length of one builder block. Its private constructor means it can
     * be made only through _create, so its builder is always either fresh or taken from toBuilder.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Builder
    ) {
        /**
         * _create is the only way in, because the constructor is private. PublishedApi lets the
         * public inline builder functions call it after inlining, and JvmSynthetic hides it from
         * Java callers.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * Calls build() on the wrapped builder, so each call returns a separate immutable snapshot
         * of the builder's state at that moment.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Each read wraps the builder's current responsesList in a new DslList. The
          * ResponsesProxy type parameter ties the extension functions below to this field alone,
          * and they write through to _builder rather than to the wrapper.
          */
         val responses: com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response, ResponsesProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.responsesList
            )
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response, ResponsesProxy>.add(value: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response) {
            // Appends to the end of the list. For example, two add calls on an empty list leave
            // the items at index 0 and 1 in call order.
            _builder.addResponses(value)
        }
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        inline operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response, ResponsesProxy>.plusAssign(value: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response) {
            add(value)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response>) {
            // Appends every element of values in iteration order after the existing entries. An
            // empty iterable leaves the list unchanged.
            _builder.addAllResponses(values)
        }

        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        inline operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response, ResponsesProxy>.set(index: kotlin.Int, value: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response) {
            // Replaces the entry at index, so index must lie in 0 until the current size. With two
            // entries, set(1, r) replaces the second entry, while set(2, r) is out of range.
            _builder.setResponses(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response, ResponsesProxy>.clear() {
            // Removes every entry. Later adds start again at index 0.
            _builder.clearResponses()
        }
    }
    /**
     * Starts from an empty Response builder, runs block on its Dsl, then builds. An empty block
     * yields a Response whose responseCase is the not-set case.
     */
    @kotlin.jvm.JvmName("_initializeresponse")
    inline fun response(block: org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.ResponseKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response =
        org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.ResponseKt.Dsl._create(org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.newBuilder()).apply { block() }._build()
    object ResponseKt {
        // error and result belong to one oneof named response. Assigning either property replaces
        // whichever was set before, so at most one is set at any time.
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response = _builder.build()

            /**
             * @return Whether the error field is set.
             */
            val hasError: kotlin.Boolean
                @JvmName("hasError")
                get() = _builder.hasError()
            /**
             * Reading error when it is not the active case returns the default KeystoreError
             * rather than null. Use hasError or responseCase to tell the two apart.
             */
            var error: org.dalvetec.proto.keystore.api.v1.Keystore.KeystoreError
                @JvmName("getError")
                get() = _builder.getError()
                @JvmName("setError")
                set(value) {
                    _builder.setError(value)
                }
            fun clearError() {
                _builder.clearError()
            }

            /**
             * @return Whether the result field is set.
             */
            val hasResult: kotlin.Boolean
                @JvmName("hasResult")
                get() = _builder.hasResult()
            /**
             * Assigning result makes result the active case, which drops any error set earlier in
             * the same block.
             */
            var result: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success
                @JvmName("getResult")
                get() = _builder.getResult()
                @JvmName("setResult")
                set(value) {
                    _builder.setResult(value)
                }
            fun clearResult() {
                _builder.clearResult()
            }

            /**
             * Reports which member of the oneof is currently set, or the not-set case when neither
             * is. It changes after each assignment to error or result.
             */
            val responseCase: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.ResponseCase
                @JvmName("getResponseCase")
                get() = _builder.getResponseCase()
            /**
             * Clears the whole oneof, leaving neither error nor result set.
             */
            fun clearResponse() {
                _builder.clearResponse()
            }
        }
        // Builds a Success from an empty builder. If the block leaves decrypted unassigned, the
        // field keeps its default value.
        @kotlin.jvm.JvmName("_initializesuccess")
        inline fun success(block: org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.ResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success =
            org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.ResponseKt.SuccessKt.Dsl._create(org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success.newBuilder()).apply { block() }._build()
          object SuccessKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success = _builder.build()

        /**
         * Holds the decrypted bytes as a ByteString. Assigning replaces the bytes, and
         * clearDecrypted returns the field to its default.
         */
        var decrypted: com.google.protobuf.ByteString
          @JvmName("getDecrypted")
          get() = _builder.getDecrypted()
          @JvmName("setDecrypted")
          set(value) {
            _builder.setDecrypted(value)
          }
        fun clearDecrypted() {
          _builder.clearDecrypted()
        }
      }
        }
      }
  }
