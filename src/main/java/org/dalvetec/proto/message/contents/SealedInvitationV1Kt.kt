/*
 * Provides a Kotlin DSL over a SealedInvitationV1 builder that holds header bytes and a ciphertext
 * message. Each accessor forwards to the wrapped builder, which collects the edits until _build
 * returns the immutable message. Only ciphertext has a presence check; headerBytes is a scalar
 * bytes field with no has-method.
 */
package org.dalvetec.proto.message.contents

import com.google.protobuf.ByteString as d31

@Suppress("UNUSED")
object SealedInvitationV1Kt {
  class Dsl
  private constructor(
    private val _builder: org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(
        builder: org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1.Builder
      ): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1 =
      _builder.build()

    var headerBytes: d31
      @JvmName("getHeaderBytes") get() = _builder.getHeaderBytes()
      @JvmName("setHeaderBytes")
      set(value) {
        _builder.setHeaderBytes(value)
      }
    fun clearHeaderBytes() {
      _builder.clearHeaderBytes()
    }

    var ciphertext: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext
      @JvmName("getCiphertext") get() = _builder.getCiphertext()
      @JvmName("setCiphertext")
      set(value) {
        _builder.setCiphertext(value)
      }
    fun clearCiphertext() {
      _builder.clearCiphertext()
    }
    /**
     * @return Whether the ciphertext field is set.
     */
    fun hasCiphertext(): kotlin.Boolean {
      return _builder.hasCiphertext()
    }
  }
}
