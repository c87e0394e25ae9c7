// The DSL object of protoc's Kotlin output for this message; the top-level builders are in PrivateKeyBundleV2KtKt.kt.
package org.dalvetec.proto.message.contents

/**
 * Protobuf type `org.dalvetec.proto.message.contents.PrivateKeyBundleV2`
 */
public object PrivateKeyBundleV2Kt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV2.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV2.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV2 = _builder.build()

    /**
     * `.org.dalvetec.proto.message.contents.SignedPrivateKey identity_key = 1;`
     */
    public var identityKey: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey
      @JvmName("getIdentityKey")
      get() = _builder.identityKey
      @JvmName("setIdentityKey")
      set(value) {
        _builder.identityKey = value
      }
    /**
     * `.org.dalvetec.proto.message.contents.SignedPrivateKey identity_key = 1;`
     */
    public fun clearIdentityKey() {
      _builder.clearIdentityKey()
    }
    /**
     * `.org.dalvetec.proto.message.contents.SignedPrivateKey identity_key = 1;`
     * @return Whether the identityKey field is set.
     */
    public fun hasIdentityKey(): kotlin.Boolean {
      return _builder.hasIdentityKey()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PreKeysProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .org.dalvetec.proto.message.contents.SignedPrivateKey pre_keys = 2;`
     */
     public val preKeys: com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey, PreKeysProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.preKeysList
      )
    /**
     * `repeated .org.dalvetec.proto.message.contents.SignedPrivateKey pre_keys = 2;`
     * @param value The preKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPreKeys")
    public fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey, PreKeysProxy>.add(value: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey) {
      _builder.addPreKeys(value)
    }
    /**
     * `repeated .org.dalvetec.proto.message.contents.SignedPrivateKey pre_keys = 2;`
     * @param value The preKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPreKeys")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey, PreKeysProxy>.plusAssign(value: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey) {
      add(value)
    }
    /**
     * `repeated .org.dalvetec.proto.message.contents.SignedPrivateKey pre_keys = 2;`
     * @param values The preKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPreKeys")
    public fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey, PreKeysProxy>.addAll(values: kotlin.collections.Iterable<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey>) {
      _builder.addAllPreKeys(values)
    }
    /**
     * `repeated .org.dalvetec.proto.message.contents.SignedPrivateKey pre_keys = 2;`
     * @param values The preKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPreKeys")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey, PreKeysProxy>.plusAssign(values: kotlin.collections.Iterable<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey>) {
      addAll(values)
    }
    /**
     * `repeated .org.dalvetec.proto.message.contents.SignedPrivateKey pre_keys = 2;`
     * @param index The index to set the value at.
     * @param value The preKeys to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPreKeys")
    public operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey, PreKeysProxy>.set(index: kotlin.Int, value: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey) {
      _builder.setPreKeys(index, value)
    }
    /**
     * `repeated .org.dalvetec.proto.message.contents.SignedPrivateKey pre_keys = 2;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPreKeys")
    public fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey, PreKeysProxy>.clear() {
      _builder.clearPreKeys()
    }
  }
}
