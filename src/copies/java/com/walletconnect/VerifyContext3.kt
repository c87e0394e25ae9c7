/*
 * Holds an id, an origin, a validation, a URL and an optional scam flag. It passes 0 to
 * EngineModel, and toString labels it VerifyContext.
 */
package com.walletconnect

import com.walletconnect.auth.client.Auth.Model.Validation

data class VerifyContext3(
    val id: Long,
    val origin: String,
    val validation: Validation,
    val verifyUrl: String,
    val isScam: Boolean?
) : EngineModel(0) {
    override fun toString(): String =
        "VerifyContext(id=$id, origin=$origin, validation=$validation, verifyUrl=$verifyUrl, isScam=$isScam)"
}
