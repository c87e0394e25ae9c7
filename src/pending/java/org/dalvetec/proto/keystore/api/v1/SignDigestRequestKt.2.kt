package org.dalvetec.proto.keystore.api.v1

/**
 * Fields the block leaves untouched keep their defaults.
 */
@kotlin.jvm.JvmName("-initializesignDigestRequest")
fun signDigestRequest(block: SignDigestRequestKt.Dsl.() -> kotlin.Unit): Keystore.SignDigestRequest =
        SignDigestRequestKt.Dsl._create(Keystore.SignDigestRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's values, and the receiver itself is not modified.
 */
inline fun Keystore.SignDigestRequest.copy(block: SignDigestRequestKt.Dsl.() -> kotlin.Unit): Keystore.SignDigestRequest =
  SignDigestRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
