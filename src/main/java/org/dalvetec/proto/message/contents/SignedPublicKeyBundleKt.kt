/*
 * Builds SignedPublicKeyBundle messages, each of which pairs two SignedPublicKey messages: an
 * identity key and a pre key. signedPublicKeyBundle starts from an empty builder, while copy
 * starts from the receiver's toBuilder(). Both then run the caller's block against a Dsl that
 * forwards each call to its private builder before building the message. Each key's presence is
 * tracked separately by its has method and is exposed as null by identityKeyOrNull and
 * preKeyOrNull.
 */
package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("_initializesignedPublicKeyBundle")
public inline fun signedPublicKeyBundle(block: SignedPublicKeyBundleKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle =
  SignedPublicKeyBundleKt.Dsl._create(org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle.newBuilder()).apply { block() }._build()
/**
 * Kotlin DSL for building `SignedPublicKeyBundle` messages.
 */
public object SignedPublicKeyBundleKt {
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle.Builder
  ) {
    public companion object {
      /**
       * Wraps the passed builder without copying it, so every edit made through the Dsl lands in
       * that same builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle = _builder.build()

    /**
     * Returns the default SignedPublicKey, not null, when no identity key is set; hasIdentityKey
     * tells the two cases apart.
     */
    @JvmName("getIdentityKey")
    public fun getIdentityKey(): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey = _builder.getIdentityKey()
    @JvmName("setIdentityKey")
    public fun setIdentityKey(`value`: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey) {
      _builder.setIdentityKey(value)
    }
    public fun clearIdentityKey() {
      _builder.clearIdentityKey()
    }
    /**
     * @return Whether the identityKey field is set.
     */
    public fun hasIdentityKey(): kotlin.Boolean = _builder.hasIdentityKey()

    /**
     * As with the identity key, an unset pre key reads as the default instance.
     */
    @JvmName("getPreKey")
    public fun getPreKey(): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey = _builder.getPreKey()
    @JvmName("setPreKey")
    public fun setPreKey(`value`: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey) {
      _builder.setPreKey(value)
    }
    public fun clearPreKey() {
      _builder.clearPreKey()
    }
    /**
     * @return Whether the preKey field is set.
     */
    public fun hasPreKey(): kotlin.Boolean = _builder.hasPreKey()
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle.copy(block: SignedPublicKeyBundleKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundle =
  SignedPublicKeyBundleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when identityKey is unset, so a bundle missing one key can be detected without
 * calling hasIdentityKey separately.
 */
public val org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundleOrBuilder.identityKeyOrNull: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey?
  get() = if (hasIdentityKey()) getIdentityKey() else null

public val org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKeyBundleOrBuilder.preKeyOrNull: org.dalvetec.proto.message.contents.PublicKeyOuterClass.SignedPublicKey?
  get() = if (hasPreKey()) getPreKey() else null
