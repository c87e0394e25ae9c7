/*
 * Builds SubscribeRequest messages from a Kotlin block, starting from an empty builder or, in
 * copy, from the receiver's current fields, then builds the result.
 */
package org.dalvetec.proto.message.api.v1

@kotlin.jvm.JvmName("_initializesubscribeRequest")
inline fun subscribeRequest(block: SubscribeRequestKt.Dsl.() -> Unit): MessageApiOuterClass.SubscribeRequest =
  SubscribeRequestKt.Dsl._create(org.dalvetec.proto.message.api.v1.MessageApiOuterClass.SubscribeRequest.newBuilder()).apply { block() }._build()
public inline fun MessageApiOuterClass.SubscribeRequest.copy(block: SubscribeRequestKt.Dsl.() -> Unit): MessageApiOuterClass.SubscribeRequest =
  SubscribeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
