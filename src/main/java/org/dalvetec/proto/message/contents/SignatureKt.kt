/*
 * Provides Kotlin builder DSLs for the Signature message and its two nested signature kinds,
 * ECDSACompact and WalletECDSACompact. Each Dsl privately wraps one protobuf builder and forwards
 * every property, clear and has call to it, and _build then yields the immutable message. The
 * top-level Dsl chooses between the two kinds through the union oneof. The nested factories build
 * the values that go into that union.
 */
package org.dalvetec.proto.message.contents

import com.google.protobuf.ByteString as d31

@Suppress("UNUSED")
object SignatureKt {
  /**
   * Starts from an empty builder, so the result holds what the block sets and default values for
   * every other field.
   */
  @kotlin.jvm.JvmName("-initializeeCDSACompact")
  inline fun eCDSACompact(block: org.dalvetec.proto.message.contents.SignatureKt.ECDSACompactKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact =
    org.dalvetec.proto.message.contents.SignatureKt.ECDSACompactKt.Dsl._create(org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact.newBuilder()).apply { block() }._build()
  /**
   * Follows the same flow as eCDSACompact but fills a WalletECDSACompact builder. That is a
   * distinct message type even though its fields match.
   */
  @kotlin.jvm.JvmName("-initializewalletECDSACompact")
  inline fun walletECDSACompact(block: org.dalvetec.proto.message.contents.SignatureKt.WalletECDSACompactKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact =
    org.dalvetec.proto.message.contents.SignatureKt.WalletECDSACompactKt.Dsl._create(org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact.newBuilder()).apply { block() }._build()
  object ECDSACompactKt {
    class Dsl
    private constructor(
      private val _builder: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(
          builder: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact.Builder
        ): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact =
        _builder.build()

      var bytes: d31
        @JvmName("getBytes") get() = _builder.getBytes()
        @JvmName("setBytes")
        set(value) {
          _builder.setBytes(value)
        }
      fun clearBytes() {
        _builder.clearBytes()
      }

      // recovery is a scalar with no presence check: after clearRecovery, the getter returns the
      // field's default, which reads the same as having set that value explicitly.
      var recovery: kotlin.Int
        @JvmName("getRecovery") get() = _builder.getRecovery()
        @JvmName("setRecovery")
        set(value) {
          _builder.setRecovery(value)
        }
      fun clearRecovery() {
        _builder.clearRecovery()
      }
    }
  }
  object WalletECDSACompactKt {
    class Dsl
    private constructor(
      private val _builder: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(
          builder: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact.Builder
        ): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact =
        _builder.build()

      var bytes: d31
        @JvmName("getBytes") get() = _builder.getBytes()
        @JvmName("setBytes")
        set(value) {
          _builder.setBytes(value)
        }
      fun clearBytes() {
        _builder.clearBytes()
      }

      var recovery: kotlin.Int
        @JvmName("getRecovery") get() = _builder.getRecovery()
        @JvmName("setRecovery")
        set(value) {
          _builder.setRecovery(value)
        }
      fun clearRecovery() {
        _builder.clearRecovery()
      }
    }
  }
  /**
   * ecdsaCompact and walletEcdsaCompact belong to one oneof, so setting one replaces the other.
   * For example, after ecdsaCompact = a and then walletEcdsaCompact = b, hasEcdsaCompact is false
   * and unionCase names the wallet member.
   */
  class Dsl
  private constructor(
    private val _builder: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(
        builder: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.Builder
      ): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature =
      _builder.build()

    var ecdsaCompact: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact
      // If the other union member is set, or no member is set, this returns a default ECDSACompact
      // rather than null. Check hasEcdsaCompact or unionCase first.
      @JvmName("getEcdsaCompact") get() = _builder.getEcdsaCompact()
      @JvmName("setEcdsaCompact")
      set(value) {
        _builder.setEcdsaCompact(value)
      }
    fun clearEcdsaCompact() {
      _builder.clearEcdsaCompact()
    }
    /**
     * @return Whether the ecdsaCompact field is set.
     */
    fun hasEcdsaCompact(): kotlin.Boolean {
      return _builder.hasEcdsaCompact()
    }

    var walletEcdsaCompact: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact
      // Returns a default WalletECDSACompact when this member is not the selected one, so pair it
      // with hasWalletEcdsaCompact.
      @JvmName("getWalletEcdsaCompact") get() = _builder.getWalletEcdsaCompact()
      @JvmName("setWalletEcdsaCompact")
      set(value) {
        _builder.setWalletEcdsaCompact(value)
      }
    fun clearWalletEcdsaCompact() {
      _builder.clearWalletEcdsaCompact()
    }
    /**
     * @return Whether the walletEcdsaCompact field is set.
     */
    fun hasWalletEcdsaCompact(): kotlin.Boolean {
      return _builder.hasWalletEcdsaCompact()
    }

    // Reports which union member is currently set, or the not-set case on a fresh builder or after
    // clearUnion.
    val unionCase: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.UnionCase
      @JvmName("getUnionCase") get() = _builder.getUnionCase()

    // Clears whichever member is set. clearEcdsaCompact, by contrast, acts only when its own
    // member is the selected one.
    fun clearUnion() {
      _builder.clearUnion()
    }
  }
}
