/*
 * Provides a builder-style Kotlin DSL for SignedPrivateKey and its nested Secp256k1 message. The
 * signedPrivateKey and Secp256k1 functions start from an empty protobuf builder, wrap it in the
 * matching Dsl, run the caller's block against it and return the built message. The copy
 * extensions follow the same path but start from toBuilder(), so the receiver is left unchanged
 * and only the fields the block touches differ. Each Dsl holds one builder privately and forwards
 * every accessor to it, so all state lives in that builder until _build is called.
 */
package org.dalvetec.proto.message.contents

/**
 * Fields the block never sets keep their protobuf defaults, so an empty block returns a message
 * with hasPublicKey() false and no union member set.
 */
@kotlin.jvm.JvmName("_initializesignedPrivateKey")
public inline fun signedPrivateKey(block: SignedPrivateKeyKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey =
  SignedPrivateKeyKt.Dsl._create(org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.newBuilder()).apply { block() }._build()
/**
 * Kotlin DSL for building `SignedPrivateKey` messages.
 */
public object SignedPrivateKeyKt {
  // Builds a standalone Secp256k1 value, which becomes part of a SignedPrivateKey only once it is
  // passed to setSecp256K1.
  @kotlin.jvm.JvmName("_initializesecp256k1")
  public inline fun Secp256k1(block: SignedPrivateKeyKt.Secp256k1Kt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1 =
    Secp256k1Kt.Dsl._create(org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1.newBuilder()).apply { block() }._build()

  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey = _builder.build()

    @JvmName("getCreatedNs")
    public fun getCreatedNs(): kotlin.Long = _builder.getCreatedNs()
    @JvmName("setCreatedNs")
    public fun setCreatedNs(`value`: kotlin.Long) {
      _builder.setCreatedNs(value)
    }
    // Resets createdNs to the field default, not to any value it held before.
    public fun clearCreatedNs() {
      _builder.clearCreatedNs()
    }

    // Returns the default SignedPublicKey rather than null when the field is unset, so use
    // hasPublicKey or publicKeyOrNull to detect absence.
    @JvmName("getPublicKey")
    public fun getPublicKey(): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey = _builder.getPublicKey()
    @JvmName("setPublicKey")
    public fun setPublicKey(`value`: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey) {
      _builder.setPublicKey(value)
    }
    public fun clearPublicKey() {
      _builder.clearPublicKey()
    }
    /**
     * @return Whether the publicKey field is set.
     */
    public fun hasPublicKey(): kotlin.Boolean = _builder.hasPublicKey()

    // If the union holds no Secp256k1, the protobuf getter returns the default instance instead of
    // null, so check hasSecp256K1 or unionCase first.
    @JvmName("getSecp256K1")
    public fun getSecp256K1(): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1 = _builder.getSecp256K1()
    // Setting this member also makes Secp256k1 the selected union case.
    @JvmName("setSecp256K1")
    public fun setSecp256K1(`value`: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1) {
      _builder.setSecp256K1(value)
    }
    public fun clearSecp256K1() {
      _builder.clearSecp256K1()
    }
    /**
     * @return Whether the secp256k1 field is set.
     */
    public fun hasSecp256K1(): kotlin.Boolean = _builder.hasSecp256K1()
    // Drops whichever union member is set, after which hasSecp256K1 is false.
    public fun clearUnion() {
      _builder.clearUnion()
    }
    /**
     * Which member of the union is set.
     */
    public val unionCase: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.UnionCase
      @JvmName("getUnionCase")
      get() = _builder.getUnionCase()
  }

  public object Secp256k1Kt {
    public class Dsl private constructor(
      private val _builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1 = _builder.build()

      /**
       * ByteString is immutable, so bytes read or stored here cannot be altered afterwards through
       * another reference.
       */
      @JvmName("getBytes")
      public fun getBytes(): com.google.protobuf.ByteString = _builder.getBytes()
      @JvmName("setBytes")
      public fun setBytes(`value`: com.google.protobuf.ByteString) {
        _builder.setBytes(value)
      }
      public fun clearBytes() {
        _builder.clearBytes()
      }
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.copy(block: SignedPrivateKeyKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey =
  SignedPrivateKeyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Maps an unset publicKey to null, unlike getPublicKey, so callers can tell a missing key from an
 * empty one.
 */
public val org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKeyOrBuilder.publicKeyOrNull: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey?
  get() = if (hasPublicKey()) getPublicKey() else null

public val org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKeyOrBuilder.secp256K1OrNull: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1?
  get() = if (hasSecp256K1()) getSecp256K1() else null

/**
 * Copies only the nested value; the result must be set back into a SignedPrivateKey for the parent
 * to see the change.
 */
@kotlin.jvm.JvmSynthetic
public inline fun org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1.copy(block: SignedPrivateKeyKt.Secp256k1Kt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey.Secp256k1 =
  SignedPrivateKeyKt.Secp256k1Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
