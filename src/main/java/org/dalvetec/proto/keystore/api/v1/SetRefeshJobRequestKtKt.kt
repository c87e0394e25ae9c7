/*
 * Builds a SetRefeshJobRequest from an empty builder, or copies one via toBuilder(). In both cases
 * the block's property writes go to the builder and _build() freezes the result.
 */
@file:JvmName("SetRefeshJobRequestKtKt")

package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("-initializesetRefeshJobRequest")
inline fun setRefeshJobRequest(block: SetRefeshJobRequestKt.Dsl.() -> kotlin.Unit): Keystore.SetRefeshJobRequest =
    SetRefeshJobRequestKt.Dsl._create(Keystore.SetRefeshJobRequest.newBuilder())
        .apply {
            block()
        }._build()

inline fun Keystore.SetRefeshJobRequest.copy(block: SetRefeshJobRequestKt.Dsl.() -> kotlin.Unit): Keystore.SetRefeshJobRequest =
    SetRefeshJobRequestKt.Dsl._create(this.toBuilder())
        .apply {
            block()
        }._build()
