/*
 * Gives Kotlin builder blocks for Keystore.SaveInvitesResponse, its nested Response and that
 * Response's Success message. Each Dsl wraps one protobuf builder and writes to it directly. The
 * outer Dsl edits the repeated responses field through an rm3 view tagged with ResponsesProxy. A
 * Response Dsl has result and error message fields, plus responseCase and clearResponse, which act
 * on the builder's response case. success builds a Success that can be set as result, and response
 * builds a Response that can be added to the list.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.keystore.api.v1

import com.google.protobuf.kotlin.DslList as rm3
import com.google.protobuf.kotlin.DslProxy as xvb

/**
 * response() builds a standalone Response, which becomes part of a SaveInvitesResponse only once
 * it is added through responses.
 */
public object SaveInvitesResponseKt {
  /**
   * Construct a [Keystore.SaveInvitesResponse.Response]
   * using a [org.dalvetec.proto.keystore.api.v1.SaveInvitesResponseKt.ResponseKt.Dsl].
   */
  @JvmName("_initializeresponse")
  public inline fun response(block: org.dalvetec.proto.keystore.api.v1.SaveInvitesResponseKt.ResponseKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesResponse.Response =
    org.dalvetec.proto.keystore.api.v1.SaveInvitesResponseKt.ResponseKt.Dsl._create(Keystore.SaveInvitesResponse.Response.newBuilder()).apply { block() }._build()

  public class Dsl private constructor(
    private val _builder: Keystore.SaveInvitesResponse.Builder,
  ) {
    public companion object {
      /**
       * Internal but PublishedApi, so public inline builders can call it; the private constructor
       * makes this the only way to obtain a Dsl.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Keystore.SaveInvitesResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Keystore.SaveInvitesResponse = _builder.build()

    // Marker type that tells the responses list's extension functions apart
    public class ResponsesProxy private constructor(): xvb() 
     // Each read gives a new read-only view of the builder's list, and mutation goes through the
     // member extensions below, which resolve only inside this Dsl.
     public val responses: rm3<Keystore.SaveInvitesResponse.Response, ResponsesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = rm3(
        _builder.getResponsesList()
      )
    // Appends one Response at the end; plusAssign forwards here, so += and add do the same thing.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addResponses")
    public fun rm3<Keystore.SaveInvitesResponse.Response, ResponsesProxy>.add(value: org.dalvetec.proto.keystore.api.v1.Keystore.SaveInvitesResponse.Response) {
      _builder.addResponses(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignResponses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun rm3<Keystore.SaveInvitesResponse.Response, ResponsesProxy>.plusAssign(value: org.dalvetec.proto.keystore.api.v1.Keystore.SaveInvitesResponse.Response) {
      add(value)
    }
    // Appends in the Iterable's order after any existing entries; an empty Iterable adds nothing.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllResponses")
    public fun rm3<Keystore.SaveInvitesResponse.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<Keystore.SaveInvitesResponse.Response>) {
      _builder.addAllResponses(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllResponses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun rm3<Keystore.SaveInvitesResponse.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<Keystore.SaveInvitesResponse.Response>) {
      addAll(values)
    }
    // Overwrites an entry that must already exist: with three entries, index 2 replaces the last
    // one and index 3 fails.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setResponses")
     public operator fun rm3<Keystore.SaveInvitesResponse.Response, ResponsesProxy>.set(index: kotlin.Int, value: Keystore.SaveInvitesResponse.Response) {
      _builder.setResponses(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearResponses")
    public fun rm3<Keystore.SaveInvitesResponse.Response, ResponsesProxy>.clear() {
      _builder.clearResponses()
    }
  }

  /**
   * success() builds a Success on its own; it only becomes part of a Response once it is set as
   * result.
   */
  public object ResponseKt {
    /**
     * Construct a [Keystore.SaveInvitesResponse.Response.Success]
     * using a [org.dalvetec.proto.keystore.api.v1.SaveInvitesResponseKt.ResponseKt.SuccessKt.Dsl].
     */
    @JvmName("_initializesuccess")
    public inline fun success(block: org.dalvetec.proto.keystore.api.v1.SaveInvitesResponseKt.ResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): Keystore.SaveInvitesResponse.Response.Success =
      org.dalvetec.proto.keystore.api.v1.SaveInvitesResponseKt.ResponseKt.SuccessKt.Dsl._create(Keystore.SaveInvitesResponse.Response.Success.newBuilder()).apply { block() }._build()

    public class Dsl private constructor(
      private val _builder: Keystore.SaveInvitesResponse.Response.Builder,
    ) {
      public companion object {
        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Keystore.SaveInvitesResponse.Response.Builder): Dsl = Dsl(builder)
      }

      @kotlin.PublishedApi
      internal fun _build(): Keystore.SaveInvitesResponse.Response = _builder.build()

      // An unset result reads as the default Success instance, never null, so use hasResult to
      // tell unset from set.
      public var result: org.dalvetec.proto.keystore.api.v1.Keystore.SaveInvitesResponse.Response.Success
        @JvmName("getResult")
        get() = _builder.getResult()
        @JvmName("setResult")
        set(value) {
          _builder.setResult(value)
        }
      public fun clearResult() {
        _builder.clearResult()
      }
      /**
       * @return Whether the result field is set.
       */
      public fun hasResult(): kotlin.Boolean {
        return _builder.hasResult()
      }

      // Follows the same contract as result: an unset error reads as the default KeystoreError,
      // and hasError tells the two apart.
      public var error: org.dalvetec.proto.keystore.api.v1.Keystore.KeystoreError
        @JvmName("getError")
        get() = _builder.getError()
        @JvmName("setError")
        set(value) {
          _builder.setError(value)
        }
      public fun clearError() {
        _builder.clearError()
      }
      /**
       * @return Whether the error field is set.
       */
      public fun hasError(): kotlin.Boolean {
        return _builder.hasError()
      }

      // Which of result and error is currently set
      public val responseCase: Keystore.SaveInvitesResponse.Response.ResponseCase
        @JvmName("getResponseCase")
        get() = _builder.getResponseCase()

      // Acts on the whole response case that responseCase reports, unlike clearResult or
      // clearError, which each target one named field.
      public fun clearResponse() {
        _builder.clearResponse()
      }
    }

    public object SuccessKt {
      /**
       * Wraps a Success builder and exposes a single property, conversation.
       */
      public class Dsl private constructor(
        private val _builder: Keystore.SaveInvitesResponse.Response.Success.Builder,
      ) {
        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Keystore.SaveInvitesResponse.Response.Success.Builder): Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): Keystore.SaveInvitesResponse.Response.Success = _builder.build()

        /**
         * Reads as the default ConversationReference when unset, since the value is never null;
         * check hasConversation for presence.
         */
        public var conversation: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference
          @JvmName("getConversation")
          get() = _builder.getConversation()
          @JvmName("setConversation")
          set(value) {
            _builder.setConversation(value)
          }
        public fun clearConversation() {
          _builder.clearConversation()
        }
        /**
         * @return Whether the conversation field is set.
         */
        public fun hasConversation(): kotlin.Boolean {
          return _builder.hasConversation()
        }
      }
    }
  }
}
