/*
 * signature builds a new message from an empty builder. Each copy overload rebuilds one of the
 * three message types from its existing fields, and the OrNull properties turn an unselected union
 * member into null. All of these are inline, so the block runs directly against the Dsl and no
 * lambda object is created.
 */
package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("-initializesignature")
inline fun signature(block: org.dalvetec.proto.message.contents.SignatureKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature =
  org.dalvetec.proto.message.contents.SignatureKt.Dsl._create(org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.newBuilder()).apply { block() }._build()
/**
 * The overload is chosen by receiver type. The receiver is not changed, and the edited result is
 * returned as a new message.
 */
public inline fun org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact.copy(block: org.dalvetec.proto.message.contents.SignatureKt.ECDSACompactKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact =
  org.dalvetec.proto.message.contents.SignatureKt.ECDSACompactKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact.copy(block: org.dalvetec.proto.message.contents.SignatureKt.WalletECDSACompactKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact =
  org.dalvetec.proto.message.contents.SignatureKt.WalletECDSACompactKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.copy(block: org.dalvetec.proto.message.contents.SignatureKt.Dsl.() -> Unit): org.dalvetec.proto.message.contents.SignatureOuterClass.Signature =
  org.dalvetec.proto.message.contents.SignatureKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Because it is defined on SignatureOrBuilder, this works on a built Signature and on a Builder
 * alike. It returns null whenever the union holds the wallet member or nothing.
 */
@get:kotlin.jvm.JvmSynthetic
public inline val org.dalvetec.proto.message.contents.SignatureOuterClass.SignatureOrBuilder.ecdsaCompactOrNull: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.ECDSACompact?
  get() = if (hasEcdsaCompact()) getEcdsaCompact() else null

@get:kotlin.jvm.JvmSynthetic
public inline val org.dalvetec.proto.message.contents.SignatureOuterClass.SignatureOrBuilder.walletEcdsaCompactOrNull: org.dalvetec.proto.message.contents.SignatureOuterClass.Signature.WalletECDSACompact?
  get() = if (hasWalletEcdsaCompact()) getWalletEcdsaCompact() else null
