/*
 * Builds Keystore.KeystoreError values by running a Dsl block over a builder: keystoreError starts
 * from a new builder, while copy starts from the receiver's toBuilder, so the receiver itself is
 * left as it was.
 */
@file:JvmName("KeystoreErrorKtKt")

package org.dalvetec.proto.keystore.api.v1

/**
 * Construct a [Keystore.KeystoreError]
 * using a [org.dalvetec.proto.keystore.api.v1.KeystoreErrorKt.Dsl].
 */
@JvmName("_initializekeystoreError")
public inline fun keystoreError(block: org.dalvetec.proto.keystore.api.v1.KeystoreErrorKt.Dsl.() -> kotlin.Unit): Keystore.KeystoreError =
  org.dalvetec.proto.keystore.api.v1.KeystoreErrorKt.Dsl._create(Keystore.KeystoreError.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Keystore.KeystoreError.copy(block: org.dalvetec.proto.keystore.api.v1.KeystoreErrorKt.Dsl.() -> kotlin.Unit): Keystore.KeystoreError =
  org.dalvetec.proto.keystore.api.v1.KeystoreErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
