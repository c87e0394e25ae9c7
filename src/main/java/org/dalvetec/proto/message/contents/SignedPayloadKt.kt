/*
 * Lets a Kotlin block set, read and clear the payload and signature of a SignedPayload message
 * through property syntax. The signedPayload and copy functions get a Dsl from _create, run the
 * block against it and call _build. All accessors forward to that one wrapped builder, so the Dsl
 * itself holds no field values.
 */
package org.dalvetec.proto.message.contents

/**
 * Kotlin DSL for building [SignedPayloadOuterClass.SignedPayload] messages.
 */
public object SignedPayloadKt {
    public class Dsl private constructor(
        private val _builder: org.dalvetec.proto.message.contents.SignedPayloadOuterClass.SignedPayload.Builder
    ) {
        public companion object {
            @kotlin.PublishedApi
            internal fun _create(builder: org.dalvetec.proto.message.contents.SignedPayloadOuterClass.SignedPayload.Builder): Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): org.dalvetec.proto.message.contents.SignedPayloadOuterClass.SignedPayload = _builder.build()

        /**
         * Unlike signature, this field has no hasPayload, so an unset payload reads the same as
         * one set to its default.
         */
        public var payload: com.google.protobuf.ByteString
            @JvmName("getPayload")
            get() = _builder.getPayload()
            @JvmName("setPayload")
            set(value) {
                _builder.setPayload(value)
            }

        public fun clearPayload() {
            _builder.clearPayload()
        }

         public var signature: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature
            @JvmName("getSignature")
            get() = _builder.getSignature()
            @JvmName("setSignature")
            set(value) {
                _builder.setSignature(value)
            }

        public fun clearSignature() {
            _builder.clearSignature()
        }
        /**
         * @return Whether the signature field is set.
         */
        public fun hasSignature(): Boolean {
            return _builder.hasSignature()
        }
    }
}
