/*
 * Builds or copies a QueryRequest through a QueryRequestKt.Dsl block, and exposes its paging info
 * as a nullable value.
 */
@file:kotlin.jvm.JvmName("QueryRequestKtKt")

package org.dalvetec.proto.message.api.v1

@kotlin.jvm.JvmName("-initializequeryRequest")
inline fun queryRequest(block: QueryRequestKt.Dsl.() -> kotlin.Unit):
  MessageApiOuterClass.QueryRequest =
  QueryRequestKt.Dsl._create(MessageApiOuterClass.QueryRequest.newBuilder()).apply { block() }._build()
inline fun MessageApiOuterClass.QueryRequest.copy(block: QueryRequestKt.Dsl.() -> kotlin.Unit):
  MessageApiOuterClass.QueryRequest =
  QueryRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * hasPagingInfo() tells an unset field apart from one holding the default PagingInfo, which the
 * plain getter would also return, so an unset field yields null here.
 */
val MessageApiOuterClass.QueryRequestOrBuilder.pagingInfoOrNull: org.dalvetec.proto.message.api.v1.MessageApiOuterClass.PagingInfo?
  get() =
    if (hasPagingInfo()) {
      pagingInfo
    } else { null }
