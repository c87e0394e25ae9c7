/*
 * messageV2 builds from an empty builder and copy builds from the receiver's toBuilder(); each
 * applies the block and then builds. ciphertextOrNull maps an unset ciphertext to null.
 */
@file:JvmName("MessageV2KtKt")

package org.dalvetec.proto.message.contents

public inline fun MessageOuterClass.MessageV2.copy(block: org.dalvetec.proto.message.contents.MessageV2Kt.Dsl.() -> kotlin.Unit):
    MessageOuterClass.MessageV2 =
  org.dalvetec.proto.message.contents.MessageV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmName("_initializemessageV2")
public inline fun messageV2(block: MessageV2Kt.Dsl.() -> kotlin.Unit): MessageOuterClass.MessageV2 =
  MessageV2Kt.Dsl._create(MessageOuterClass.MessageV2.newBuilder()).apply { block() }._build()
/**
 * hasCiphertext is checked first because the getter alone returns a default message when the field
 * is unset.
 */
public inline val MessageOuterClass.MessageV2OrBuilder.ciphertextOrNull: CiphertextOuterClass.Ciphertext?
  get() = if (hasCiphertext()) getCiphertext() else null
