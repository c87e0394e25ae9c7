/*
 * Returns the settled session whose topic equals the given topic, after mapping engine sessions to
 * client form, or null when none match.
 */
package com.walletconnect

import com.walletconnect.sign.client.SignProtocol

class SignSessionsSuspendFunction(
    private val signClient: SignProtocol,
    private val topic: String
) {
    suspend operator fun invoke(): Session2? {
        return signClient.signEngine.getListOfSettledSessions()
            .map(SessionMapper::toClientSession)
            .find { it.topic == topic }
    }
}
