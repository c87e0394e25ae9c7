/*
 * Builds and edits SaveInvitesResponse messages and their nested Response and Success messages
 * through Kotlin lambdas. Each entry point wraps a protobuf builder in the matching Dsl, runs the
 * caller's block against it, then builds an immutable message. copy starts from toBuilder(), so
 * the receiver is left unchanged. The orNull properties turn unset message fields into null
 * instead of default instances.
 */
@file:JvmName("SaveInvitesResponseKtKt")

package org.dalvetec.proto.keystore.api.v1

/**
 * Starts from an empty builder, so any field the block leaves untouched keeps its protobuf
 * default.
 */
@kotlin.jvm.JvmName("-initializesaveInvitesResponse")
inline fun saveInvitesResponse(block: SaveInvitesResponseKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesResponse =
    SaveInvitesResponseKt.Dsl._create(Keystore.SaveInvitesResponse.newBuilder())
        .apply {
            block()
        }._build()

inline fun Keystore.SaveInvitesResponse.Response.Success.copy(block: SaveInvitesResponseKt.ResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesResponse.Response.Success =
    SaveInvitesResponseKt.ResponseKt.SuccessKt.Dsl._create(this.toBuilder())
        .apply {
            block()
        }._build()

inline fun Keystore.SaveInvitesResponse.Response.copy(block: SaveInvitesResponseKt.ResponseKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesResponse.Response =
    SaveInvitesResponseKt.ResponseKt.Dsl._create(this.toBuilder())
        .apply {
            block()
        }._build()

inline fun Keystore.SaveInvitesResponse.copy(block: SaveInvitesResponseKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesResponse =
    SaveInvitesResponseKt.Dsl._create(this.toBuilder())
        .apply {
            block()
        }._build()

/**
 * hasConversation() is checked first because getConversation() returns a default instance, not
 * null, when the field is unset.
 */
val Keystore.SaveInvitesResponse.Response.SuccessOrBuilder.conversationOrNull: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference?
    get() = if (hasConversation()) getConversation() else null

val Keystore.SaveInvitesResponse.ResponseOrBuilder.errorOrNull: org.dalvetec.proto.keystore.api.v1.Keystore.KeystoreError?
    get() = if (hasError()) getError() else null

val Keystore.SaveInvitesResponse.ResponseOrBuilder.resultOrNull: org.dalvetec.proto.keystore.api.v1.Keystore.SaveInvitesResponse.Response.Success?
    get() = if (hasResult()) getResult() else null
