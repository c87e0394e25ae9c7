/*
 * Entry points for Authn.Token: token starts from an empty builder and copy from the receiver's
 * fields, and each runs the block through TokenKt.Dsl. The OrNull properties return null for an
 * unset message field instead of its default instance.
 */
package org.dalvetec.proto.message.api.v1

import org.dalvetec.proto.message.contents.PublicKeyOuterClass
import org.dalvetec.proto.message.contents.SignatureOuterClass

@kotlin.jvm.JvmName("_initializetoken")
inline fun token(block: TokenKt.Dsl.() -> Unit): Authn.Token =
  TokenKt.Dsl._create(Authn.Token.newBuilder()).apply { block() }._build()
public inline fun Authn.Token.copy(block: TokenKt.Dsl.() -> Unit): Authn.Token =
  TokenKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline val Authn.TokenOrBuilder.authDataSignatureOrNull: SignatureOuterClass.Signature? get() = if (hasAuthDataSignature()) getAuthDataSignature() else null

public inline val Authn.TokenOrBuilder.identityKeyOrNull: PublicKeyOuterClass.PublicKey? get() = if (hasIdentityKey()) getIdentityKey() else null
