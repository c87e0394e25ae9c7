/*
 * Builders for Ciphertext and its nested Aes256gcmHkdfsha256 message: each wraps a fresh or copied
 * builder in the matching Dsl, applies the block and builds.
 */
package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("_initializeciphertext")
inline fun ciphertext(block: CiphertextKt.Dsl.() -> Unit): CiphertextOuterClass.Ciphertext =
  CiphertextKt.Dsl._create(org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.newBuilder()).apply { block() }._build()
public inline fun CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.copy(block: CiphertextKt.Aes256gcmHkdfsha256Kt.Dsl.() -> Unit): CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 =
  CiphertextKt.Aes256gcmHkdfsha256Kt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun CiphertextOuterClass.Ciphertext.copy(block: CiphertextKt.Dsl.() -> Unit): CiphertextOuterClass.Ciphertext =
  CiphertextKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * hasAes256GcmHkdfSha256 decides the result, so an unset field gives null, not the getter's
 * default instance.
 */
public inline val CiphertextOuterClass.CiphertextOrBuilder.aes256GcmHkdfSha256OrNull: CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256? get() = if (hasAes256GcmHkdfSha256()) getAes256GcmHkdfSha256() else null
