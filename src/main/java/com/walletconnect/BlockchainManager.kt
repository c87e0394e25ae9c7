package com.walletconnect

import com.telrivio.wallet.data.api.model.request.GetBalanceBulkRequest
import com.telrivio.wallet.data.api.model.response.Amount
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.repository.BlockchainRepository
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.api.model.response.SendTransactionResponse
import com.telrivio.wallet.data.api.model.response.TraceEvent
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.exception.InvalidAddressException
import com.telrivio.wallet.data.api.model.response.TonEstimateFeeDataResponse
import com.telrivio.wallet.data.api.model.response.TronFeeDataResponse
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction
import com.telrivio.wallet.utils.Result
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The first commit's short name for the blockchain manager. */
typealias ct0 = BlockchainManager

/**
 * The blockchain manager: the app's one way to the backend's chain endpoints (balances of an
 * address, fees, signing data, sending), as one singleton for every screen and repository. Its
 * helpers (BalanceFetcher, the fee fetchers, the transaction senders) reach the endpoints through
 * [repository], also read as [blockchainRepository]; [signerProvider] holds the chains' transaction
 * signers.
 */
class BlockchainManager(val repository: BlockchainRepository, val signerProvider: BlockchainUseCase) {

    val blockchainRepository: BlockchainRepository
        get() = repository

    /** The balance of one coin at an address. */
    suspend fun fetchBalance(coinKey: CoinKey, address: String): Result<TransactionAmount?> =
        fetchBalance(coinKey, this, address)

    /** The balances of several coins at several addresses, in one request. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBalancesBulk(request: List<GetBalanceBulkRequest>): Result<List<Amount>?> =
        when (val result = repository.getMultipleBalancesForWallet(request)) {
            is Result.Success<*> -> Result.Success((result.data as BaseResponse<List<Amount>>?)?.result)
            else -> result as Result.Error
        }

    /**
     * The fee of an Ethereum-chain transaction as the backend estimates it (EtherFeeDataCoroutine):
     * Success of the fee in whole coins paired with the gas limit, Success(null) when
     * the backend answers nothing, or the backend's error.
     */
    suspend fun b(
        coinKey: CoinKey,
        fromAddress: String?,
        toAddress: String?,
        amount: BigInteger?,
        data: String?,
        nonce: String?,
        gasPrice: String?,
        maxFee: String?,
    ): Result<*> = withContext(Dispatchers.IO) {
        EtherFeeDataCoroutine(coinKey, this@BlockchainManager, fromAddress, toAddress, amount, data, nonce, gasPrice, maxFee)(this)
    }

    /** [b] typed as its callers read it: the fee paired with the gas limit. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTransactionInfo(
        coinKey: CoinKey,
        fromAddress: String?,
        toAddress: String?,
        amount: BigInteger?,
        data: String?,
        nonce: String?,
        gasPrice: String?,
        maxFee: String?,
    ): Result<Pair<TransactionAmount, BigInteger>?> =
        b(coinKey, fromAddress, toAddress, amount, data, nonce, gasPrice, maxFee) as Result<Pair<TransactionAmount, BigInteger>?>

    /**
     * The network fee of sending [amount] (in the coin's smallest unit) of [coinKey] from [from] to
     * [to]: an Ethereum chain's through [b], a Bitcoin-like chain's through BitcoinFeeFetcher (which
     * needs the amount and both addresses); other chains have their own estimates.
     */
    suspend fun estimateFee(coinKey: CoinKey, from: String? = null, to: String? = null, amount: BigInteger? = null): Result<TransactionAmount?> =
        when (val chain = ChainResolver.chainOf(coinKey)) {
            SupportedEnumChain.BTC, SupportedEnumChain.LTC, SupportedEnumChain.DOGE -> withContext(Dispatchers.IO) {
                BitcoinFeeFetcher(coinKey, amount, this@BlockchainManager,
                    to ?: return@withContext Result.Error(InvalidAddressException(chain.chainName)),
                    from ?: return@withContext Result.Error(InvalidAddressException(chain.chainName))).fetch()
            }
            SupportedEnumChain.TRX, SupportedEnumChain.TON, null -> Result.Error(BlockchainNotImplementedException())
            else -> when (val info = getTransactionInfo(coinKey, from, to, amount, null, null, null, null)) {
                is Result.Success -> Result.Success(info.data?.first)
                is Result.Error -> info
            }
        }

