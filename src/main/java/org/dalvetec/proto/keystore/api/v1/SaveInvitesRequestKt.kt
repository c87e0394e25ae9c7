/*
 * Gives Kotlin builder blocks for Keystore.SaveInvitesRequest and its nested Request. Each Dsl
 * wraps one protobuf builder, and every property write or list operation edits that builder at
 * once, so statements in a block take effect in the order they appear. The outer Dsl shows the
 * repeated requests field as an rm3 view tagged with RequestsProxy. The add, plusAssign, set and
 * clear extensions match only that tag and are members of Dsl, so they resolve only inside a
 * block.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.keystore.api.v1

import com.google.protobuf.ByteString as d31
import com.google.protobuf.kotlin.DslList as rm3
import com.google.protobuf.kotlin.DslProxy as xvb

/**
 * request() builds a standalone Request, which joins a SaveInvitesRequest only when it is passed
 * to add or plusAssign on requests; building twice gives two independent messages.
 */
public object SaveInvitesRequestKt {
  /**
   * Construct a [Keystore.SaveInvitesRequest.Request]
   * using a [org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.RequestKt.Dsl].
   */
  @JvmName("_initializerequest")
  public inline fun request(block: org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.RequestKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesRequest.Request =
    org.dalvetec.proto.keystore.api.v1.SaveInvitesRequestKt.RequestKt.Dsl._create(Keystore.SaveInvitesRequest.Request.newBuilder()).apply { block() }._build()

  public class Dsl private constructor(
    private val _builder: Keystore.SaveInvitesRequest.Builder,
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Keystore.SaveInvitesRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Keystore.SaveInvitesRequest = _builder.build()

    // Marker type that tells the requests list's extension functions apart
    public class RequestsProxy private constructor(): xvb() 
     // Each read wraps the builder's list in a new read-only view, so every change goes through
     // the member extensions below rather than through the view.
     public val requests: rm3<Keystore.SaveInvitesRequest.Request, RequestsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = rm3(
        _builder.getRequestsList()
      )
    // The generic receiver is erased on the JVM, so the JvmName gives the method a field-specific
    // name; the receiver is otherwise unused, and the value goes straight to the builder.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRequests")
    public fun rm3<Keystore.SaveInvitesRequest.Request, RequestsProxy>.add(value: org.dalvetec.proto.keystore.api.v1.Keystore.SaveInvitesRequest.Request) {
      _builder.addRequests(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRequests")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun rm3<Keystore.SaveInvitesRequest.Request, RequestsProxy>.plusAssign(value: org.dalvetec.proto.keystore.api.v1.Keystore.SaveInvitesRequest.Request) {
      add(value)
    }
    // Appends values in iteration order after any existing entries; an empty Iterable leaves the
    // list unchanged.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRequests")
    public fun rm3<Keystore.SaveInvitesRequest.Request, RequestsProxy>.addAll(values: kotlin.collections.Iterable<Keystore.SaveInvitesRequest.Request>) {
      _builder.addAllRequests(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRequests")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun rm3<Keystore.SaveInvitesRequest.Request, RequestsProxy>.plusAssign(values: kotlin.collections.Iterable<Keystore.SaveInvitesRequest.Request>) {
      addAll(values)
    }
    // Replaces an existing entry in place: with two entries, index 1 replaces the second, while an
    // index outside 0 until size fails instead of appending.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRequests")
     public operator fun rm3<Keystore.SaveInvitesRequest.Request, RequestsProxy>.set(index: kotlin.Int, value: Keystore.SaveInvitesRequest.Request) {
      _builder.setRequests(index, value)
    }
    // Removes every request at once, not a single element.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRequests")
    public fun rm3<Keystore.SaveInvitesRequest.Request, RequestsProxy>.clear() {
      _builder.clearRequests()
    }
  }

  public object RequestKt {
    public class Dsl private constructor(
      private val _builder: Keystore.SaveInvitesRequest.Request.Builder,
    ) {
      public companion object {
        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Keystore.SaveInvitesRequest.Request.Builder): Dsl = Dsl(builder)
      }

      @kotlin.PublishedApi
      internal fun _build(): Keystore.SaveInvitesRequest.Request = _builder.build()

      public var contentTopic: kotlin.String
        @JvmName("getContentTopic")
        get() = _builder.getContentTopic()
        @JvmName("setContentTopic")
        set(value) {
          _builder.setContentTopic(value)
        }
      public fun clearContentTopic() {
        _builder.clearContentTopic()
      }

      public var timestampNs: kotlin.Long
        @JvmName("getTimestampNs")
        get() = _builder.getTimestampNs()
        @JvmName("setTimestampNs")
        set(value) {
          _builder.setTimestampNs(value)
        }
      public fun clearTimestampNs() {
        _builder.clearTimestampNs()
      }

      public var payload: d31
        @JvmName("getPayload")
        get() = _builder.getPayload()
        @JvmName("setPayload")
        set(value) {
          _builder.setPayload(value)
        }
      public fun clearPayload() {
        _builder.clearPayload()
      }
    }
  }
}
