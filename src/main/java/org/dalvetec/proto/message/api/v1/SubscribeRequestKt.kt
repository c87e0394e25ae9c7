/*
 * Exposes a SubscribeRequest builder as a Kotlin DSL whose only field is the repeated string
 * contentTopics. The contentTopics property wraps the builder's current list in a DslList tagged
 * with ContentTopicsProxy. Extension functions on that type (add, +=, addAll, indexed set, clear)
 * pass each change on to the same builder. Callers get the Dsl from _create, change it in a block,
 * and call _build last.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.message.api.v1

object SubscribeRequestKt {
  class Dsl private constructor(
    @Suppress("UNUSED_PARAMETER")
    private val _builder: MessageApiOuterClass.SubscribeRequest.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: MessageApiOuterClass.SubscribeRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): MessageApiOuterClass.SubscribeRequest = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.Suppress("UNUSED_PARAMETER")
    class ContentTopicsProxy private constructor() :
      com.google.protobuf.kotlin.DslProxy()
     /**
      * The proxy type parameter keeps these extensions from applying to another field's list of
      * strings, and each read sees the builder's list as it is at call time.
      */
     val contentTopics: com.google.protobuf.kotlin.DslList<kotlin.String, ContentTopicsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getContentTopicsList()
      )
    /**
     * @param value The contentTopics to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addContentTopics")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentTopicsProxy>.add(value: kotlin.String) {
      _builder.addContentTopics(value)
    }
    /**
     * @param value The contentTopics to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignContentTopics")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentTopicsProxy>.plusAssign(value: kotlin.String) {
      // += with a single string resolves here, while += with an Iterable picks the addAll overload
      // below.
      add(value)
    }
    /**
     * @param values The contentTopics to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllContentTopics")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentTopicsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllContentTopics(values)
    }
    /**
     * @param values The contentTopics to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllContentTopics")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentTopicsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The contentTopics to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setContentTopics")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentTopicsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces the topic at index, which must already exist; the builder rejects an out-of-range
      // index.
      _builder.setContentTopics(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearContentTopics")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentTopicsProxy>.clear() {
      // Empties the list on the builder itself, so the receiver wrapper does nothing beyond
      // selecting this function.
      _builder.clearContentTopics()
    }

  }
}
