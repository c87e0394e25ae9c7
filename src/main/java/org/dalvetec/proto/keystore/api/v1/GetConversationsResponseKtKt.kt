/*
 * getConversationsResponse starts from an empty builder. copy starts from the receiver's
 * toBuilder(), so any conversations it already holds stay unless the block clears or replaces
 * them.
 */
@file:JvmName("GetConversationsResponseKtKt")

package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("_initializegetConversationsResponse")
public inline fun getConversationsResponse(block: GetConversationsResponseKt.Dsl.() ->
    kotlin.Unit): Keystore.GetConversationsResponse =
  GetConversationsResponseKt.Dsl._create(
    Keystore.GetConversationsResponse.newBuilder()
  ).apply { block() }._build()

public inline fun Keystore.GetConversationsResponse.copy(block:
    GetConversationsResponseKt.Dsl.() -> kotlin.Unit): Keystore.GetConversationsResponse =
  GetConversationsResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
