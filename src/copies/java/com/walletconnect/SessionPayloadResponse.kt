/*
 * Engine event carrying a session payload's topic, optional chain id, method and result.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.type.EngineEvent

data class SessionPayloadResponse(val topic: String, val chainId: String?, val method: String, val result: tz1) : xvb(3, 0), EngineEvent
