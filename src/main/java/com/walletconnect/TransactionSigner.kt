package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction
import com.telrivio.wallet.utils.Result

/**
 * Signs a chain's transactions with a wallet's key: the app's transfers ([signTransfer]) and the
 * contract calls dApps ask for over WalletConnect ([signContractCall]); each gives the signed
 * transaction as hex, for BlockchainRepository.sendTransaction.
 */
interface TransactionSigner {
    suspend fun signTransfer(request: SignRequest): Result<String>

    suspend fun signContractCall(request: ContractSignRequest): Result<String>
}

/** A transfer the user confirmed on the send screen, with the key of the wallet it leaves. */
class SignRequest(val transaction: SendTransaction, val privateKey: ByteArray) {
    /** [transaction], as the EVM signer names it. */
    val sendTransaction: SendTransaction get() = transaction
}

/** A dApp's eth_sendTransaction parameters (the JSON array of one call), with the signing key. */
class ContractSignRequest(val privateKey: ByteArray, val transactionJson: String)
