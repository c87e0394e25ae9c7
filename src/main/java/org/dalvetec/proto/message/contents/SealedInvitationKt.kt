/*
 * Adapts a SealedInvitation builder to a Kotlin DSL. Each property and clear call forwards
 * straight to the wrapped builder, and _build turns that builder into the immutable message. The
 * version oneof has v1 as its only member.
 */
package org.dalvetec.proto.message.contents

@Suppress("UNUSED")
object SealedInvitationKt {
  class Dsl
  private constructor(
    private val _builder: org.dalvetec.proto.message.contents.Invitation.SealedInvitation.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(
        builder: org.dalvetec.proto.message.contents.Invitation.SealedInvitation.Builder
      ): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.Invitation.SealedInvitation =
      _builder.build()

    var v1: org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1
      // When v1 is unset, this returns the default SealedInvitationV1 rather than null, so use
      // hasV1 to tell the two cases apart.
      @JvmName("getV1") get() = _builder.getV1()
      @JvmName("setV1")
      set(value) {
        _builder.setV1(value)
      }
    fun clearV1() {
      _builder.clearV1()
    }
    /**
     * @return Whether the v1 field is set.
     */
    fun hasV1(): kotlin.Boolean {
      return _builder.hasV1()
    }

    val versionCase: org.dalvetec.proto.message.contents.Invitation.SealedInvitation.VersionCase
      @JvmName("getVersionCase") get() = _builder.getVersionCase()

    fun clearVersion() {
      _builder.clearVersion()
    }
  }
}
