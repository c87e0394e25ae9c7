/*
 * Provides the top-level functions for EncryptV2Request. encryptV2Request builds from an empty
 * builder. Each copy rebuilds from the receiver's toBuilder(), so only fields changed in the block
 * differ, and the receiver itself stays unchanged.
 */
@file:JvmName("EncryptV2RequestKtKt")

package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("_initializeencryptV2Request")
public inline fun encryptV2Request(block: EncryptV2RequestKt.Dsl.() -> kotlin.Unit): Keystore.EncryptV2Request =
  EncryptV2RequestKt.Dsl._create(
    Keystore.EncryptV2Request.newBuilder()
  ).apply { block() }._build()

public inline fun Keystore.EncryptV2Request.Request.copy(
  block: EncryptV2RequestKt.RequestKt.Dsl.() -> kotlin.Unit,
): Keystore.EncryptV2Request.Request =
  EncryptV2RequestKt.RequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Keystore.EncryptV2Request.copy(block: EncryptV2RequestKt.Dsl.() -> kotlin.Unit):
    Keystore.EncryptV2Request =
  EncryptV2RequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
