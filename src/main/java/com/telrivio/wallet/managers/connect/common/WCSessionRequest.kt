package com.telrivio.wallet.managers.connect.common

import com.walletconnect.web3.wallet.client.Wallet
import java.io.Serializable

data class WCSessionRequest(
    val topic: String,
    val chainId: String?,
    val method: String,
    val params: String,
    val id: Long
) : Serializable {

    companion object {
        fun createFromSessionRequest(sessionRequest: Wallet.Model.SessionRequest): WCSessionRequest {
            // a = topic, b = chain id, d = the JSON-RPC request (a = id, b = method, c = params)
            val request = sessionRequest.d

            // Arguments are positional and must follow the constructor order topic, chainId,
            // method, params, id, so the request id goes last.
            return WCSessionRequest(
                sessionRequest.a,
                sessionRequest.b,
                request.b,
                request.c,
                request.a
            )
        }
    }
}
