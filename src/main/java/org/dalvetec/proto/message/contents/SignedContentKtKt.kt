/*
 * Provides the entry points for the SignedContent DSL. signedContent builds a message from a fresh
 * builder, copy starts from a builder seeded with an existing message's fields, and the OrNull
 * properties turn unset message fields into null.
 */
package org.dalvetec.proto.message.contents

/**
 * The receiver is left unchanged: the block only edits the new builder made by toBuilder, and the
 * result is a separate message.
 */
public inline fun org.dalvetec.proto.message.contents.Content.SignedContent.copy(block: org.dalvetec.proto.message.contents.SignedContentKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.Content.SignedContent =
    org.dalvetec.proto.message.contents.SignedContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The sender if it is set, otherwise null.
 */
public val org.dalvetec.proto.message.contents.Content.SignedContentOrBuilder.senderOrNull: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle?
  get() = if (hasSender()) getSender() else null
/**
 * The signature if it is set, otherwise null.
 */
public val org.dalvetec.proto.message.contents.Content.SignedContentOrBuilder.signatureOrNull: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature?
  get() = if (hasSignature()) getSignature() else null
@kotlin.jvm.JvmName("_initializesignedContent")
public inline fun signedContent(block: org.dalvetec.proto.message.contents.SignedContentKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.Content.SignedContent =
  org.dalvetec.proto.message.contents.SignedContentKt.Dsl._create(org.dalvetec.proto.message.contents.Content.SignedContent.newBuilder()).apply { block() }._build()
