/*
 * Builds SignedPublicKey messages, each holding key bytes plus an optional Signature message.
 * signedPublicKey and copy differ only in their starting builder, either empty or the receiver's
 * toBuilder(). The block edits that builder through the Dsl, and _build returns the finished
 * message. keyBytes has no has method, while the signature's presence is tracked and is exposed as
 * null by signatureOrNull.
 */
package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("_initializesignedPublicKey")
public inline fun signedPublicKey(block: SignedPublicKeyKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey =
  SignedPublicKeyKt.Dsl._create(org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey.newBuilder()).apply { block() }._build()
/**
 * Kotlin DSL for building `SignedPublicKey` messages.
 */
public object SignedPublicKeyKt {
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey = _builder.build()

    @JvmName("getKeyBytes")
    public fun getKeyBytes(): com.google.protobuf.ByteString = _builder.getKeyBytes()
    @JvmName("setKeyBytes")
    public fun setKeyBytes(`value`: com.google.protobuf.ByteString) {
      _builder.setKeyBytes(value)
    }
    /**
     * Resets keyBytes to its default, and without a has method this reads the same as having set
     * the default value.
     */
    public fun clearKeyBytes() {
      _builder.clearKeyBytes()
    }

    /**
     * Returns the default Signature when unset; hasSignature or signatureOrNull distinguishes that
     * case.
     */
    @JvmName("getSignature")
    public fun getSignature(): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature = _builder.getSignature()
    @JvmName("setSignature")
    public fun setSignature(`value`: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature) {
      _builder.setSignature(value)
    }
    public fun clearSignature() {
      _builder.clearSignature()
    }
    /**
     * @return Whether the signature field is set.
     */
    public fun hasSignature(): kotlin.Boolean = _builder.hasSignature()
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey.copy(block: SignedPublicKeyKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey =
  SignedPublicKeyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyOrBuilder.signatureOrNull: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature?
  get() = if (hasSignature()) getSignature() else null
