package com.walletconnect

import com.google.gson.GsonBuilder
import com.walletconnect.web3.wallet.client.Wallet

// The first commit's short names for the WalletConnect Web3Wallet SDK's models and parameters.

typealias dvc = Wallet.Model.JsonRpcResponse.JsonRpcError
typealias evc = Wallet.Model.JsonRpcResponse.JsonRpcResult
typealias gvc = Wallet.Model.Namespace.Proposal
typealias hvc = Wallet.Model.Namespace.Session
typealias jvc = Wallet.Model.Session
typealias tvc = Wallet.Model.SettledSessionResponse
typealias uvc = Wallet.Model.VerifyContext
typealias awc = Wallet.Params.SessionRequestResponse

// Library classes under the short names the WalletConnect manager uses.

typealias ux6<T> = androidx.lifecycle.LiveData<T>

typealias j95 = GsonBuilder

typealias sz7 = NoWhenBranchMatchedException
