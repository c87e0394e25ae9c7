/*
 * Creates a SetRefreshJobResponse from a fresh builder or copies an existing one through
 * toBuilder(). The Dsl has no setters, so both return messages holding the builder's starting
 * values.
 */
@file:JvmName("SetRefreshJobResponseKtKt")

package org.dalvetec.proto.keystore.api.v1

@kotlin.jvm.JvmName("-initializesetRefreshJobResponse")
inline fun setRefreshJobResponse(block: SetRefreshJobResponseKt.Dsl.() -> kotlin.Unit): Keystore.SetRefreshJobResponse =
    SetRefreshJobResponseKt.Dsl._create(Keystore.SetRefreshJobResponse.newBuilder())
        .apply {
            block()
        }._build()

inline fun Keystore.SetRefreshJobResponse.copy(block: SetRefreshJobResponseKt.Dsl.() -> kotlin.Unit): Keystore.SetRefreshJobResponse =
    SetRefreshJobResponseKt.Dsl._create(this.toBuilder())
        .apply {
            block()
        }._build()
