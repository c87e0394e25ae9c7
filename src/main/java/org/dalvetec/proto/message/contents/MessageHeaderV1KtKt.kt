/*
 * messageHeaderV1 starts from an empty builder and copy starts from the receiver's toBuilder();
 * each runs the block and then builds. The OrNull properties map an absent sender or recipient to
 * null.
 */
@file:JvmName("MessageHeaderV1KtKt")

package org.dalvetec.proto.message.contents

public inline fun MessageOuterClass.MessageHeaderV1.copy(block: org.dalvetec.proto.message.contents.MessageHeaderV1Kt.Dsl.() -> kotlin.Unit): MessageOuterClass.MessageHeaderV1 =
  org.dalvetec.proto.message.contents.MessageHeaderV1Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmName("_initializemessageHeaderV1")
public inline fun messageHeaderV1(block: MessageHeaderV1Kt.Dsl.() -> kotlin.Unit): MessageOuterClass.MessageHeaderV1 =
  MessageHeaderV1Kt.Dsl._create(MessageOuterClass.MessageHeaderV1.newBuilder()).apply { block() }._build()
/**
 * Presence is checked first because getSender on an unset field yields a default bundle, not null.
 */
public inline val MessageOuterClass.MessageHeaderV1OrBuilder.senderOrNull: PublicKeyOuterClass.PublicKeyBundle?
  get() = if (hasSender()) getSender() else null

public inline val MessageOuterClass.MessageHeaderV1OrBuilder.recipientOrNull: PublicKeyOuterClass.PublicKeyBundle?
  get() = if (hasRecipient()) getRecipient() else null
