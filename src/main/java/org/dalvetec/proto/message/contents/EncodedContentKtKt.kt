/*
 * Provides creation and copy helpers for EncodedContent, plus typeOrNull. Each helper runs the
 * caller's block on an EncodedContentKt.Dsl wrapped around a fresh or copied builder and returns
 * the built message.
 */
@file:kotlin.jvm.JvmName("EncodedContentKtKt")

package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("_initializeencodedContent")
public inline fun encodedContent(block: org.dalvetec.proto.message.contents.EncodedContentKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.Content.EncodedContent =
  org.dalvetec.proto.message.contents.EncodedContentKt.Dsl._create(org.dalvetec.proto.message.contents.Content.EncodedContent.newBuilder()).apply { block() }._build()
public inline fun org.dalvetec.proto.message.contents.Content.EncodedContent.copy(block: org.dalvetec.proto.message.contents.EncodedContentKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.Content.EncodedContent =
  org.dalvetec.proto.message.contents.EncodedContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Yields null instead of a default ContentTypeId when type is absent.
 */
public val org.dalvetec.proto.message.contents.Content.EncodedContentOrBuilder.typeOrNull: org.dalvetec.proto.message.contents.Content.ContentTypeId?
  get() = if (hasType()) type else null
