/*
 * Supplies the top-level entry points for the SignedPayload DSL. signedPayload builds from a new
 * builder, copy builds from one seeded with the receiver's fields, and signatureOrNull maps an
 * unset signature to null.
 */
package org.dalvetec.proto.message.contents

public inline fun org.dalvetec.proto.message.contents.SignedPayloadOuterClass.SignedPayload.copy(block: org.dalvetec.proto.message.contents.SignedPayloadKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.SignedPayloadOuterClass.SignedPayload =
    org.dalvetec.proto.message.contents.SignedPayloadKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The signature if it is set, otherwise null.
 */
public val org.dalvetec.proto.message.contents.SignedPayloadOuterClass.SignedPayloadOrBuilder.signatureOrNull: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature?
  get() = if (hasSignature()) getSignature() else null
/**
 * Calling this with an empty block returns a message with every field at its default.
 */
@kotlin.jvm.JvmName("_initializesignedPayload")
public inline fun signedPayload(block: org.dalvetec.proto.message.contents.SignedPayloadKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.SignedPayloadOuterClass.SignedPayload =
  org.dalvetec.proto.message.contents.SignedPayloadKt.Dsl._create(org.dalvetec.proto.message.contents.SignedPayloadOuterClass.SignedPayload.newBuilder()).apply { block() }._build()
