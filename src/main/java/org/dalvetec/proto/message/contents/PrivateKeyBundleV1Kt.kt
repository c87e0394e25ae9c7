/*
 * Wraps a PrivateKeyBundleV1 builder in a Kotlin DSL so that a bundle can be filled in with
 * property syntax and list operators. A Dsl is built by _create around a builder, the caller's
 * block edits it, and _build turns it into a message. Every property and list operation writes
 * straight through to that one builder. The single identityKey field gets get, set, clear and has
 * operations. The repeated preKeys field is a DslList tagged with PreKeysProxy, so the add,
 * plusAssign, set and clear extensions below apply only to this field's list.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.message.contents

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy

object PrivateKeyBundleV1Kt {
  /**
   * The constructor is private, so the companion's _create is the way in, and the inline functions
   * privateKeyBundleV1 and copy use it.
   */
  class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV1.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory, and JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV1.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV1 = _builder.build()

    var identityKey: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey
      @JvmName("getIdentityKey")
      get() = _builder.getIdentityKey()
      @JvmName("setIdentityKey")
      set(value) {
        _builder.setIdentityKey(value)
      }
    fun clearIdentityKey() {
      _builder.clearIdentityKey()
    }
    /**
     * @return Whether the identityKey field is set.
     */
    fun hasIdentityKey(): Boolean {
      return _builder.hasIdentityKey()
    }

     /**
      * Each read wraps the builder's current list again, and that list cannot be changed directly,
      * so edits must go through the extensions below.
      */
     val preKeys: DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey, PreKeysProxy>
      @kotlin.jvm.JvmSynthetic
      get() = DslList(
        _builder.getPreKeysList()
      )
    /**
     * @param value The preKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPreKeys")
    fun DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey, PreKeysProxy>.add(value: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey) {
      _builder.addPreKeys(value)
    }
    /**
     * @param value The preKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPreKeys")
    operator fun DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey, PreKeysProxy>.plusAssign(value: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey) {
      // This hands off to add, so `preKeys += key` and `preKeys.add(key)` do the same thing.
      add(value)
    }
    /**
     * @param values The preKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPreKeys")
    fun DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey, PreKeysProxy>.addAll(values: kotlin.collections.Iterable<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey>) {
      _builder.addAllPreKeys(values)
    }
    /**
     * @param values The preKeys to add.
    */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPreKeys")
    operator fun DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey, PreKeysProxy>.plusAssign(values: kotlin.collections.Iterable<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The preKeys to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPreKeys")
    operator fun DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey, PreKeysProxy>.set(index: kotlin.Int, value: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey) {
      // The index must already exist: with two keys, only 0 and 1 are accepted.
      _builder.setPreKeys(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPreKeys")
    fun DslList<org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey, PreKeysProxy>.clear() {
      _builder.clearPreKeys()
    }
    /**
     * This empty marker type only ties these extensions to the preKeys list.
     */
    class PreKeysProxy private constructor() : DslProxy()
 }
}
