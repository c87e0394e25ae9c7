/*
 * Extension functions that copy auth payload parameters and verify context into local model types
 * field by field, mapping validation to Auth.Model.Validation.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.Validation
import com.walletconnect.android.verify.data.model.VerifyContext
import com.walletconnect.auth.client.Auth
import com.walletconnect.auth.common.model.PayloadParams

internal fun PayloadParams.toPayloadModel() = PayloadModel(type, chains, domain, aud, version, nonce, iat, nbf, exp, statement, requestId, resources)

internal fun VerifyContext.toVerifyContextModel(): VerifyContextModel = VerifyContextModel(id, origin, validation.toAuthValidation(), verifyUrl, isScam)

/**
 * Used as a value over an enum, this when must be exhaustive, so a new Validation constant must be
 * mapped before this compiles.
 */
internal fun Validation.toAuthValidation(): Auth.Model.Validation = when (this) {
    Validation.VALID -> Auth.Model.Validation.VALID
    Validation.INVALID -> Auth.Model.Validation.INVALID
    Validation.UNKNOWN -> Auth.Model.Validation.UNKNOWN
}
