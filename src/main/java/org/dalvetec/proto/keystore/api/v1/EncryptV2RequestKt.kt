/*
 * Assembles EncryptV2Request messages and their Request entries with Kotlin lambda builders over
 * the protobuf Java builders. A block runs against a Dsl that wraps a fresh or copied builder, and
 * _build is called only once the block returns. The outer Dsl manages the repeated requests field.
 * RequestKt.Dsl fills one entry's content topic, header bytes and payload.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.keystore.api.v1

import com.google.protobuf.ByteString as ByteInput
import com.google.protobuf.kotlin.DslProxy as ListProxy
import com.google.protobuf.kotlin.DslList as RepeatedList

public object EncryptV2RequestKt {
  /**
   * Builds one entry from an empty builder; add the result with requests += inside
   * encryptV2Request to include it in a request.
   */
  @kotlin.jvm.JvmName("_initializerequest")
  public inline fun request(block: RequestKt.Dsl.() -> kotlin.Unit): Keystore.EncryptV2Request.Request =
    RequestKt.Dsl._create(
      Keystore.EncryptV2Request.Request.newBuilder()
    ).apply { block() }._build()

  /**
   * Builder DSL for `EncryptV2Request`.
   */
  public class Dsl private constructor(
    private val _builder: Keystore.EncryptV2Request.Builder
  ) {
    public companion object {
      /**
       * This factory is internal but PublishedApi, so the inline request() and encryptV2Request()
       * can reach it from caller code.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: Keystore.EncryptV2Request.Builder): Dsl = Dsl(builder)
    }

    // Produces the finished message from whatever the block left in the builder.
    @kotlin.PublishedApi
    internal fun _build(): Keystore.EncryptV2Request {
      return _builder.build()
    }

    // This is a read-only wrapper; changes go through the add, addAll, set and clear extensions
    // declared on this exact list type.
    public val requests: RepeatedList<Keystore.EncryptV2Request.Request, RequestsProxy>
      get() = RepeatedList(
        _builder.getRequestsList()
      )
    /**
     * @param value The requests to add.
     */
    @kotlin.jvm.JvmName("addRequests")
    public fun RepeatedList<Keystore.EncryptV2Request.Request, RequestsProxy>.add(value: Keystore.EncryptV2Request.Request) {
      // Duplicates are allowed; each call adds one more element at the end.
      _builder.addRequests(value)
    }
    /**
     * @param value The requests to add.
     */
    @kotlin.jvm.JvmName("plusAssignRequests")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun RepeatedList<Keystore.EncryptV2Request.Request, RequestsProxy>.plusAssign(value: Keystore.EncryptV2Request.Request) {
      add(value)
    }
    /**
     * @param values The requests to add.
     */
    @kotlin.jvm.JvmName("addAllRequests")
    public fun RepeatedList<Keystore.EncryptV2Request.Request, RequestsProxy>.addAll(values: Iterable<Keystore.EncryptV2Request.Request>) {
      // Adds the elements in iteration order, after any entries already present.
      _builder.addAllRequests(values)
    }
    /**
     * @param values The requests to add.
     */
    @kotlin.jvm.JvmName("plusAssignAllRequests")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun RepeatedList<Keystore.EncryptV2Request.Request, RequestsProxy>.plusAssign(values: Iterable<Keystore.EncryptV2Request.Request>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The requests to set.
     */
    @kotlin.jvm.JvmName("setRequests")
    public operator fun RepeatedList<Keystore.EncryptV2Request.Request, RequestsProxy>.set(index: kotlin.Int, value: Keystore.EncryptV2Request.Request) {
      // index counts from 0 and must be below the current size; set never grows the list.
      _builder.setRequests(index, value)
    }
    // Empties the field; requests added afterwards start again at index 0.
    @kotlin.jvm.JvmName("clearRequests")
    public fun RepeatedList<Keystore.EncryptV2Request.Request, RequestsProxy>.clear() {
      _builder.clearRequests()
    }

    /**
     * Type marker for the requests list; never instantiated.
     */
    public class RequestsProxy private constructor() : ListProxy()
  }

  public object RequestKt {
    /**
     * Builder DSL for `EncryptV2Request.Request`.
     */
    public class Dsl private constructor(
      private val _builder: Keystore.EncryptV2Request.Request.Builder
    ) {
      public companion object {
        @kotlin.PublishedApi
        internal fun _create(builder: Keystore.EncryptV2Request.Request.Builder): Dsl = Dsl(builder)
      }

      @kotlin.PublishedApi
      internal fun _build(): Keystore.EncryptV2Request.Request {
        return _builder.build()
      }

      /**
       * Reading an unset topic gives the builder's default rather than null, since the property
       * type is non-null.
       */
      public var contentTopic: String
      @JvmName("getContentTopic")
      get() = _builder.getContentTopic()
      @JvmName("setContentTopic")
      set(value) {
        _builder.setContentTopic(value)
      }
      public fun clearContentTopic() {
        _builder.clearContentTopic()
      }

      /**
       * ByteString is immutable, so later changes elsewhere cannot alter the stored header.
       */
      @kotlin.jvm.JvmName("setHeaderBytes")
      public fun setHeaderBytes(`value`: ByteInput) {
        _builder.setHeaderBytes(value, )
      }

      @kotlin.jvm.JvmName("clearHeaderBytes")
      public fun clearHeaderBytes() {
        _builder.clearHeaderBytes()
      }

      @kotlin.jvm.JvmName("getHeaderBytes")
      public fun getHeaderBytes(): ByteInput {
        val `value` = _builder.getHeaderBytes()
        return `value`
      }

      @kotlin.jvm.JvmName("setPayload")
      public fun setPayload(`value`: ByteInput) {
        _builder.setPayload(value, )
      }

      @kotlin.jvm.JvmName("clearPayload")
      public fun clearPayload() {
        _builder.clearPayload()
      }

      @kotlin.jvm.JvmName("getPayload")
      public fun getPayload(): ByteInput {
        // Returns the payload the builder currently holds, which may have come from copy() rather
        // than from setPayload.
        val `value` = _builder.getPayload()
        return `value`
      }
    }
  }
}
