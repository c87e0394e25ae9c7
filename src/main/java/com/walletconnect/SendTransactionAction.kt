/*
 * Signs a contract call for a coin and submits it, returning the transaction hash. Empty JSON or a
 * missing chain id gives EmptyTransactionException; otherwise the coin's signer signs the JSON
 * with the private key and the repository sends the signed data. Errors pass through unchanged,
 * and a null at any step yields Success(null).
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.SendTransactionResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.EmptyTransactionException
import com.telrivio.wallet.utils.Result

internal suspend fun sendTransactionAction(coinKey: CoinKey, jsonData: String, sdkManager: BlockchainManager, privateKey: ByteArray, account: String): ApiResult<Any?> {
    val chainId = coinKey.parseChainId()

    return if (jsonData.isEmpty() || chainId == null) {
        Result.Error(EmptyTransactionException())
    } else {
        // An error while looking up the signer returns from the whole function at once.
        val signer = when(val it = sdkManager.signerProvider.signerFor(coinKey)) {
            is Result.Success -> it.data?.signContractCall(ContractSignRequest(privateKey, jsonData)) ?: Result.Success(null)
            is Result.Error -> return it
        }

        return when(signer) {
            is Result.Success -> signer.data?.let { sdkManager.repository.sendTransaction(account, chainId, coinKey.extractSuffix(), it) } ?: Result.Success(null)
            is Result.Error -> signer
        }.let {
            when(it) {
                is Result.Success -> (it.data)?.let {
                    val p = it.result as SendTransactionResponse
                    Result.Success(p.hash)
                }
                is Result.Error -> it
            } ?: Result.Success(null)
        }
    }
}
