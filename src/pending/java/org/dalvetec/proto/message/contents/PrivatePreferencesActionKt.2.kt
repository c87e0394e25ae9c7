package org.dalvetec.proto.message.contents

/**
 * Builds a new action by running the block on a fresh builder. Fields the block does not set keep
 * their protobuf defaults.
 */
@kotlin.jvm.JvmName("-initializeprivatePreferencesAction")
inline fun privatePreferencesAction(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction =
  org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl._create(org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.newBuilder()).apply { block() }._build()
/**
 * Edits a builder seeded from this message through toBuilder and builds a new message from it. The
 * receiver is immutable, so it is left unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.copy(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction =
  org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Same copy pattern as above, limited to the Allow submessage.
 */
@kotlin.jvm.JvmSynthetic
inline fun org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow.copy(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.AllowKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow =
  org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.AllowKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same copy pattern as above, limited to the Block submessage.
 */
@kotlin.jvm.JvmSynthetic
inline fun org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block.copy(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.BlockKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block =
  org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.BlockKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The allow field, or null when it is not set.
 */
inline val org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesActionOrBuilder.allowOrNull: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow?
  get() = if (hasAllow()) getAllow() else null

/**
 * The block field, or null when it is not set.
 */
inline val org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesActionOrBuilder.blockOrNull: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block?
  get() = if (hasBlock()) getBlock() else null
