/*
 * messageHeaderV2 builds a header from an empty builder, and copy builds one from a builder seeded
 * by toBuilder(). Both apply the block to the DSL scope and then build, leaving the source message
 * unchanged.
 */
@file:JvmName("MessageHeaderV2KtKt")

package org.dalvetec.proto.message.contents

public inline fun MessageOuterClass.MessageHeaderV2.copy(block: org.dalvetec.proto.message.contents.MessageHeaderV2Kt.Dsl.() -> kotlin.Unit):
    MessageOuterClass.MessageHeaderV2 =
  org.dalvetec.proto.message.contents.MessageHeaderV2Kt.Dsl._create(this.toBuilder()).apply { block()
      }._build()
@kotlin.jvm.JvmName("_initializemessageHeaderV2")
public inline fun messageHeaderV2(block: MessageHeaderV2Kt.Dsl.() -> kotlin.Unit): MessageOuterClass.MessageHeaderV2 =
  MessageHeaderV2Kt.Dsl._create(MessageOuterClass.MessageHeaderV2.newBuilder()).apply { block()
      }._build()
