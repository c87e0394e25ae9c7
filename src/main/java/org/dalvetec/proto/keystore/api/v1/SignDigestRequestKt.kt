/*
 * Lets a Kotlin block fill a SignDigestRequest through a Dsl that writes digest, identityKey and
 * prekeyIndex straight into one protobuf builder. signerCase and clearSigner report and reset the
 * signer group. The top-level signDigestRequest starts from an empty builder and copy starts from
 * toBuilder(). Both end with _build(), so the block must finish its writes before the message
 * exists.
 */
package org.dalvetec.proto.keystore.api.v1

object SignDigestRequestKt {

    class Dsl private constructor(
        private val _builder: Keystore.SignDigestRequest.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Keystore.SignDigestRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Keystore.SignDigestRequest = _builder.build()

        /**
         * Digest to be signed.
         */
        var digest: com.google.protobuf.ByteString
            @JvmName("getDigest")
            get() = _builder.getDigest()
            @JvmName("setDigest")
            set(value) {
                _builder.setDigest(value)
            }
        /**
         * clears the value of the 'digest' field
         */
        fun clearDigest() {
            _builder.clearDigest()
        }

        /**
         * Unlike digest, this field has a has check, so an explicitly set false can be told apart
         * from a value that was never set.
         */
        var identityKey: kotlin.Boolean
            @JvmName("getIdentityKey")
            get() = _builder.getIdentityKey()
            @JvmName("setIdentityKey")
            set(value) {
                _builder.setIdentityKey(value)
            }
        /**
         * clears the value of the 'identity_key' field
         */
        fun clearIdentityKey() {
            _builder.clearIdentityKey()
        }
        /**
         * true if the 'identity_key' field has been set
         */
        fun hasIdentityKey(): kotlin.Boolean {
            return _builder.hasIdentityKey()
        }

        var prekeyIndex: kotlin.Int
            @JvmName("getPrekeyIndex")
            get() = _builder.getPrekeyIndex()
            @JvmName("setPrekeyIndex")
            set(value) {
                _builder.setPrekeyIndex(value)
            }
        /**
         * clears the value of the 'prekey_index' field
         */
        fun clearPrekeyIndex() {
            _builder.clearPrekeyIndex()
        }
        /**
         * true if the 'prekey_index' field has been set
         */
        fun hasPrekeyIndex(): kotlin.Boolean {
            return _builder.hasPrekeyIndex()
        }

        /**
         * Reflects the builder's state at the moment of reading, so a later setter in the same
         * block can change it.
         */
        val signerCase: org.dalvetec.proto.keystore.api.v1.Keystore.SignDigestRequest.SignerCase
            @JvmName("getSignerCase")
            get() = _builder.getSignerCase()

        /**
         * Resets whatever member the signer case currently reports, after which signerCase reports
         * that none is set.
         */
        fun clearSigner() {
            _builder.clearSigner()
        }
    }
}


/**
 * Unlike copy, this is not inline, so the block is passed as a function object; the built message
 * is the same either way.
 */
@kotlin.jvm.JvmName("-initializesignDigestRequest")
fun signDigestRequest(block: SignDigestRequestKt.Dsl.() -> kotlin.Unit): Keystore.SignDigestRequest =
        SignDigestRequestKt.Dsl._create(Keystore.SignDigestRequest.newBuilder()).apply { block() }._build()
inline fun Keystore.SignDigestRequest.copy(block: SignDigestRequestKt.Dsl.() -> kotlin.Unit): Keystore.SignDigestRequest =
  SignDigestRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
