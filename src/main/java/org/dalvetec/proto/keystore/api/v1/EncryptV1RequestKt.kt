/*
 * Builds immutable EncryptV1Request messages, and the Request entries they hold, through Kotlin
 * lambda builders over the protobuf Java builders. Each Dsl owns one builder given to it by
 * _create. The caller's block edits that builder, and _build produces the message only after the
 * block returns. The outer Dsl edits the repeated requests field, and RequestKt.Dsl sets one
 * entry's recipient key bundle, header bytes and payload.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.keystore.api.v1

import com.google.protobuf.ByteString as ByteInput
import com.google.protobuf.kotlin.DslProxy as ListProxy
import com.google.protobuf.kotlin.DslList as RepeatedList
import org.dalvetec.proto.message.contents.PublicKeyOuterClass

public object EncryptV1RequestKt {
  /**
   * Starts from an empty Request builder, runs the block against it and returns the built entry;
   * fields the block leaves alone keep their protobuf defaults.
   */
  @kotlin.jvm.JvmName("_initializerequest")
  public inline fun request(block: RequestKt.Dsl.() -> kotlin.Unit): Keystore.EncryptV1Request.Request =
    RequestKt.Dsl._create(
      Keystore.EncryptV1Request.Request.newBuilder()
    ).apply { block() }._build()

  /**
   * Builder DSL for `EncryptV1Request`.
   */
  public class Dsl private constructor(
    private val _builder: Keystore.EncryptV1Request.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builders call this internal factory, because their
       * bodies are copied into caller code outside this module.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: Keystore.EncryptV1Request.Builder): Dsl = Dsl(builder)
    }

    // The returned message is immutable, so changes made to the builder after this call do not
    // reach it.
    @kotlin.PublishedApi
    internal fun _build(): Keystore.EncryptV1Request {
      return _builder.build()
    }

    // Reads go through this wrapper around the builder's list; writes must use the extension
    // functions below, which call the builder directly.
    public val requests: RepeatedList<Keystore.EncryptV1Request.Request, RequestsProxy>
      get() = RepeatedList(
        _builder.getRequestsList()
      )
    /**
     * @param value The requests to add.
     */
    @kotlin.jvm.JvmName("addRequests")
    public fun RepeatedList<Keystore.EncryptV1Request.Request, RequestsProxy>.add(value: Keystore.EncryptV1Request.Request) {
      // Appends at the end, so entries keep the order they were added in, and duplicates are kept.
      _builder.addRequests(value)
    }
    /**
     * @param value The requests to add.
     */
    @kotlin.jvm.JvmName("plusAssignRequests")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun RepeatedList<Keystore.EncryptV1Request.Request, RequestsProxy>.plusAssign(value: Keystore.EncryptV1Request.Request) {
      add(value)
    }
    /**
     * @param values The requests to add.
     */
    @kotlin.jvm.JvmName("addAllRequests")
    public fun RepeatedList<Keystore.EncryptV1Request.Request, RequestsProxy>.addAll(values: Iterable<Keystore.EncryptV1Request.Request>) {
      // Appends every element of values in iteration order; an empty iterable leaves the list
      // unchanged.
      _builder.addAllRequests(values)
    }
    /**
     * @param values The requests to add.
     */
    @kotlin.jvm.JvmName("plusAssignAllRequests")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun RepeatedList<Keystore.EncryptV1Request.Request, RequestsProxy>.plusAssign(values: Iterable<Keystore.EncryptV1Request.Request>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The requests to set.
     */
    @kotlin.jvm.JvmName("setRequests")
    public operator fun RepeatedList<Keystore.EncryptV1Request.Request, RequestsProxy>.set(index: kotlin.Int, value: Keystore.EncryptV1Request.Request) {
      // Replaces the entry at index in place; index must name an existing element, so 0 or 1 for a
      // two-entry list.
      _builder.setRequests(index, value)
    }
    // Removes every entry; like the other list extensions it carries a field-specific JVM name.
    @kotlin.jvm.JvmName("clearRequests")
    public fun RepeatedList<Keystore.EncryptV1Request.Request, RequestsProxy>.clear() {
      _builder.clearRequests()
    }

    /**
     * Type marker for the requests list; never instantiated.
     */
    public class RequestsProxy private constructor() : ListProxy()
  }

  public object RequestKt {
    /**
     * Builder DSL for `EncryptV1Request.Request`.
     */
    public class Dsl private constructor(
      private val _builder: Keystore.EncryptV1Request.Request.Builder
    ) {
      public companion object {
        @kotlin.PublishedApi
        internal fun _create(builder: Keystore.EncryptV1Request.Request.Builder): Dsl = Dsl(builder)
      }

      @kotlin.PublishedApi
      internal fun _build(): Keystore.EncryptV1Request.Request {
        return _builder.build()
      }

      /**
       * An unset recipient reads as the default bundle, not null; use hasRecipient to tell the two
       * apart.
       */
      public var recipient: PublicKeyOuterClass.PublicKeyBundle
      @JvmName("getRecipient")
      get() = _builder.getRecipient()
      @JvmName("setRecipient")
      set(value) {
        _builder.setRecipient(value)
      }
      /**
       * After clearing, hasRecipient reports false until the property is assigned again.
       */
      public fun clearRecipient() {
        _builder.clearRecipient()
      }
      /**
       * @return Whether the recipient field is set.
       */
      public fun hasRecipient(): Boolean {
        return _builder.hasRecipient()
      }

      /**
       * Header bytes and payload are exposed as set, get and clear functions rather than
       * properties, and each one forwards to the builder.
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
        val `value` = _builder.getPayload()
        return `value`
      }
    }
  }
}
