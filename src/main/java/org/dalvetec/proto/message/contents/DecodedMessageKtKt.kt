/*
 * Provides create, copy and null-aware accessor helpers for DecodedMessage. Each helper routes
 * through DecodedMessageKt.Dsl over a protobuf builder, which is built once the block returns.
 */
@file:kotlin.jvm.JvmName("DecodedMessageKtKt")

package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("_initializedecodedMessage")
public inline fun decodedMessage(block: org.dalvetec.proto.message.contents.DecodedMessageKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.MessageOuterClass.DecodedMessage =
  org.dalvetec.proto.message.contents.DecodedMessageKt.Dsl._create(org.dalvetec.proto.message.contents.MessageOuterClass.DecodedMessage.newBuilder()).apply { block() }._build()
public inline fun org.dalvetec.proto.message.contents.MessageOuterClass.DecodedMessage.copy(block: org.dalvetec.proto.message.contents.DecodedMessageKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.MessageOuterClass.DecodedMessage =
  org.dalvetec.proto.message.contents.DecodedMessageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both messages and builders. hasConversation() decides the result, so an unset
 * conversation reads as null rather than as a default ConversationReference.
 */
public val org.dalvetec.proto.message.contents.MessageOuterClass.DecodedMessageOrBuilder.conversationOrNull: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference?
  get() = if (hasConversation()) conversation else null
