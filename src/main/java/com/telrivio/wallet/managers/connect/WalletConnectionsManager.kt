/*
 * Connects the WalletConnect Web3Wallet client to this app's wallets. It initializes the client,
 * pairs from URIs, approves or rejects session proposals, answers signing requests, and keeps
 * walletConnectionsStore in step with the client's active sessions. Outcomes of client calls and
 * delegate callbacks come back in callbacks rather than return values, and are handed to pwe.f
 * together with _eventList for readers of eventList. Incoming proposals and requests arrive
 * through walletDelegate and become request data for the UI, whose answer returns through connect,
 * reject, respondSessionRequest or respondRejectSessionRequest. Every other call goes through
 * Web3Wallet, which initializeWalletConnect sets up, so that method has to run first.
 */
package com.telrivio.wallet.managers.connect

import android.app.Application
import android.util.Log
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.connect.EipNetwork
import com.telrivio.wallet.data.connect.WalletConnectData
import com.telrivio.wallet.data.connect.WalletNetwork
import com.telrivio.wallet.data.connect.WalletSessionProposalData
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.exception.WalletConnectConnectionException
import com.telrivio.wallet.data.exception.WalletConnectPairException
import com.telrivio.wallet.data.exception.WalletNotFoundException
import com.telrivio.wallet.data.repository.WCVerifyContextRepository
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.managers.connect.common.WCSessionRequest
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.utils.Result
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.cacao.signature.SignatureType
import com.walletconnect.android.internal.common.signing.cacao.Cacao
import com.walletconnect.android.internal.common.signing.eip191.EIP191Signer
import com.walletconnect.android.internal.common.signing.signature.toCacaoSignature
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.android.utils.cacao.hasCorrectOrderedParametersInConstructor
import com.walletconnect.as7
import com.walletconnect.awc
import com.walletconnect.c
import com.walletconnect.c39
import com.walletconnect.ct0
import com.walletconnect.dvc
import com.walletconnect.evc
import com.walletconnect.ew5
import com.walletconnect.gzc
import com.walletconnect.hlb
import com.walletconnect.hvc
import com.walletconnect.j95
import com.walletconnect.m52
import com.walletconnect.p03
import com.walletconnect.p5f
import com.walletconnect.pwe
import com.walletconnect.rx9
import com.walletconnect.t04
import com.walletconnect.tvc
import com.walletconnect.ux6
import com.walletconnect.w8
import com.walletconnect.y82
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import wallet.core.jni.EthereumMessageSigner
import wallet.core.jni.PrivateKey
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Verify contexts saved by the delegate through wcContextRepopsitory are later matched to sessions
 * by serviceUrl in loadSessions; walletConnectionsStore receives the rebuilt session list.
 */
