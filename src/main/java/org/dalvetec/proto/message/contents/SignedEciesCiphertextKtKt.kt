/*
 * Builds and copies SignedEciesCiphertext messages and their nested Ecies messages through the Dsl
 * classes in SignedEciesCiphertextKt and SignedEciesCiphertextKt.EciesKt. Each function wraps a
 * builder with _create, runs the caller's block and returns what _build gives. copy seeds the
 * builder from the receiver with toBuilder, while signedEciesCiphertext starts from newBuilder.
 */
package org.dalvetec.proto.message.contents

public inline fun org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Ecies.copy(block: org.dalvetec.proto.message.contents.SignedEciesCiphertextKt.EciesKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Ecies =
    org.dalvetec.proto.message.contents.SignedEciesCiphertextKt.EciesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep the receiver's values, and the receiver itself is not
 * modified.
 */
public inline fun org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.copy(block: org.dalvetec.proto.message.contents.SignedEciesCiphertextKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext =
    org.dalvetec.proto.message.contents.SignedEciesCiphertextKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The signature if it is set, otherwise null.
 */
public val org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertextOrBuilder.signatureOrNull: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature?
  get() = if (hasSignature()) getSignature() else null
/**
 * JvmName sets the name that Java callers see for this function; Kotlin callers still use
 * signedEciesCiphertext.
 */
@kotlin.jvm.JvmName("_initializesignedEciesCiphertext")
public inline fun signedEciesCiphertext(block: org.dalvetec.proto.message.contents.SignedEciesCiphertextKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext =
  org.dalvetec.proto.message.contents.SignedEciesCiphertextKt.Dsl._create(org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.newBuilder()).apply { block() }._build()
