/*
 * Top-level entry points that build a QueryResponse from a fresh builder, or copy one via
 * toBuilder(), by applying a QueryResponseKt.Dsl block; they also give a nullable view of its
 * paging info.
 */
@file:kotlin.jvm.JvmName("QueryResponseKtKt")

package org.dalvetec.proto.message.api.v1

/**
 * The leading dash in the JVM name is not a valid Java identifier, so Java code cannot call this
 * function by name.
 */
@kotlin.jvm.JvmName("-initializequeryResponse")
inline fun queryResponse(block: QueryResponseKt.Dsl.() -> kotlin.Unit):
  MessageApiOuterClass.QueryResponse =
  QueryResponseKt.Dsl._create(MessageApiOuterClass.QueryResponse.newBuilder()).apply { block() }._build()

inline fun MessageApiOuterClass.QueryResponse.copy(block: QueryResponseKt.Dsl.() -> kotlin.Unit):
  MessageApiOuterClass.QueryResponse = QueryResponseKt.Dsl._create(this.toBuilder()).apply {
  block()
}._build()
val MessageApiOuterClass.QueryResponseOrBuilder.pagingInfoOrNull: org.dalvetec.proto.message.api.v1.MessageApiOuterClass.PagingInfo?
  get() =
    if (hasPagingInfo()) {
      pagingInfo
    } else { null }
