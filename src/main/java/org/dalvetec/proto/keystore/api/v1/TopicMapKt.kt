/*
 * topicMap fills a fresh builder. Each copy instead fills the receiver's toBuilder, so only the
 * returned message shows the block's edits and the receiver stays unchanged.
 */
package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("-initializetopicMap")
fun topicMap(block: TopicMapKt.Dsl.() -> kotlin.Unit): Keystore.TopicMap =
        TopicMapKt.Dsl._create(Keystore.TopicMap.newBuilder()).apply { block() }._build()
inline fun Keystore.TopicMap.copy(block: TopicMapKt.Dsl.() -> kotlin.Unit): Keystore.TopicMap =
  TopicMapKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun Keystore.TopicMap.TopicData.copy(block: TopicMapKt.TopicDataKt.Dsl.() -> kotlin.Unit): Keystore.TopicMap.TopicData =
  TopicMapKt.TopicDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null instead of the default instance when invitation is unset. It works on messages and
 * builders alike.
 */
val Keystore.TopicMap.TopicDataOrBuilder.invitationOrNull: org.dalvetec.proto.message.contents.Invitation.InvitationV1?
  get() = if (hasInvitation()) getInvitation() else null
