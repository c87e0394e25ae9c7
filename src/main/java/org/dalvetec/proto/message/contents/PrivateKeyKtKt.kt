/*
 * Adds top-level entry points for PrivateKey. privateKey builds a new message from a block. The
 * copy extensions start from the existing message's toBuilder, so only the fields the block
 * touches change. The OrNull properties return null when the matching has check is false, instead
 * of a default instance.
 */
@file:kotlin.jvm.JvmName("PrivateKeyKtKt")

package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("-initializeprivateKey")
public inline fun privateKey(block: org.dalvetec.proto.message.contents.PrivateKeyKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey =
  org.dalvetec.proto.message.contents.PrivateKeyKt.Dsl._create(org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.newBuilder()).apply { block() }._build()

/**
 * Example: key.copy { timestamp = 5L } returns a new message with timestamp 5 and every other
 * field as in key, and key itself stays unchanged.
 */
public inline fun org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.copy(block: org.dalvetec.proto.message.contents.PrivateKeyKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey =
  org.dalvetec.proto.message.contents.PrivateKeyKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1.copy(block: org.dalvetec.proto.message.contents.PrivateKeyKt.Secp256k1Kt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1 =
  org.dalvetec.proto.message.contents.PrivateKeyKt.Secp256k1Kt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val PrivateKeyOuterClass.PrivateKeyOrBuilder.publicKeyOrNull: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKey?
  get() = if (hasPublicKey()) getPublicKey() else null

public val PrivateKeyOuterClass.PrivateKeyOrBuilder.secp256K1OrNull: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1?
  get() = if (hasSecp256K1()) getSecp256K1() else null