    /** The fee, in TRX, of sending [coinKey] on Tron from [from] to [to], as the backend estimates it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun estimateTronFee(coinKey: CoinKey, from: String, to: String?): Result<TransactionAmount?> {
        val chainId = coinKey.parseChainId() ?: return Result.Error(BlockchainNotImplementedException())
        return when (val result = repository.getTronFeeData(from, to, chainId, coinKey.extractSuffix())) {
            is Result.Success<*> -> Result.Success((result.data as BaseResponse<TronFeeDataResponse?>?)?.result?.let {
                val fee = CoinKey.common(chainId)
                TransactionAmount(fee, FeeCalculator.calculateFee(fee, it.estimated.feeTotal, null, null))
            })
            else -> result as Result.Error
        }
    }

    /**
     * The fee of a transaction already signed ([signed]) from [from], as the backend estimates it:
     * TON's, the chain whose estimate takes the signed message. Other chains have none.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun estimateSignedTransactionFee(coinKey: CoinKey, from: String, signed: String): Result<TransactionAmount?> {
        val chainId = coinKey.parseChainId()
        if (chainId == null || ChainResolver.chainOf(coinKey) != SupportedEnumChain.TON) {
            return Result.Error(BlockchainNotImplementedException())
        }
        return when (val result = repository.getTonEstimateFeeData(from, chainId, coinKey.extractSuffix(), signed)) {
            is Result.Success<*> -> Result.Success((result.data as BaseResponse<TonEstimateFeeDataResponse?>?)?.result?.let {
                val fee = CoinKey.common(chainId)
                TransactionAmount(fee, FeeCalculator.calculateFee(fee, it.getFeeTotal(), null, null))
            })
            else -> result as Result.Error
        }
    }

    /** Solana is none of the app's chains ([SupportedEnumChain]): the backend has no estimate for it. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun estimateSolanaFee(coinKey: CoinKey, amount: BigInteger?, to: String?, from: String?): Result<TransactionAmount?> =
        Result.Error(BlockchainNotImplementedException())

    /**
     * Signs the user's [transaction] with [privateKey] by the chain's signer: Success of the signed
     * transaction, Success(null) without a transaction.
     */
    suspend fun signTransaction(coinKey: CoinKey, transaction: SendTransaction?, privateKey: ByteArray): Result<String?> {
        transaction ?: return Result.Success(null)
        return when (val signer = signerProvider.signerFor(coinKey)) {
            is Result.Success -> signer.data?.signTransfer(SignRequest(transaction, privateKey)) ?: Result.Success(null)
            is Result.Error -> signer
        }
    }

    /**
     * Signs the user's [transaction] and sends it from [account] through the backend: Success of
     * the backend's answer (the transaction's hash), Success(null) when there was nothing to send.
     */
    suspend fun sendTransaction(coinKey: CoinKey, transaction: SendTransaction?, privateKey: ByteArray, account: String): Result<SendTransactionResponse?> {
        val chainId = coinKey.parseChainId() ?: return Result.Error(BlockchainNotImplementedException())
        val signed = when (val result = signTransaction(coinKey, transaction, privateKey)) {
            is Result.Success -> result.data ?: return Result.Success(null)
            is Result.Error -> return result
        }
        return when (val sent = repository.sendTransaction(account, chainId, coinKey.extractSuffix(), signed)) {
            is Result.Success -> Result.Success(sent.data?.result)
            is Result.Error -> sent
        }
    }

    /** What an Ethereum-chain transaction would do (transfers, approvals), as the backend traces it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTraceEvents(coinKey: CoinKey, from: String?, to: String?, input: String?, value: String?): Result<List<TraceEvent>?> =
        withContext(Dispatchers.IO) {
            FetchEtherTraceEvents(coinKey, this@BlockchainManager, from.orEmpty(), to.orEmpty(), input.orEmpty(), value.orEmpty())(this)
        } as Result<List<TraceEvent>?>
}
