/*
 * Holds the top-level entry points for the EncryptV1Request builders. encryptV1Request starts from
 * an empty builder. Both copy functions load an existing message with toBuilder, apply the block
 * and return a new message, and the receiver is left unchanged.
 */
@file:JvmName("EncryptV1RequestKtKt")

package org.dalvetec.proto.keystore.api.v1

import org.dalvetec.proto.message.contents.PublicKeyOuterClass

@kotlin.jvm.JvmName("_initializeencryptV1Request")
public inline fun encryptV1Request(block: EncryptV1RequestKt.Dsl.() -> kotlin.Unit): Keystore.EncryptV1Request =
  EncryptV1RequestKt.Dsl._create(
    Keystore.EncryptV1Request.newBuilder()
  ).apply { block() }._build()

/**
 * Fields that the block does not touch keep the receiver's values.
 */
public inline fun Keystore.EncryptV1Request.Request.copy(
  block: EncryptV1RequestKt.RequestKt.Dsl.() -> kotlin.Unit,
): Keystore.EncryptV1Request.Request =
  EncryptV1RequestKt.RequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Keystore.EncryptV1Request.copy(block: EncryptV1RequestKt.Dsl.() -> kotlin.Unit):
    Keystore.EncryptV1Request =
  EncryptV1RequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The recipient, or null when it is not set.
 */
public inline val Keystore.EncryptV1Request.RequestOrBuilder.recipientOrNull:
    PublicKeyOuterClass.PublicKeyBundle?
  get() = if (hasRecipient()) recipient else null
