// The DSL object of protoc's Kotlin output for this message; the top-level builders are in SignedEciesCiphertextKtKt.kt.
package org.dalvetec.proto.message.contents

/**
 * Protobuf type `org.dalvetec.proto.message.contents.SignedEciesCiphertext`
 */
public object SignedEciesCiphertextKt {
  /**
   * DSL over SignedEciesCiphertext, where eciesBytes holds raw bytes and signature holds a nested
   * message. The Ecies type below is built separately, and nothing here ties the bytes to an Ecies
   * value.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Builder): Dsl = Dsl(builder)
    }

    /**
     * JvmSynthetic hides this from Java; it snapshots the builder into an immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext = _builder.build()

    /**
     * <code>bytes ecies_bytes = 1;</code>
     */
    public var eciesBytes: com.google.protobuf.ByteString
      @JvmName("getEciesBytes")
      get() = _builder.eciesBytes
      @JvmName("setEciesBytes")
      set(value) {
        // Stores the ByteString as given; the Dsl does not parse or check it.
        _builder.eciesBytes = value
      }
    /**
     * `bytes ecies_bytes = 1;`
     */
    public fun clearEciesBytes() {
      // Resets eciesBytes to ByteString.EMPTY.
      _builder.clearEciesBytes()
    }

    /**
     * `.org.dalvetec.proto.message.contents.Signature signature = 2;`
     */
    public var signature: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature
      /**
       * Returns the default Signature, not null, while no signature is assigned.
       */
      @JvmName("getSignature")
      get() = _builder.signature
      @JvmName("setSignature")
      set(value) {
        // Replaces the entire signature message and makes hasSignature true.
        _builder.signature = value
      }
    /**
     * `.org.dalvetec.proto.message.contents.Signature signature = 2;`
     */
    public fun clearSignature() {
      // After clearing, hasSignature is false and the getter gives the default again.
      _builder.clearSignature()
    }
    /**
     * `.org.dalvetec.proto.message.contents.Signature signature = 2;`
     * @return Whether the signature field is set.
     */
    public fun hasSignature(): kotlin.Boolean {
      // Only the signature has presence. eciesBytes does not, so an empty value cannot be told
      // from an unset one.
      return _builder.hasSignature()
    }
  }
  /**
   * The hyphen in the JVM name keeps this out of reach of Java source. A call like ecies { iv =
   * ivBytes; mac = macBytes } makes a new Ecies builder, runs the block on its Dsl and then
   * builds; any field the block skips keeps ByteString.EMPTY.
   */
  @kotlin.jvm.JvmName("-initializeecies")
  public inline fun ecies(block: org.dalvetec.proto.message.contents.SignedEciesCiphertextKt.EciesKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Ecies =
    org.dalvetec.proto.message.contents.SignedEciesCiphertextKt.EciesKt.Dsl._create(org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Ecies.newBuilder()).apply { block() }._build()
  /**
   * Protobuf type `org.dalvetec.proto.message.contents.SignedEciesCiphertext.Ecies`
   */
  public object EciesKt {
    // Wraps the Ecies builder. Because of the ProtoDslMarker, fields of an enclosing
    // SignedEciesCiphertext Dsl are not reachable by implicit receiver inside an ecies block.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Ecies.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Ecies.Builder): Dsl = Dsl(builder)
      }

      /**
       * Each call returns a new immutable Ecies built from the builder's current fields.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): org.dalvetec.proto.message.contents.CiphertextOuterClass.SignedEciesCiphertext.Ecies = _builder.build()

      /**
       * <code>bytes ephemeral_public_key = 1;</code>
       */
      public var ephemeralPublicKey: com.google.protobuf.ByteString
        /**
         * Reads ByteString.EMPTY when the key was never set.
         */
        @JvmName("getEphemeralPublicKey")
        get() = _builder.ephemeralPublicKey
        @JvmName("setEphemeralPublicKey")
        set(value) {
          _builder.ephemeralPublicKey = value
        }
      /**
       * `bytes ephemeral_public_key = 1;`
       */
      public fun clearEphemeralPublicKey() {
        _builder.clearEphemeralPublicKey()
      }

      /**
       * <code>bytes iv = 2;</code>
       */
      public var iv: com.google.protobuf.ByteString
        @JvmName("getIv")
        get() = _builder.iv
        @JvmName("setIv")
        set(value) {
          _builder.iv = value
        }
      /**
       * `bytes iv = 2;`
       */
      public fun clearIv() {
        _builder.clearIv()
      }

      /**
       * <code>bytes mac = 3;</code>
       */
      public var mac: com.google.protobuf.ByteString
        /**
         * Any mac value is stored as given; this class runs no check against iv or ciphertext.
         */
        @JvmName("getMac")
        get() = _builder.mac
        @JvmName("setMac")
        set(value) {
          _builder.mac = value
        }
      /**
       * `bytes mac = 3;`
       */
      public fun clearMac() {
        _builder.clearMac()
      }

      /**
       * <code>bytes ciphertext = 4;</code>
       */
      public var ciphertext: com.google.protobuf.ByteString
        /**
         * This ciphertext is a bytes field, unlike the ciphertext of MessageV1, which is a
         * Ciphertext message.
         */
        @JvmName("getCiphertext")
        get() = _builder.ciphertext
        @JvmName("setCiphertext")
        set(value) {
          _builder.ciphertext = value
        }
      /**
       * `bytes ciphertext = 4;`
       */
      public fun clearCiphertext() {
        // Resets ciphertext to ByteString.EMPTY and leaves the key, iv and mac unchanged.
        _builder.clearCiphertext()
      }
    }
  }
}
