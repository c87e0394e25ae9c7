/*
 * Wraps Authn.Token.Builder so Kotlin code can read and write a token's auth data bytes, signature
 * and identity key as properties. Every getter, setter, clear and has call forwards to the single
 * private builder, so the Dsl keeps no state of its own. Callers get a Dsl only through _create
 * and finish with _build. The inline token and copy functions call these two in that order.
 */
package org.dalvetec.proto.message.api.v1

import com.google.protobuf.ByteString
import org.dalvetec.proto.message.contents.PublicKeyOuterClass
import org.dalvetec.proto.message.contents.SignatureOuterClass

object TokenKt {
  /**
   * The private constructor means an instance can only come from _create, which binds each Dsl to
   * the builder it is given.
   */
  public class Dsl private constructor(
    private val _builder: Authn.Token.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Authn.Token.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a Token from the builder's current state, so setters called later do not
     * change tokens already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Authn.Token = _builder.build()

    public var authDataBytes: ByteString
      @JvmName("getAuthDataBytes")
      get() = _builder.getAuthDataBytes()
      @JvmName("setAuthDataBytes")
      set(value) {
        _builder.setAuthDataBytes(value)
      }
    public fun clearAuthDataBytes() {
      _builder.clearAuthDataBytes()
    }

    public var authDataSignature: SignatureOuterClass.Signature
      @JvmName("getAuthDataSignature")
      get() = _builder.getAuthDataSignature()
      @JvmName("setAuthDataSignature")
      set(value) {
        _builder.setAuthDataSignature(value)
      }
    public fun clearAuthDataSignature() {
      _builder.clearAuthDataSignature()
    }
    /**
     * @return Whether the authDataSignature field is set.
     */
    public fun hasAuthDataSignature(): Boolean {
      return _builder.hasAuthDataSignature()
    }

    public var identityKey: PublicKeyOuterClass.PublicKey
      @JvmName("getIdentityKey")
      get() = _builder.getIdentityKey()
      @JvmName("setIdentityKey")
      set(value) {
        _builder.setIdentityKey(value)
      }
    public fun clearIdentityKey() {
      _builder.clearIdentityKey()
    }
    /**
     * @return Whether the identityKey field is set.
     */
    public fun hasIdentityKey(): Boolean {
      return _builder.hasIdentityKey()
    }
  }
}
