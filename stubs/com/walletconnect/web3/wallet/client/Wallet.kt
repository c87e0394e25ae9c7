/*
 * Stand-in for the WalletConnect Web3Wallet SDK's Wallet models and parameters
 * (com.walletconnect:web3wallet; not to be had here: its POMs import an unserved firebase-bom).
 * Only the members the app calls, under the short field names its code reads (a = first field ...).
 */
package com.walletconnect.web3.wallet.client

import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import java.net.URI

object Wallet {
    object Model {
        data class Error(val throwable: Throwable)

        /** Whether the relay connection is up. */
        data class ConnectionState(val a: Boolean)

        /** A dApp's sign-in request: its id and pairing topic. */
        data class AuthRequest(val a: Long, val b: String)

        sealed class Namespace {
            /** What a dApp asks for: chains [a], methods [b], events [c]. */
            data class Proposal(val a: List<String>?, val b: List<String>, val c: List<String>) : Namespace()

            /** What a session grants: chains [a], accounts [b] ("chain:address"), methods [c], events [d]. */
            data class Session(val a: List<String>?, val b: List<String>, val c: List<String>, val d: List<String>) : Namespace()
        }

        /**
         * A dApp's session proposal: pairing topic [a], name [b], description [c], url [d], icons [e],
         * redirect [f], required [g] and optional [h] namespaces, properties [i], proposer's public key [j].
         */
        data class SessionProposal(
            val a: String,
            val b: String,
            val c: String,
            val d: String,
            val e: List<URI>,
            val f: String,
            val g: Map<String, Namespace.Proposal>,
            val h: Map<String, Namespace.Proposal>,
            val i: Map<String, String>?,
            val j: String,
        )

        /**
         * A settled session: pairing topic [a], topic [b], expiry in seconds [c], required [d] and
         * optional [e] namespaces, granted namespaces [f], the dApp's metadata [g].
         */
        data class Session(
            val a: String,
            val b: String,
            val c: Long,
            val d: Map<String, Namespace.Proposal>,
            val e: Map<String, Namespace.Proposal>?,
            val f: Map<String, Namespace.Session>,
            val g: Core.Model.AppMetaData?,
        )

        /** A dApp's request in a session: topic [a], chain id [b], the dApp's metadata [c], the JSON-RPC call [d]. */
        data class SessionRequest(val a: String, val b: String?, val c: Core.Model.AppMetaData?, val d: JSONRPCRequest) {
            /** The JSON-RPC call: id [a], method [b], params as a JSON array text [c]. */
            data class JSONRPCRequest(val a: Long, val b: String, val c: String)
        }

        /** A session the dApp ended: its topic [a] and the reason [b]. */
        data class SessionDelete(val a: String, val b: String)

        /** The dApp's answer to a namespaces update: the topic [a] and namespaces [b]. */
        data class SessionUpdateResponse(val a: String, val b: Map<String, Namespace.Session>)

        /** The dApp's answer to an approval: the settled session [a], or null with the error message [b]. */
        data class SettledSessionResponse(val a: Session?, val b: String?)

        enum class Validation { VALID, INVALID, UNKNOWN }

        /** The Verify API's verdict on a dApp: id [a], origin [b], validation [c], verify url [d], scam flag [e]. */
        data class VerifyContext(val a: Long, val b: String, val c: Validation, val d: String, val e: Boolean?)

        sealed class JsonRpcResponse {
            /** A result [b] for the request [a]. */
            data class JsonRpcResult(val a: Long, val b: String) : JsonRpcResponse()

            /** A refusal of the request [a]. */
            data class JsonRpcError(val a: Long) : JsonRpcResponse()
        }

        class Cacao {
            /** A CAIP-74 signature: its type header [t], the signature [s], an optional message [m]. */
            data class Signature(val t: String, val s: String, val m: String? = null)
        }
    }

    object Params {
        data class Init(val core: CoreClient)

        data class Pair(val uri: String)

        data class SessionApprove(val proposerPublicKey: String, val namespaces: Map<String, Model.Namespace.Session>)

        data class SessionReject(val proposerPublicKey: String)

        data class SessionDisconnect(val sessionTopic: String)

        data class SessionRequestResponse(val sessionTopic: String, val jsonRpcResponse: Model.JsonRpcResponse)
    }
}
