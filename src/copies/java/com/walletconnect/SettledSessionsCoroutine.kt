/*
 * Fetches the sign engine's settled sessions and converts each one to its client active-session
 * form.
 */
package com.walletconnect

import com.walletconnect.sign.client.e

internal class SettledSessionsCoroutine(private val client: e) {
    suspend operator fun invoke() =
        client.signEngine.getListOfSettledSessions().map { sessionVO -> sessionVO.toClientActiveSession() }
}
