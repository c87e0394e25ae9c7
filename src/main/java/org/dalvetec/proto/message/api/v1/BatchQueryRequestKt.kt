/*
 * batchQueryRequest fills a fresh builder. copy fills the receiver's toBuilder, so the receiver
 * keeps its own requests and only the returned message shows the block's edits.
 */
package org.dalvetec.proto.message.api.v1

@kotlin.jvm.JvmName("-initializebatchQueryRequest")
fun batchQueryRequest(block: BatchQueryRequestKt.Dsl.() -> kotlin.Unit): MessageApiOuterClass.BatchQueryRequest =
        BatchQueryRequestKt.Dsl._create(MessageApiOuterClass.BatchQueryRequest.newBuilder()).apply { block() }._build()
inline fun MessageApiOuterClass.BatchQueryRequest.copy(block: BatchQueryRequestKt.Dsl.() -> kotlin.Unit): MessageApiOuterClass.BatchQueryRequest =
  BatchQueryRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
