/*
 * Stand-in for the WalletConnect Web3Wallet SDK's Web3Wallet client (com.walletconnect:web3wallet;
 * not to be had here). Local state (the active sessions) is in memory and starts empty; every call
 * that needs the relay server (pairing, approving, rejecting, disconnecting, responding, registering
 * the push token) reports a connection error through its onError, as the relay can't be reached.
 */
package com.walletconnect.web3.wallet.client

import com.walletconnect.android.CoreClient

object Web3Wallet {

    interface WalletDelegate {
        fun onAuthRequest(authRequest: Wallet.Model.AuthRequest, verifyContext: Wallet.Model.VerifyContext)
        fun onConnectionStateChange(state: Wallet.Model.ConnectionState)
        fun onError(error: Wallet.Model.Error)
        fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete)
        fun onSessionExtend(session: Wallet.Model.Session)
        fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext)
        fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext)
        fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse)
        fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse)
    }

    private var core: CoreClient? = null
    private var delegate: WalletDelegate? = null
    private val sessions = mutableListOf<Wallet.Model.Session>()

    fun initialize(params: Wallet.Params.Init, onSuccess: () -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) {
        core = params.core
        onSuccess()
    }

    fun registerDeviceToken(firebaseAccessToken: String, onSuccess: () -> Unit, onError: (Wallet.Model.Error) -> Unit) =
        relayCall(onError)

    fun setWalletDelegate(delegate: WalletDelegate) {
        this.delegate = delegate
    }

    fun pair(params: Wallet.Params.Pair, onSuccess: (Wallet.Params.Pair) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit = {}) =
        relayCall(onError)

    /**
     * The wallet's [supportedNamespaces] granted for the proposal's required and optional keys. Throws
     * when a required key, or one of its chains, methods or events, isn't supported, or no key is left.
     */
    fun generateApprovedNamespaces(
        sessionProposal: Wallet.Model.SessionProposal,
        supportedNamespaces: Map<String, Wallet.Model.Namespace.Session>,
    ): Map<String, Wallet.Model.Namespace.Session> {
        sessionProposal.g.forEach { (key, required) ->
            val supported = supportedNamespaces[key] ?: throw IllegalArgumentException("Unsupported namespace key: $key")
            val missing = (required.a.orEmpty() - supported.a.orEmpty().toSet()) + (required.b - supported.c.toSet()) +
                (required.c - supported.d.toSet())
            if (missing.isNotEmpty()) throw IllegalArgumentException("Unsupported in $key: $missing")
        }
        val requested = sessionProposal.g.keys + sessionProposal.h.keys
        return supportedNamespaces.filterKeys { it in requested }
            .ifEmpty { throw IllegalArgumentException("No requested namespace is supported: $requested") }
    }

    fun approveSession(
        params: Wallet.Params.SessionApprove,
        onSuccess: (Wallet.Params.SessionApprove) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) = relayCall(onError)

    fun rejectSession(
        params: Wallet.Params.SessionReject,
        onSuccess: (Wallet.Params.SessionReject) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) = relayCall(onError)

    fun disconnectSession(
        params: Wallet.Params.SessionDisconnect,
        onSuccess: (Wallet.Params.SessionDisconnect) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) = relayCall(onError)

    fun respondSessionRequest(
        params: Wallet.Params.SessionRequestResponse,
        onSuccess: (Wallet.Params.SessionRequestResponse) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) = relayCall(onError)

    fun getListOfActiveSessions(): List<Wallet.Model.Session> = sessions.toList()

    private fun relayCall(onError: (Wallet.Model.Error) -> Unit) {
        val error = if (core == null) IllegalStateException("Web3Wallet is not initialized") else CoreClient.relayUnreachable()
        onError(Wallet.Model.Error(error))
    }
}
