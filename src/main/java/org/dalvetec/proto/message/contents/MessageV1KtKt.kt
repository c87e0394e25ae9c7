/*
 * Provides entry points for the MessageV1 DSL scope: messageV1 starts empty, copy starts from the
 * receiver's toBuilder(), and each runs the block and builds a new message.
 */
@file:JvmName("MessageV1KtKt")

package org.dalvetec.proto.message.contents

public inline fun MessageOuterClass.MessageV1.copy(block: org.dalvetec.proto.message.contents.MessageV1Kt.Dsl.() -> kotlin.Unit):
    MessageOuterClass.MessageV1 =
  org.dalvetec.proto.message.contents.MessageV1Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmName("_initializemessageV1")
public inline fun messageV1(block: MessageV1Kt.Dsl.() -> kotlin.Unit): MessageOuterClass.MessageV1 =
  MessageV1Kt.Dsl._create(MessageOuterClass.MessageV1.newBuilder()).apply { block() }._build()
/**
 * Returns null for an unset ciphertext instead of the default instance that getCiphertext would
 * give.
 */
public inline val MessageOuterClass.MessageV1OrBuilder.ciphertextOrNull: CiphertextOuterClass.Ciphertext?
  get() = if (hasCiphertext()) getCiphertext() else null
