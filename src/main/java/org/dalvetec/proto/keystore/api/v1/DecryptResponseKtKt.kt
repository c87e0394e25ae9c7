/*
 * Adds top-level entry points for DecryptResponse: a builder function, copy functions for the
 * outer message and its two nested messages, and nullable readers for the Response oneof. Each
 * function opens a Dsl over a builder, runs the caller's block, and builds a new message.
 */
@file:kotlin.jvm.JvmName("DecryptResponseKtKt")

package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("_initializedecryptResponse")
inline fun decryptResponse(block: org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse =
  org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.Dsl._create(org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.newBuilder()).apply { block() }._build()
/**
 * toBuilder seeds the block with the receiver's current values, so only the fields the block
 * touches differ in the result. The receiver itself is left as it was.
 */
inline fun org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.copy(block: org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse =
  org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.copy(block: org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.ResponseKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response =
  org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success.copy(block: org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.ResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success =
  org.dalvetec.proto.keystore.api.v1.DecryptResponseKt.ResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Declared on ResponseOrBuilder, so it works on both messages and builders. It returns null
 * instead of a default instance. Because error and result share a oneof, at most one of
 * errorOrNull and resultOrNull is non-null.
 */
val org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.ResponseOrBuilder.errorOrNull: org.dalvetec.proto.keystore.api.v1.Keystore.KeystoreError?
  get() = if (hasError()) error else null
val org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.ResponseOrBuilder.resultOrNull: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptResponse.Response.Success?
  get() = if (hasResult()) result else null
