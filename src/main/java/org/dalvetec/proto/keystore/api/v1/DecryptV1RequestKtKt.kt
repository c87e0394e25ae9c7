/*
 * Adds top-level entry points for DecryptV1Request: a builder function, copy functions for the
 * request and for each Request entry, and nullable readers for the two message-typed fields of
 * Request.
 */
@file:kotlin.jvm.JvmName("DecryptV1RequestKtKt")

package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("_initializedecryptV1Request")
inline fun decryptV1Request(block: org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request =
  org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt.Dsl._create(org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so the copy keeps all existing requests unless the block clears or
 * changes them. The receiver stays unchanged.
 */
inline fun org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.copy(block: org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request =
  org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request.copy(block: org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt.RequestKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request =
  org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt.RequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Declared on RequestOrBuilder, so it reads either a message or a builder. It returns null when
 * hasPayload is false instead of a default Ciphertext.
 */
val org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.RequestOrBuilder.payloadOrNull: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext?
  get() = if (hasPayload()) payload else null
/**
 * Returns null when hasPeerKeys is false. The same rule as payloadOrNull applies to the peer key
 * bundle.
 */
val org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.RequestOrBuilder.peerKeysOrNull: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle?
  get() = if (hasPeerKeys()) peerKeys else null
