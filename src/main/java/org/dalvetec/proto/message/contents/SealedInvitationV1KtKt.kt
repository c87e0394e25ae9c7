/*
 * Builds a SealedInvitationV1 from an empty builder or, through copy, from a builder pre-filled
 * with an existing message, running the DSL block before the build. ciphertextOrNull returns null
 * in place of the default message that the plain getter gives.
 */
package org.dalvetec.proto.message.contents

/**
 * The hyphen in the JVM name keeps this function out of reach of Java source.
 */
@kotlin.jvm.JvmName("-initializesealedInvitationV1")
inline fun sealedInvitationV1(block: org.dalvetec.proto.message.contents.SealedInvitationV1Kt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1 =
  org.dalvetec.proto.message.contents.SealedInvitationV1Kt.Dsl._create(org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1.newBuilder()).apply { block() }._build()
public inline fun org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1.copy(block: org.dalvetec.proto.message.contents.SealedInvitationV1Kt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1 =
  org.dalvetec.proto.message.contents.SealedInvitationV1Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
@get:kotlin.jvm.JvmSynthetic
public inline val org.dalvetec.proto.message.contents.Invitation.SealedInvitationV1OrBuilder.ciphertextOrNull: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext?
  get() = if (hasCiphertext()) getCiphertext() else null
