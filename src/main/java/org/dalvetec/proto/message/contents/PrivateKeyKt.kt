/*
 * Builds PrivateKey messages and their nested Secp256k1 value through Kotlin builder blocks. Each
 * Dsl wraps one mutable builder and passes every property read, write and clear straight to it. A
 * block runs against the Dsl, and then _build turns the builder into an immutable message. A
 * Secp256k1 value can be built with secp256k1 { ... } and then assigned to the secp256K1 property.
 */
package org.dalvetec.proto.message.contents

import com.google.protobuf.ByteString as d31

public object PrivateKeyKt {
  /**
   * The hyphen in the JVM name means Java source cannot call this function by name. Because it is
   * inline, its body, including the _create and _build calls, is copied into each caller.
   */
  @kotlin.jvm.JvmName("-initializesecp256k1")
  public inline fun secp256k1(block: org.dalvetec.proto.message.contents.PrivateKeyKt.Secp256k1Kt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1 =
    org.dalvetec.proto.message.contents.PrivateKeyKt.Secp256k1Kt.Dsl._create(org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1.newBuilder()).apply { block() }._build()

  /**
   * Only _create can build a Dsl, so each Dsl owns the single builder passed to it.
   */
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Builder): org.dalvetec.proto.message.contents.PrivateKeyKt.Dsl = org.dalvetec.proto.message.contents.PrivateKeyKt.Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey = _builder.build()

    public var timestamp: kotlin.Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }
    public fun clearTimestamp() {
      _builder.clearTimestamp()
    }

     // An unset publicKey reads as the default PublicKey instance, not null; hasPublicKey tells
     // the two apart.
     public var publicKey: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKey
      @JvmName("getPublicKey")
      get() = _builder.getPublicKey()
      @JvmName("setPublicKey")
      set(value) {
        _builder.setPublicKey(value)
      }
    public fun clearPublicKey() {
      _builder.clearPublicKey()
    }
    /**
     * @return Whether the publicKey field is set.
     */
    public fun hasPublicKey(): kotlin.Boolean {
      return _builder.hasPublicKey()
    }

     public var secp256K1: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1
      @JvmName("getSecp256K1")
      get() = _builder.getSecp256K1()
      @JvmName("setSecp256K1")
      set(value) {
        _builder.setSecp256K1(value)
      }
    public fun clearSecp256K1() {
      _builder.clearSecp256K1()
    }
    /**
     * @return Whether the secp256k1 field is set.
     */
    public fun hasSecp256K1(): kotlin.Boolean {
      return _builder.hasSecp256K1()
    }

    // Shows which case of the union group the builder holds; after clearUnion it reports the
    // not-set case.
    public val unionCase: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.UnionCase
      @JvmName("getUnionCase")
      get() = _builder.getUnionCase()

    public fun clearUnion() {
      _builder.clearUnion()
    }
  }

  public object Secp256k1Kt {
    public class Dsl private constructor(
      private val _builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1.Builder): org.dalvetec.proto.message.contents.PrivateKeyKt.Secp256k1Kt.Dsl = org.dalvetec.proto.message.contents.PrivateKeyKt.Secp256k1Kt.Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey.Secp256k1 = _builder.build()

      /**
       * clearBytes restores the empty ByteString default.
       */
      public var bytes: d31
        @JvmName("getBytes")
        get() = _builder.getBytes()
        @JvmName("setBytes")
        set(value) {
          _builder.setBytes(value)
        }
      public fun clearBytes() {
        _builder.clearBytes()
      }
    }
  }
}
