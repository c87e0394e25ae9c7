/*
 * Gives the V2 DSL its entry points and a null-aware reader. privateKeyBundleV2 runs the block on
 * a Dsl around a fresh builder. copy runs it on a Dsl around toBuilder of an existing bundle, so
 * fields the block does not touch are carried over. Both return the result of _build.
 */
package org.dalvetec.proto.message.contents

/**
 * Builds a PrivateKeyBundleV2 from a fresh builder through the DSL.
 */
 @kotlin.jvm.JvmSynthetic
 @kotlin.jvm.JvmName("_initializeprivateKeyBundleV2")
inline fun privateKeyBundleV2(block: org.dalvetec.proto.message.contents.PrivateKeyBundleV2Kt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV2 =
  org.dalvetec.proto.message.contents.PrivateKeyBundleV2Kt.Dsl._create(org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV2.newBuilder()).apply { block() }._build()

 @kotlin.jvm.JvmSynthetic
 inline fun org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV2.copy(block: org.dalvetec.proto.message.contents.PrivateKeyBundleV2Kt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV2 =
   org.dalvetec.proto.message.contents.PrivateKeyBundleV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Gives null when identityKey is unset, instead of the default SignedPrivateKey from the plain
 * getter.
 */
public val org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV2OrBuilder.identityKeyOrNull: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.SignedPrivateKey?
  get() = if (hasIdentityKey()) getIdentityKey() else null
