// The DSL object of protoc's Kotlin output for this message; the top-level builders are in CiphertextKtKt.kt.
package org.dalvetec.proto.message.contents

/**
 * Protobuf type `org.dalvetec.proto.message.contents.Ciphertext`
 */
public object CiphertextKt {
  /**
   * DSL over a Ciphertext builder whose single field sits in the oneof union; setting
   * aes256GcmHkdfSha256 is what selects that case.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext = _builder.build()

    /**
     * `.org.dalvetec.proto.message.contents.Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;`
     */
    public var aes256GcmHkdfSha256: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256
      /**
       * Outside this case, the getter returns the default Aes256gcmHkdfsha256, with empty salt,
       * nonce and payload, and never null.
       */
      @JvmName("getAes256GcmHkdfSha256")
      get() = _builder.aes256GcmHkdfSha256
      @JvmName("setAes256GcmHkdfSha256")
      set(value) {
        // Assigning also sets unionCase to this field's case; any other member the union held is
        // dropped.
        _builder.aes256GcmHkdfSha256 = value
      }
    /**
     * `.org.dalvetec.proto.message.contents.Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;`
     */
    public fun clearAes256GcmHkdfSha256() {
      // Clears only when the union currently holds this field; if the union holds something else,
      // that value stays.
      _builder.clearAes256GcmHkdfSha256()
    }
    /**
     * `.org.dalvetec.proto.message.contents.Ciphertext.Aes256gcmHkdfsha256 aes256_gcm_hkdf_sha256 = 1;`
     * @return Whether the aes256GcmHkdfSha256 field is set.
     */
    public fun hasAes256GcmHkdfSha256(): kotlin.Boolean {
      // True exactly when unionCase names this field.
      return _builder.hasAes256GcmHkdfSha256()
    }
    /**
     * Read-only view of which oneof member is set; on a fresh builder or after clearUnion it is
     * UNION_NOT_SET.
     */
    public val unionCase: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.UnionCase
      @JvmName("getUnionCase")
      get() = _builder.unionCase

    /**
     * Empties the union whatever it holds, unlike clearAes256GcmHkdfSha256, which acts only on its
     * own case.
     */
    public fun clearUnion() {
      _builder.clearUnion()
    }
  }
  /**
   * The hyphen in the JVM name is not legal in a Java identifier, so Java callers cannot reach
   * this. Kotlin code builds the nested message with it, as in aes256GcmHkdfSha256 =
   * aes256gcmHkdfsha256 { payload = bytes }; the block runs on a fresh builder and the result is
   * built once the block returns.
   */
  @kotlin.jvm.JvmName("-initializeaes256gcmHkdfsha256")
  public inline fun aes256gcmHkdfsha256(block: org.dalvetec.proto.message.contents.CiphertextKt.Aes256gcmHkdfsha256Kt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 =
    org.dalvetec.proto.message.contents.CiphertextKt.Aes256gcmHkdfsha256Kt.Dsl._create(org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.newBuilder()).apply { block() }._build()
  /**
   * Protobuf type `org.dalvetec.proto.message.contents.Ciphertext.Aes256gcmHkdfsha256`
   */
  public object Aes256gcmHkdfsha256Kt {
    // Same pattern one level down: this Dsl wraps the nested message's own builder, separate from
    // the outer Ciphertext builder.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256.Builder): Dsl = Dsl(builder)
      }

      /**
       * Called by aes256gcmHkdfsha256 once the block has run, so the returned message holds every
       * field the block set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext.Aes256gcmHkdfsha256 = _builder.build()

      /**
       * <code>bytes hkdf_salt = 1;</code>
       */
      public var hkdfSalt: com.google.protobuf.ByteString
        /**
         * An unset salt reads as ByteString.EMPTY, not null.
         */
        @JvmName("getHkdfSalt")
        get() = _builder.hkdfSalt
        @JvmName("setHkdfSalt")
        set(value) {
          _builder.hkdfSalt = value
        }
      /**
       * `bytes hkdf_salt = 1;`
       */
      public fun clearHkdfSalt() {
        _builder.clearHkdfSalt()
      }

      /**
       * <code>bytes gcm_nonce = 2;</code>
       */
      public var gcmNonce: com.google.protobuf.ByteString
        /**
         * No length is checked for the nonce.
         */
        @JvmName("getGcmNonce")
        get() = _builder.gcmNonce
        @JvmName("setGcmNonce")
        set(value) {
          _builder.gcmNonce = value
        }
      /**
       * `bytes gcm_nonce = 2;`
       */
      public fun clearGcmNonce() {
        _builder.clearGcmNonce()
      }

      /**
       * <code>bytes payload = 3;</code>
       */
      public var payload: com.google.protobuf.ByteString
        @JvmName("getPayload")
        get() = _builder.payload
        @JvmName("setPayload")
        set(value) {
          _builder.payload = value
        }
      /**
       * `bytes payload = 3;`
       */
      public fun clearPayload() {
        // Returns payload to ByteString.EMPTY; the other two fields keep their values.
        _builder.clearPayload()
      }
    }
  }
}
