/*
 * Entry points for building EciesMessage values. eciesMessage starts from an empty builder, while
 * copy starts from this message's toBuilder(), so untouched fields, including the chosen version,
 * carry over into the new message.
 */
@file:kotlin.jvm.JvmName("EciesMessageKtKt")

package org.dalvetec.proto.message.contents

@kotlin.jvm.JvmName("_initializeeciesMessage")
public inline fun eciesMessage(block: org.dalvetec.proto.message.contents.EciesMessageKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.Ecies.EciesMessage =
  org.dalvetec.proto.message.contents.EciesMessageKt.Dsl._create(org.dalvetec.proto.message.contents.Ecies.EciesMessage.newBuilder()).apply { block() }._build()
public inline fun org.dalvetec.proto.message.contents.Ecies.EciesMessage.copy(block: org.dalvetec.proto.message.contents.EciesMessageKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.Ecies.EciesMessage =
  org.dalvetec.proto.message.contents.EciesMessageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
