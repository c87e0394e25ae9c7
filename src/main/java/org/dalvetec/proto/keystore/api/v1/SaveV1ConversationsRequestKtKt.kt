/*
 * Offers top-level entry points for SaveV1ConversationsRequest. One builds a new message from an
 * empty builder. The other copies an existing message via toBuilder() and applies the block's
 * changes to the copy only.
 */
@file:JvmName("SaveV1ConversationsRequestKtKt")

package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("-initializesaveV1ConversationsRequest")
inline fun saveV1ConversationsRequest(block: SaveV1ConversationsRequestKt.Dsl.() -> kotlin.Unit): Keystore.SaveV1ConversationsRequest =
    SaveV1ConversationsRequestKt.Dsl._create(Keystore.SaveV1ConversationsRequest.newBuilder())
        .apply {
            block()
        }._build()

inline fun Keystore.SaveV1ConversationsRequest.copy(block: SaveV1ConversationsRequestKt.Dsl.() -> kotlin.Unit): Keystore.SaveV1ConversationsRequest =
    SaveV1ConversationsRequestKt.Dsl._create(this.toBuilder())
        .apply {
            block()
        }._build()