class WalletConnectionsManager(
    private val walletConnectionsStore: WalletConnectionsStore,
    private val walletManager: gzc,
    private val preferencesManager: c39,
    private val blockchainManager: ct0,
    private val application: Application,
    private val wcContextRepopsitory: WCVerifyContextRepository
) {
    private val TAG = WalletConnectionsManager::class.java.simpleName

    /**
     * Method names advertised to dApps in connect and matched again in onSessionRequest and
     * respondSessionRequest; a request with any other method gets
     * WalletConnectSessionMethodErrorEvent in the delegate.
     */
    private val PERSONAL_SIGN_METHOD = "personal_sign"
    private val SIGN_TRANSACTION_METHOD = "eth_sendTransaction"
    private val SIGN_TYPED_DATA_METHOD = "eth_signTypedData_v4"
    /**
     * _eventList stays private so only this class adds events; eventList exposes the same object
     * typed as ux6.
     */
    private val _eventList = as7<WalletConnectEvent>()
    val eventList: ux6<WalletConnectEvent> = _eventList

    /**
     * A SupervisorJob is not cancelled when one child fails, so one failing loadSessions launch
     * does not stop later launches.
     */
    private val job: CompletableJob = SupervisorJob()
    private val scope = w8.y(job)

    /**
     * Order matters here: core client, then Web3Wallet, then device token, then delegate, then the
     * first session load.
     */
    fun initializeWalletConnect() {
        val metadata = Core.Model.AppMetaData(
            name = "Demo App",
            description = "Demo App test app",
            url = "Wallet Url",
            icons = listOf("https://raw.githubusercontent.com/WalletConnect/walletconnect-assets/master/Icon/Gradient/Icon.png"),
            redirect = "kotlin-web3wallet:/request",
        )

        // Core errors are passed to ew5.C().a, logged, and emitted with null dApp info because no
        // session is involved.
        CoreClient.initialize(
            metaData = metadata,
            relayServerUrl = "wss://relay.walletconnect.com?projectId=YOUR_PROJECT_ID",
            connectionType = ConnectionType.AUTOMATIC,
            application = application,
            onError = { error ->
                ew5.C().a(error.throwable)
                Log.e(TAG, t04.b(error.throwable))
                pwe.f(_eventList, WalletConnectErrorEvent(Wallet.Model.Error(error.throwable), null))
            }
        )

        // Init wraps CoreClient, so CoreClient.initialize must already have run.
        val initParams = Wallet.Params.Init(CoreClient)

        Web3Wallet.initialize(initParams, onSuccess = {}, onError = { error ->
            ew5.C().a(error.throwable)
            Log.e(TAG, t04.b(error.throwable))
            pwe.f(_eventList, WalletConnectErrorEvent(error, null))
        })

        // The token is read from preferencesManager.z and cast to String; a registration failure
        // is only logged and produces no event.
        Web3Wallet.registerDeviceToken(
            firebaseAccessToken = preferencesManager.z.c() as String,
            onSuccess = {},
            onError = { error ->
                Log.e(TAG, "Fail Web3Wallet registerDeviceToken: " + t04.b(error.throwable))
            }
        )

        // The delegate is set before loadSessions, so proposals and requests arriving from now on
        // reach walletDelegate, while loadSessions fills the store from sessions the client
        // already holds.
        Web3Wallet.setWalletDelegate(walletDelegate)
        loadSessions()
    }

    fun proceedUriData(uri: String?) {
        // Only the part before the query is logged, the query carries the pairing key
        Log.d(TAG, "URI: ${uri?.substringBefore('?')}")

        // A null or empty URI is rejected before the client is called; both this path and the
        // client's onError emit the same generic WalletConnectPairException.
        if (uri.isNullOrEmpty()) {
            pwe.f(_eventList, WalletConnectPairErrorEvent(Wallet.Model.Error(WalletConnectPairException())))
            return
        }

        val params = Wallet.Params.Pair(uri)
        Web3Wallet.pair(
            params = params,
            onSuccess = {
                Log.d(TAG, "Pair: ${uri.substringBefore('?')}")
                pwe.f(_eventList, WalletConnectPairEvent(it))
            },
            onError = {
                Log.d(TAG, it.toString())
                pwe.f(_eventList, WalletConnectPairErrorEvent(Wallet.Model.Error(WalletConnectPairException()))) }
        )
    }

    /**
     * Approves a proposal with a single namespace built from the chosen wallet's address; results
     * arrive as events, and the function itself returns nothing.
     */
    suspend fun connect(walletConnectData: WalletSessionProposalData) {
        val wallet = walletManager.e(walletConnectData.walletId)
        // When no wallet matches walletId, or it has no address for m52.b, the accounts are built
        // from an empty address.
        val address = wallet?.getAddressForCoin(m52.b) ?: ""

        val supportedEip = EipNetwork.ETHEREUM_MAIN_NETWORK.eip
        val supportedChains: List<String> = EipNetwork.supportedChains
        val supportedMethods: List<String> = listOf(
            PERSONAL_SIGN_METHOD,
            SIGN_TRANSACTION_METHOD,
            SIGN_TYPED_DATA_METHOD
        )
        val supportedEvents: List<String> = listOf("chainChanged", "accountsChanged")
        val involvedEips: List<String> = EipNetwork.getSupportedAccounts(address)
        // One namespace holds the supported chains, the accounts for the address, the three method
        // names and two events; it is offered only under the Ethereum main network key.
        val namespace = hvc(supportedChains, involvedEips, supportedMethods, supportedEvents)

        val supportedNamespaces = mutableMapOf<String, hvc>()
        supportedNamespaces[supportedEip] = namespace

        val sessionNamespaces: Map<String, hvc>
        // generateApprovedNamespaces throws when the proposal cannot be met by
        // supportedNamespaces; that case emits a network error and returns without calling
        // approveSession.
        try {
            sessionNamespaces = Web3Wallet.generateApprovedNamespaces(walletConnectData.sessionProposal, supportedNamespaces)
        } catch (e: java.lang.Exception) {
            pwe.f(_eventList, WalletConnectSessionNetworkErrorEvent(Wallet.Model.Error(WalletConnectConnectionException()), WalletConnectDAppInfo(walletConnectData.serviceName, walletConnectData.serviceUrl,
                walletConnectData.sessionProposal.e.firstOrNull()?.let { it.toString() }
            )))
            return
        }


        // A null j on the proposal is sent as an empty key.
        val params = Wallet.Params.SessionApprove(
            proposerPublicKey = walletConnectData.sessionProposal.j ?: "",
            namespaces = sessionNamespaces
        )

        // loadSessions only launches the reload, so the store may still lag behind when the
        // approve event is seen.
        Web3Wallet.approveSession(params, {
            loadSessions()
            pwe.f(_eventList, WalletConnectSessionApproveSuccessEvent(it))
        }, {
            pwe.f(_eventList, WalletConnectErrorEvent(Wallet.Model.Error(WalletConnectConnectionException()), WalletConnectDAppInfo(walletConnectData.serviceName, walletConnectData.serviceUrl,
                walletConnectData.sessionProposal.e.firstOrNull()?.toString()
            )))
        })
    }

    /**
     * Rejects using the proposal's j value; success reloads sessions, and failure carries the
     * first entry of the proposal's e list as the dApp icon text.
     */
    suspend fun reject(walletConnectData: WalletSessionProposalData) {
        val proposerPublicKey = walletConnectData.sessionProposal.j

        val params = Wallet.Params.SessionReject(proposerPublicKey)

        Web3Wallet.rejectSession(params, {
            loadSessions()
            pwe.f(_eventList, WalletConnectSessionRejectSuccessEvent(it))
        }, {
            val uri = walletConnectData.sessionProposal.e.firstOrNull()
            pwe.f(_eventList, WalletConnectErrorEvent(it, WalletConnectDAppInfo(walletConnectData.serviceName, walletConnectData.serviceUrl, uri?.toString())))
        }
            )
    }

    /**
     * Disconnects by the session's b value; on success it reloads sessions and also removes
     * walletConnectData from the store right away.
     */
    suspend fun disconnect(walletConnectData: WalletConnectData) {
        val topic = walletConnectData.session.b

        val disconnectParams = Wallet.Params.SessionDisconnect(
            sessionTopic = topic
        )

        Web3Wallet.disconnectSession(disconnectParams,
            {
                loadSessions()
                walletConnectionsStore.removeConnection(walletConnectData)
                pwe.f(_eventList, WalletConnectSessionDisconnectSuccessEvent(it))
            },
            onError = {
                pwe.f(_eventList, WalletConnectErrorEvent(it, WalletConnectDAppInfo(walletConnectData.serviceName, walletConnectData.serviceUrl, walletConnectData.serviceIconUrl)))
            }
        )
    }

    /**
     * Answers a request with dvc built from the request id, wrapped with the topic in awc; Success
     * is returned at once, and a failed send shows up only as WalletConnectErrorEvent.
     */
    suspend fun respondRejectSessionRequest(sessionRequestData: WalletConnectSessionRequestData): rx9 {
        val sessionRequest = sessionRequestData.sessionRequest
        val sessionTopic = sessionRequest.topic

        val result = dvc(sessionRequest.id)

        val response = awc(sessionTopic, result)

        Web3Wallet.respondSessionRequest(
            response,
            {
                pwe.f(_eventList, WalletConnectSessionRespondSuccessEvent(it))
            },
            {
                pwe.f(_eventList, WalletConnectErrorEvent(it, WalletConnectDAppInfo(sessionRequestData.name, sessionRequestData.url, sessionRequestData.dappImageUrl)))
            }
        )
        return Result.Success(Unit)
    }

    /**
     * Signs or sends what the dApp asked for with the key of the wallet matching address and
     * chain, then answers the request; Success means only that the answer was handed to the
     * client.
     */
    suspend fun respondSessionRequest(sessionRequestData: WalletConnectSessionRequestData): rx9 {
        val sessionRequest = sessionRequestData.sessionRequest
        Log.d(TAG, sessionRequest.toString())

        // A null chainId is looked up as an empty string; an unknown chain emits a network error
        // and returns Error.
        val coinKey = EipNetwork.getEipNetworkByChainId(sessionRequest.chainId ?: "")?.coinKey
        if (coinKey == null) {
            pwe.f(_eventList, WalletConnectSessionNetworkErrorEvent(Wallet.Model.Error(WalletNotFoundException()), WalletConnectDAppInfo(sessionRequestData.name, sessionRequestData.url, sessionRequestData.dappImageUrl)))
            return Result.Error(WalletNotFoundException())
        }

        // A missing wallet or key returns Error without emitting an event, so the caller has to
        // report it.
        val wallet = walletManager.d(sessionRequestData.address, coinKey)
        val privateKey = wallet?.getKeyForCoin(coinKey)
        if (privateKey == null) {
            return Result.Error(WalletNotFoundException())
        }

        var signature: String? = null
        Log.d(TAG, sessionRequest.params.toString())
        val address = sessionRequestData.address
        // A method matching none of the branches leaves signature null, and the request is then
        // answered with an empty string.
        when (sessionRequest.method) {
            PERSONAL_SIGN_METHOD -> {
                val message = extractMessageParamFromPersonalSign(sessionRequest.params)
                val type = SignatureType.EIP191
                val header = type.header
                if (header != type.header && header != SignatureType.EIP1271.header) {
                    throw Throwable("SignatureType not recognized")
                }
                // EIP-191 signature wrapped into the wallet's cacao signature model
                val cacaoSignature = Cacao.Signature(
                    type.header,
                    EIP191Signer.sign(message.toByteArray(Charsets.UTF_8), privateKey).toCacaoSignature()
                )
                // The wallet-level Cacao signature is built by reflection through the first
                // constructor accepted by hasCorrectOrderedParametersInConstructor, fed t, s and m
                // of cacaoSignature; its s becomes the response text.
                signature = Wallet.Model.Cacao.Signature::class.constructors
                    .first { hasCorrectOrderedParametersInConstructor(it) }
                    .call(cacaoSignature.t, cacaoSignature.s, cacaoSignature.m).s
            }
            SIGN_TRANSACTION_METHOD -> {
                val transactionParams = sessionRequest.params
                // sendTransaction runs on Dispatchers.IO; on Success its data, cast to String,
                // becomes the response, and any other result is returned at once, so the dApp gets
                // no answer from this call.
                val result = withContext(Dispatchers.IO) {
                    blockchainManager.sendTransaction(coinKey, transactionParams, privateKey, address)
                }

                when (result) {
                    is Result.Success -> {
                        result.data?.let { signature = it as String }
                        Result.Error(Exception(""))
                    }
                    else -> {
                        return result as Result.Error
                    }
                }
            }
            SIGN_TYPED_DATA_METHOD -> {
                val typedData = extractAddressParamFromPersonalSign(sessionRequest.params)
                // The key is wrapped in the wallet.core.jni PrivateKey that EthereumMessageSigner
                // requires.
                val trustWalletPrivateKey = PrivateKey(privateKey)

                signature = EthereumMessageSigner.signTypedMessage(trustWalletPrivateKey, typedData)
                // The response carries the signature with a 0x prefix added here.
                signature = "0x$signature"
                Log.d(TAG, "Signature: $signature")
            }
        }

        // evc pairs the request id with the signature, or with an empty string when none was set.
        val result = evc(sessionRequest.id, signature ?: "")

        val response = awc(sessionRequest.topic, result)

        Log.d(TAG, "Session topic ${sessionRequest.topic}.toString()")
        Web3Wallet.respondSessionRequest(
            params = response,
            {
                pwe.f(_eventList, WalletConnectSessionRespondSuccessEvent(it))
            },
            {
                pwe.f(_eventList, WalletConnectErrorEvent(it, WalletConnectDAppInfo(sessionRequestData.name, sessionRequestData.url, sessionRequestData.dappImageUrl)))
            }
        )
        // Returned as soon as the response is handed over; a failed send appears only through the
        // error callback.
        return Result.Success(Unit)
    }

    /**
     * Every callback logs its argument, and all except onSessionExtend emit exactly one event; the
     * request-building work happens in onSessionRequest.
     */
    val walletDelegate: Web3Wallet.WalletDelegate = object : Web3Wallet.WalletDelegate {
        override fun onAuthRequest(authRequest: Wallet.Model.AuthRequest, verifyContext: Wallet.Model.VerifyContext) {
            Log.d(TAG, authRequest.toString())
            pwe.f(_eventList, WalletConnectAuthRequestEvent(authRequest))
        }

        override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {
            Log.d(TAG, state.toString())
            pwe.f(_eventList, WalletConnectConnectionStateChangeEvent(state))
        }

        override fun onError(error: Wallet.Model.Error) {
            Log.d(TAG, error.toString())
            pwe.f(_eventList, WalletConnectErrorEvent(error, null))
        }

        override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {
            Log.d(TAG, sessionDelete.toString())
            pwe.f(_eventList, WalletConnectSessionDeleteEvent(sessionDelete))
        }

        override fun onSessionExtend(session: Wallet.Model.Session) {
            Log.d(TAG, session.toString())
        }

        override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
            Log.d(TAG, sessionProposal.toString())
            // The verify context is saved under sessionProposal.d before the event is emitted, so
            // it is stored by the time listeners handle the proposal.
            wcContextRepopsitory.saveContext(verifyContext, sessionProposal.d)
            pwe.f(_eventList, WalletConnectSessionProposalEvent(sessionProposal, verifyContext))
        }

        override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext) {
            Log.d(TAG, sessionRequest.toString())
            // The context is saved under the dApp URL from c, or under an empty string when c is
            // null.
            wcContextRepopsitory.saveContext(verifyContext, sessionRequest.c?.url ?: "")

            // sessionRequest.b is resolved through getEipNetworkByChainId; an unknown value emits
            // BlockchainNotImplementedException and builds no request data.
            val networkCoinKey: CoinKey? = EipNetwork.getEipNetworkByChainId(sessionRequest.b ?: "")?.coinKey
            if (networkCoinKey == null)  {
                pwe.f(_eventList, WalletConnectSessionNetworkErrorEvent(Wallet.Model.Error(BlockchainNotImplementedException()), WalletConnectDAppInfo(
                    sessionRequest.c?.name ?: "", sessionRequest.c?.url ?: "", sessionRequest.c?.icons?.firstOrNull()
                )))
                return
            }

            // Branches on sessionRequest.d.b and parses params from d.c; a JSONException or
            // IllegalArgumentException from the extract helpers is not caught here.
            when(sessionRequest.d.b) {
                PERSONAL_SIGN_METHOD -> {
                    // The address is index 1 of the params, and walletManager.g and
                    // walletManager.f are asked with it and the network's coin key.
                    val address = extractAddressParamFromPersonalSign(sessionRequest.d.c)
                    val data = WalletConnectPersonalRequestData(sessionRequest.c?.url ?: "",
                        sessionRequest.c?.name ?: "", sessionRequest.c?.icons?.firstOrNull(), address,
                        walletManager.g(address, networkCoinKey), walletManager.f(address, networkCoinKey),
                        WCSessionRequest.createFromSessionRequest(sessionRequest), extractMessageParamFromPersonalSign(sessionRequest.d.c)
                    )


                    pwe.f(_eventList, WalletConnectSessionRequestPersonalSignEvent(data, verifyContext))
                }
                SIGN_TRANSACTION_METHOD -> {
                    val gsonBuilder = j95()
                    gsonBuilder.g = true
                    val gson = gsonBuilder.a()
                    // Params are read into a TransactionData array and only the first element is
                    // used; an empty array gives null transactionData and an empty fromAddress.
                    val array: Array<TransactionData> = gson.b(Array<TransactionData>::class.java, sessionRequest.d.c)
                    val transactionData = array.firstOrNull()
                    val fromAddress = transactionData?.from ?: ""
                    val data = WalletConnectTransactionRequestData(sessionRequest.c?.url ?: "",
                        sessionRequest.c?.name ?: "", sessionRequest.c?.icons?.firstOrNull(), fromAddress,
                        walletManager.g(fromAddress, networkCoinKey), walletManager.f(fromAddress, networkCoinKey),
                        WCSessionRequest.createFromSessionRequest(sessionRequest),
                        transactionData,
                        TransactionAmount(networkCoinKey, TransactionData.hexValueToBigDecimal(transactionData).divide(BigDecimal("1000000000000000000"), 18, RoundingMode.HALF_DOWN)),
                        null,
                        TransactionAmount(networkCoinKey, TransactionData.hexValueToBigDecimal(transactionData))
                    )

                    pwe.f(_eventList, WalletConnectSessionRequestSignTransactionEvent(data, verifyContext))
                }
                SIGN_TYPED_DATA_METHOD -> {
                    // For typed data the address is index 0 of the params and the message comes
                    // from the typed data object at index 1.
                    val address = extractAddressParamFromSignTypeData(sessionRequest.d.c)
                    val data = WalletConnectPersonalRequestData(sessionRequest.c?.url ?: "",
                        sessionRequest.c?.name ?: "", sessionRequest.c?.icons?.firstOrNull(), address,
                        walletManager.g(address, networkCoinKey), walletManager.f(address, networkCoinKey),
                        WCSessionRequest.createFromSessionRequest(sessionRequest), extractMessageParamFromSignTypeData(sessionRequest.d.c)
                    )
                    pwe.f(_eventList, WalletConnectSessionRequestSignTypedDataEvent(data, verifyContext))
                }
                else -> {
                    // Any other method emits a method error carrying the dApp name, URL and first
                    // icon, and nothing is signed.
                    pwe.f(_eventList, WalletConnectSessionMethodErrorEvent(WalletConnectDAppInfo(sessionRequest.c?.name ?: "", sessionRequest.c?.url ?: "", sessionRequest.c?.icons?.firstOrNull())))
                }
            }
        }

        override fun onSessionSettleResponse(settleSessionResponse: tvc) {
            Log.d(TAG, settleSessionResponse.toString())
            // Sessions are reloaded before the settle event is emitted, so the new session is
            // being added to the store when listeners see it.
            loadSessions()
            pwe.f(_eventList, WalletConnectSessionSettleResponseEvent(settleSessionResponse))
        }

        override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {
            Log.d(TAG, sessionUpdateResponse.toString())
            pwe.f(_eventList, WalletConnectSessionUpdateResponseEvent(sessionUpdateResponse))
        }
    }

    /**
     * personal_sign params are read as [message, address]: ["msg","addr"] returns "addr"; fewer
     * than two entries throws IllegalArgumentException, and text that is not a JSON array throws
     * JSONException.
     */
    private fun extractAddressParamFromPersonalSign(input: String): String {
        val params = JSONArray(input)
        if (params.length() > 1) {
            return params.getString(1)
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Typed-data params put the address first, so ["addr", {...}] returns "addr"; an empty array
     * throws IllegalArgumentException.
     */
    private fun extractAddressParamFromSignTypeData(input: String): String {
        val params = JSONArray(input)
        if (params.length() > 0) {
            return params.getString(0)
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Index 0 is the message: when p03.d accepts it, the bytes from p5f.j are read as UTF-8 text,
     * otherwise the entry is returned unchanged.
     */
    private fun extractMessageParamFromPersonalSign(input: String): String {
        val params = JSONArray(input)
        if (params.length() > 0) {
            return if (p03.d(params.getString(0))) String(p5f.j(params.getString(0)), Charsets.UTF_8) else params.getString(
                0
            )
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Index 1 is the typed data with a "message" key, as a JSON object or, as dApps send it, as its
     * JSON text (the signing path reads it with getString(1) too). Otherwise JSONArray or
     * JSONObject throws JSONException.
     */
    private fun extractMessageParamFromSignTypeData(input: String): String {
        val params = JSONArray(input)
        if (params.length() > 1) {
            return JSONObject(params.getString(1)).getString("message")
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Rebuilds the connection list from the client's active sessions inside scope, so callers
     * return before the store is updated.
     */
    fun loadSessions() {
        scope.launch {
            // Only the first value of allContextList is read; a flow that completes without a
            // value gives an empty list.
            val verifyContexts = wcContextRepopsitory.allContextList.firstOrNull() ?: emptyList()

            val newSessions: MutableList<WalletConnectData> = Web3Wallet.getListOfActiveSessions().map { session ->
                Log.d(TAG, "Session: $session")
                val url = session.g?.url ?: ""
                // The shown address comes from the session's f namespaces through
                // namespacesToAddress.
                val address = namespacesToAddress(session.f)
                // Chains with no known EipNetwork are dropped, and the set keeps a network once
                // even if several namespaces list it.
                val networks = namespacesToNetworks(session.f).mapNotNull {
                    EipNetwork.getEipNetworkByChainId(it)?.let { WalletNetwork.common(it) }
                }.toSet()
                WalletConnectData(
                    serviceName = session.g?.name ?: "", serviceUrl = url,
                    serviceIconUrl = session.g?.icons?.firstOrNull(),
                    date = Date(Date().time + session.c), address = address, networks = networks,
                    session = session,
                    verifyContext = if (url.isNotEmpty()) verifyContexts.firstOrNull { it.serviceUrl == url } else null
                )
            }.toMutableList()

            // Every reload hands the whole active-session list to addNewConnections.
            walletConnectionsStore.addNewConnections(newSessions)
        }
    }

    companion object {
        /**
         * Returns the text after the index found by hlb.B; when that index is -1, the whole text
         * is returned.
         */
        private fun extractAddressFromConnectChain(text: String): String {
            var index: Int = hlb.B(text, ":", 6)
            var result = text
            if (index != -1) {
                result = text.substring(index + 1, text.length)
            }

            return result
        }

        private fun extractNetworkFromConnectChain(text: String): String {
            return hlb.W(text, ":", text)
        }

        /**
         * A namespace whose a list is null gives an empty list.
         */
        fun namespaceToNetworks(thisNamespaces: hvc): List<String> {
            return thisNamespaces.a?.map {
                extractNetworkFromConnectChain(it)
            } ?: emptyList()
        }

        /**
         * The address comes from the first account of the first map entry; an entry with no
         * accounts is read as an empty string, and an empty map returns an empty string.
         */
        fun namespacesToAddress(namespaces: Map<String, hvc>): String {
            namespaces.forEach {
                val firstAddress: String? = extractAddressFromConnectChain(it.value.b.firstOrNull() ?: "")

                if (firstAddress != null) {
                    return firstAddress
                }
            }

            return ""
        }

        /**
         * Flattens y82.p0 applied to each namespace's a list, with null treated as an empty list.
         */
        fun namespacesToNetworks(namespaces: Map<String, hvc>): List<String> {
            return namespaces.values.flatMap {
                y82.p0(it.a ?: emptyList())
            }
        }
    }
}
