/*
 * Lets Kotlin code create and change ConversationReference messages with a builder block. Each
 * function wraps a protobuf builder in ConversationReferenceKt.Dsl, runs the caller's block on it,
 * then builds an immutable message.
 */
@file:kotlin.jvm.JvmName("ConversationReferenceKtKt")

package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("_initializeconversationReference")
public inline fun conversationReference(block: org.dalvetec.proto.message.contents.ConversationReferenceKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference =
  org.dalvetec.proto.message.contents.ConversationReferenceKt.Dsl._create(org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so fields the block leaves alone keep this message's values. The
 * receiver is left unchanged and a new message is returned.
 */
public inline fun org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference.copy(block: org.dalvetec.proto.message.contents.ConversationReferenceKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference =
  org.dalvetec.proto.message.contents.ConversationReferenceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when context is unset; the plain getter would yield a default Context instead.
 */
public val org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReferenceOrBuilder.contextOrNull: org.dalvetec.proto.message.contents.Invitation.InvitationV1.Context?
  get() = if (hasContext()) context else null
