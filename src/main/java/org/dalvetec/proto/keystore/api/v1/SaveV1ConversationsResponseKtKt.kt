/*
 * Creates or copies SaveV1ConversationsResponse messages through
 * SaveV1ConversationsResponseKt.Dsl. That Dsl has no setters, so saveV1ConversationsResponse gives
 * a default-valued message and copy gives a message equal to the receiver.
 */
@file:JvmName("SaveV1ConversationsResponseKtKt")

package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("-initializesaveV1ConversationsResponse")
inline fun saveV1ConversationsResponse(block: SaveV1ConversationsResponseKt.Dsl.() -> kotlin.Unit): Keystore.SaveV1ConversationsResponse =
    SaveV1ConversationsResponseKt.Dsl._create(Keystore.SaveV1ConversationsResponse.newBuilder())
        .apply {
            block()
        }._build()

inline fun Keystore.SaveV1ConversationsResponse.copy(block: SaveV1ConversationsResponseKt.Dsl.() -> kotlin.Unit): Keystore.SaveV1ConversationsResponse =
    SaveV1ConversationsResponseKt.Dsl._create(this.toBuilder())
        .apply {
            block()
        }._build()
