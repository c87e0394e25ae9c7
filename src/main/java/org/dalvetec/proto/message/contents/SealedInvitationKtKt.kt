/*
 * sealedInvitation starts from an empty builder, while copy starts from a builder seeded with the
 * receiver's fields; both run the block on that builder and then build. v1OrNull maps an unset v1
 * to null.
 */
package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("-initializesealedInvitation")
inline fun sealedInvitation(block: org.dalvetec.proto.message.contents.SealedInvitationKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.Invitation.SealedInvitation =
  org.dalvetec.proto.message.contents.SealedInvitationKt.Dsl._create(org.dalvetec.proto.message.contents.Invitation.SealedInvitation.newBuilder()).apply { block() }._build()
/**
 * The receiver message is left unchanged; only the returned message carries the block's edits.
 */
public inline fun org.dalvetec.proto.message.contents.Invitation.SealedInvitation.copy(block: org.dalvetec.proto.message.contents.SealedInvitationKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.Invitation.SealedInvitation =
  org.dalvetec.proto.message.contents.SealedInvitationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@get:kotlin.jvm.JvmSynthetic
public inline val org.dalvetec.proto.message.contents.Invitation.SealedInvitationOrBuilder.v1OrNull: org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1?
  get() = if (hasV1()) getV1() else null
