/*
 * Builds and edits PublicKeyBundle protobuf messages through a Kotlin builder DSL. Both
 * publicKeyBundle and the copy extension wrap a Builder in a Dsl via _create, run the caller's
 * block on it, then call _build to get an immutable message. They differ only in whether the
 * builder starts empty (newBuilder) or filled from an existing message (toBuilder). Dsl members
 * forward every read, write, clear and presence check straight to that one builder.
 */
package org.dalvetec.proto.message.contents

/**
 * Fields the block never assigns stay unset in the returned message, so hasIdentityKey and
 * hasPreKey report false for them.
 */
@kotlin.jvm.JvmName("-initializepublicKeyBundle")
inline fun publicKeyBundle(block: org.dalvetec.proto.message.contents.PublicKeyBundleKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle =
  org.dalvetec.proto.message.contents.PublicKeyBundleKt.Dsl._create(org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle.newBuilder()).apply { block() }._build()
object PublicKeyBundleKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions, whose bodies land in callers, reach this
       * internal factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle = _builder.build()

    /**
     * The identity key field.
     */
     var identityKey: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKey
      /**
       * An unset field reads as the protobuf default instance, not null, so use hasIdentityKey or
       * identityKeyOrNull to test presence.
       */
      @JvmName("getIdentityKey")
      get() = _builder.getIdentityKey()
      @JvmName("setIdentityKey")
      set(value) {
        _builder.setIdentityKey(value)
      }
    /**
     * Clears the identity key field.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearIdentityKey")
    fun clearIdentityKey() {
      // After this, hasIdentityKey returns false until the setter runs again.
      _builder.clearIdentityKey()
    }
    /**
     * @return Whether the identityKey field is set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("hasIdentityKey")
    fun hasIdentityKey(): kotlin.Boolean {
      return _builder.hasIdentityKey()
    }

    /**
     * The pre key field.
     */
     var preKey: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKey
      @JvmName("getPreKey")
      get() = _builder.getPreKey()
      @JvmName("setPreKey")
      set(value) {
        _builder.setPreKey(value)
      }
    /**
     * Clears the pre key field.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearPreKey")
    fun clearPreKey() {
      _builder.clearPreKey()
    }
    /**
     * @return Whether the preKey field is set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("hasPreKey")
    fun hasPreKey(): kotlin.Boolean {
      return _builder.hasPreKey()
    }
  }
}
/**
 * toBuilder copies the receiver's fields, so the block overrides only what it sets and the
 * receiver message itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle.copy(block: org.dalvetec.proto.message.contents.PublicKeyBundleKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle =
  org.dalvetec.proto.message.contents.PublicKeyBundleKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The identity key field, or null when it is not set.
 */
inline val org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundleOrBuilder.identityKeyOrNull: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKey?
  get() = if (hasIdentityKey()) getIdentityKey() else null

/**
 * The pre key field, or null when it is not set.
 */
inline val org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundleOrBuilder.preKeyOrNull: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKey?
  get() = if (hasPreKey()) getPreKey() else null
