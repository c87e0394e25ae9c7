/*
 * Builds a PublishResponse from a new builder, or copies the receiver through toBuilder(), running
 * the caller's PublishResponseKt.Dsl block in between before building.
 */
@file:kotlin.jvm.JvmName("PublishResponseKtKt")

package org.dalvetec.proto.message.api.v1

@kotlin.jvm.JvmName("-initializepublishResponse")
inline fun publishResponse(block: PublishResponseKt.Dsl.() -> kotlin.Unit):
  MessageApiOuterClass.PublishResponse =
  PublishResponseKt.Dsl._create(MessageApiOuterClass.PublishResponse.newBuilder()).apply { block() }._build()

inline fun MessageApiOuterClass.PublishResponse.copy(block: PublishResponseKt.Dsl.() -> kotlin.Unit):
  MessageApiOuterClass.PublishResponse = PublishResponseKt.Dsl._create(this.toBuilder()).apply {
  block()
}._build()
