/*
 * Gives the V1 DSL its entry points and a null-aware reader. privateKeyBundleV1 starts from an
 * empty builder, while copy starts from toBuilder, so every field the block leaves alone keeps its
 * old value. Appending works on the existing list too: a bundle with two preKeys, copied with one
 * `preKeys += key`, ends up with three.
 */
package org.dalvetec.proto.message.contents

/**
 * Builds a PrivateKeyBundleV1 from a fresh builder through the DSL.
 */
 @kotlin.jvm.JvmSynthetic
 @kotlin.jvm.JvmName("_initializeprivateKeyBundleV1")
inline fun privateKeyBundleV1(block: org.dalvetec.proto.message.contents.PrivateKeyBundleV1Kt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV1 =
  org.dalvetec.proto.message.contents.PrivateKeyBundleV1Kt.Dsl._create(org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV1.newBuilder()).apply { block() }._build()

 @kotlin.jvm.JvmSynthetic
 inline fun org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV1.copy(block: org.dalvetec.proto.message.contents.PrivateKeyBundleV1Kt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV1 =
   org.dalvetec.proto.message.contents.PrivateKeyBundleV1Kt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Gives null when identityKey is unset, instead of the default PrivateKey that the plain getter
 * returns.
 */
public val org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKeyBundleV1OrBuilder.identityKeyOrNull: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.PrivateKey?
  get() = if (hasIdentityKey()) getIdentityKey() else null
