/*
 * Entry points for the SaveInvitesRequest builders. saveInvitesRequest runs a block over a new
 * builder, and both copy functions run it over the receiver's toBuilder. Fields the block does not
 * touch keep the receiver's values, and the receiver is left unchanged.
 */
@file:JvmName("SaveInvitesRequestKtKt")

package org.dalvetec.proto.keystore.api.v1

/**
 * Construct a [Keystore.SaveInvitesRequest]
 * using a [org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.Dsl].
 */
@JvmName("_initializesaveInvitesRequest")
public inline fun saveInvitesRequest(block: org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesRequest =
  org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.Dsl._create(Keystore.SaveInvitesRequest.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Keystore.SaveInvitesRequest.copy(block: org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesRequest =
  org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works the same way as the outer copy, but for one nested Request.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Keystore.SaveInvitesRequest.Request.copy(block: org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.RequestKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesRequest.Request =
  org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.RequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
