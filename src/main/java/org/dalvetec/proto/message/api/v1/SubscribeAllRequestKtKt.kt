/*
 * Creates a SubscribeAllRequest from an empty builder, or copies one from toBuilder() of the
 * receiver. The builder passes through SubscribeAllRequestKt.Dsl and the caller's block before it
 * is built.
 */
@file:kotlin.jvm.JvmName("SubscribeAllRequestKtKt")

package org.dalvetec.proto.message.api.v1

@kotlin.jvm.JvmName("-initializesubscribeAllRequest")
inline fun subscribeAllRequest(block: SubscribeAllRequestKt.Dsl.() -> kotlin.Unit):
  MessageApiOuterClass.SubscribeAllRequest =
  SubscribeAllRequestKt.Dsl._create(MessageApiOuterClass.SubscribeAllRequest.newBuilder()).apply { block() }._build()

inline fun MessageApiOuterClass.SubscribeAllRequest.copy(block: SubscribeAllRequestKt.Dsl.() -> kotlin.Unit):
  MessageApiOuterClass.SubscribeAllRequest = SubscribeAllRequestKt.Dsl._create(this.toBuilder()).apply {
  block()
}._build()
