/*
 * authData fills an empty builder. copy fills the receiver's toBuilder, so the receiver is left
 * unchanged.
 */
package org.dalvetec.proto.message.api.v1

@kotlin.jvm.JvmName("-initializeauthData")
fun authData(block: AuthDataKt.Dsl.() -> kotlin.Unit): Authn.AuthData =
        AuthDataKt.Dsl._create(Authn.AuthData.newBuilder()).apply { block() }._build()
inline fun Authn.AuthData.copy(block: AuthDataKt.Dsl.() -> kotlin.Unit): Authn.AuthData =
  AuthDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
