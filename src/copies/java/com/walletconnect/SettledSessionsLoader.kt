package com.walletconnect

import com.walletconnect.sign.client.e

/**
 * Loads the settled sessions and maps each of them with [SessionMapper.toSession].
 */
internal suspend fun SettledSessionsLoader(client: e) =
    client.signEngine.getListOfSettledSessions().map(SessionMapper::toSession)
