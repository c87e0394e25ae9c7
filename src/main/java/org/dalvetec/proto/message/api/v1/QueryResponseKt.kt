/*
 * Exposes a QueryResponse builder as a Kotlin DSL. The message field pagingInfo is read, set,
 * cleared and tested through the builder. The repeated envelopes field appears as a DslList whose
 * extension operators write back into that same builder. Entry functions create the Dsl with
 * _create, run the caller's block, and finish with _build, so every edit has to happen inside that
 * block before the build.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.message.api.v1

object QueryResponseKt {
  class Dsl private constructor(
    @Suppress("UNUSED_PARAMETER")
    private val _builder: MessageApiOuterClass.QueryResponse.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: MessageApiOuterClass.QueryResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): MessageApiOuterClass.QueryResponse = _builder.build()

    /**
     * Reading an unset field yields the default PagingInfo rather than null, so use hasPagingInfo
     * to tell the two cases apart.
     */
    var pagingInfo: MessageApiOuterClass.PagingInfo
      @JvmName("getPagingInfo")
      get() = _builder.getPagingInfo()
      @JvmName("setPagingInfo")
      set(value) {
        _builder.setPagingInfo(value)
      }

    /**
     * After clearing, hasPagingInfo returns false and the getter falls back to the default
     * instance.
     */
    fun clearPagingInfo() {
      _builder.clearPagingInfo()
    }
    /**
     * @return Whether the pagingInfo field is set.
     */
    fun hasPagingInfo(): Boolean {
      return _builder.hasPagingInfo()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.Suppress("UNUSED_PARAMETER")
    class EnvelopesProxy private constructor() :
      com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list again, and the extension functions below use
      * this DslList only as a receiver: they change _builder, not the wrapper.
      */
     val envelopes: com.google.protobuf.kotlin.DslList<MessageApiOuterClass.Envelope, EnvelopesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEnvelopesList()
      )
    /**
     * @param value The envelopes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEnvelopes")
    fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.Envelope, EnvelopesProxy>.add(value: MessageApiOuterClass.Envelope) {
      _builder.addEnvelopes(value)
    }
    /**
     * @param value The envelopes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEnvelopes")
    inline operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.Envelope, EnvelopesProxy>.plusAssign(value: MessageApiOuterClass.Envelope) {
      add(value)
    }
    /**
     * @param values The envelopes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEnvelopes")
    fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.Envelope, EnvelopesProxy>.addAll(values: Iterable<MessageApiOuterClass.Envelope>) {
      _builder.addAllEnvelopes(values)
    }
    /**
     * @param values The envelopes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEnvelopes")
    inline operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.Envelope, EnvelopesProxy>.plusAssign(values: Iterable<MessageApiOuterClass.Envelope>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The envelopes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEnvelopes")
    operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.Envelope, EnvelopesProxy>.set(index: Int, value: MessageApiOuterClass.Envelope) {
      // The index must lie within the list's current size, and the builder rejects any other
      // index.
      _builder.setEnvelopes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEnvelopes")
    fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.Envelope, EnvelopesProxy>.clear() {
      _builder.clearEnvelopes()
    }

  }
}
