package com.walletconnect

import com.google.gson.GsonBuilder
import com.walletconnect.web3.wallet.client.Wallet

// The first commit's short names for the WalletConnect Web3Wallet SDK's models and parameters.

typealias avc = Wallet.Model.AuthRequest
typealias bvc = Wallet.Model.ConnectionState
typealias cvc = Wallet.Model.Error
typealias dvc = Wallet.Model.JsonRpcResponse.JsonRpcError
typealias evc = Wallet.Model.JsonRpcResponse.JsonRpcResult
typealias gvc = Wallet.Model.Namespace.Proposal
typealias hvc = Wallet.Model.Namespace.Session
typealias jvc = Wallet.Model.Session
typealias lvc = Wallet.Model.SessionDelete
typealias mvc = Wallet.Model.SessionProposal
typealias ovc = Wallet.Model.SessionRequest
typealias rvc = Wallet.Model.SessionUpdateResponse
typealias tvc = Wallet.Model.SettledSessionResponse
typealias uvc = Wallet.Model.VerifyContext
typealias wvc = Wallet.Params.Pair
typealias xvc = Wallet.Params.SessionApprove
typealias yvc = Wallet.Params.SessionDisconnect
typealias zvc = Wallet.Params.SessionReject
typealias awc = Wallet.Params.SessionRequestResponse

// Library classes under the short names the WalletConnect manager uses.

typealias ux6<T> = androidx.lifecycle.LiveData<T>

typealias j95 = GsonBuilder

typealias sz7 = NoWhenBranchMatchedException
