/*
 * Gives EncodedContent a Kotlin builder block. The Dsl holds one protobuf builder, and every
 * property and function writes straight through to it, so the order of assignments inside a block
 * decides the final values. The fields content, fallback, compression and type each have a getter,
 * a setter and a clear function, and fallback, compression and type also report presence through
 * has functions. The parameters map is edited through extension functions on its DslMap view, and
 * each of these calls the matching builder map method.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.message.contents

public object EncodedContentKt {
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.Content.EncodedContent.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.Content.EncodedContent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.Content.EncodedContent = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class ParametersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Read-through view of the builder's map. Writes go through the put, set, remove, clear and
     * putAll extensions below, which apply only to a DslMap tagged with ParametersProxy.
     */
    public val parameters: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getParametersMap")
      get() =
        com.google.protobuf.kotlin.DslMap(_builder.getParametersMap())

    /**
     * The JVM name keeps these extensions' signatures distinct once generic types are erased.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearParameters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.clear() {
      _builder.clearParameters()
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllParameters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.putAll(
      map: kotlin.collections.Map<kotlin.String, kotlin.String>
    ): kotlin.Unit {
      _builder.putAllParameters(map)
    }

    /**
     * An existing key has its value replaced. For example, put("a", "1") followed by put("a", "2")
     * leaves a single entry, a to 2.
     */
    @kotlin.jvm.JvmName("putParameters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.put(
      key: kotlin.String,
      value: kotlin.String
    ) {
       _builder.putParameters(key, value)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setParameters")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.set(
      key: kotlin.String,
      value: kotlin.String
    ) {
       // Lets parameters[key] = value inside a block take the same path as put.
       put(key, value)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeParameters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.remove(key: kotlin.String) {
       // Removing a key that is absent leaves the map unchanged.
       _builder.removeParameters(key)
    }

    public var content: com.google.protobuf.ByteString
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    public fun clearContent() {
      _builder.clearContent()
    }

    public var fallback: kotlin.String
      @JvmName("getFallback")
      get() = _builder.getFallback()
      @JvmName("setFallback")
      set(value) {
        _builder.setFallback(value)
      }
    public fun clearFallback() {
      _builder.clearFallback()
    }
    public var compression: org.dalvetec.proto.message.contents.Content.Compression
      @JvmName("getCompression")
      get() = _builder.getCompression()
      @JvmName("setCompression")
      set(value) {
        _builder.setCompression(value)
      }
    /**
     * Resets compression to its default, and because the field tracks presence, hasCompression()
     * then returns false.
     */
    public fun clearCompression() {
      _builder.clearCompression()
    }
    /**
     * Holds a nested message. Reading it while unset gives the default instance, so check
     * hasType() or use typeOrNull.
     */
    public var type: org.dalvetec.proto.message.contents.Content.ContentTypeId
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    public fun clearType() {
      _builder.clearType()
    }
    /**
     * @return Whether the compression field is set.
     */
    public fun hasCompression(): kotlin.Boolean {
      return _builder.hasCompression()
    }
    /**
     * @return Whether the fallback field is set.
     */
    public fun hasFallback(): kotlin.Boolean {
      return _builder.hasFallback()
    }
    /**
     * @return Whether the type field is set.
     */
    public fun hasType(): kotlin.Boolean {
      return _builder.hasType()
    }
  }
}
