/*
 * Lets a Kotlin block set, read and clear the payload, sender and signature of a
 * Content.SignedContent through property syntax. The top-level signedContent and copy functions
 * get a Dsl from _create, run the block on it and then call _build. Every property access goes
 * straight to the one wrapped builder, so a value set earlier in the block is what a later read
 * returns.
 */
package org.dalvetec.proto.message.contents

/**
 * Kotlin DSL for building [Content.SignedContent] messages.
 */
public object SignedContentKt {
    public class Dsl private constructor(
        private val _builder: org.dalvetec.proto.message.contents.Content.SignedContent.Builder
    ) {
        public companion object {
            /**
             * PublishedApi lets the public inline builder functions call this internal factory,
             * which is the only way to reach the private constructor.
             */
            @kotlin.PublishedApi
            internal fun _create(builder: org.dalvetec.proto.message.contents.Content.SignedContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): org.dalvetec.proto.message.contents.Content.SignedContent = _builder.build()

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

         /**
          * When unset, reading this gives the field's default instance rather than null; use
          * hasSender to tell the two cases apart.
          */
         public var sender: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle
            @JvmName("getSender")
            get() = _builder.getSender()
            @JvmName("setSender")
            set(value) {
                _builder.setSender(value)
            }

        public fun clearSender() {
            _builder.clearSender()
        }
        /**
         * @return Whether the sender field is set.
         */
        public fun hasSender(): Boolean {
            return _builder.hasSender()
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
