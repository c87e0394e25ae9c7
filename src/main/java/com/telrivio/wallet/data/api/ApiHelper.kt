/*
 * Declares the suspending calls for coin and currency lists, per-chain fee and signing data,
 * buy-sell and exchange limits, quotes and orders, balances, rates, ENS lookups, messaging tokens
 * and user registration. Every method returns the same type, rx9. Because of that, the
 * compile-time type never tells a caller which payload came back, and the caller must know it from
 * the method it chose. Buy-sell and exchange calls come in pairs: a plain one and a BestRate one.
 */
package com.telrivio.wallet.data.api

import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxData
import com.telrivio.wallet.data.api.model.request.BuySellCreateTransactionRequest
import com.telrivio.wallet.data.api.model.request.CoinRateHistoryBulkRequest
import com.telrivio.wallet.data.api.model.request.ExchangeCreateTransactionRequest
import com.telrivio.wallet.data.api.model.request.FirebaseMessagingToken
import com.telrivio.wallet.data.api.model.request.GetBalanceBulkRequest
import com.telrivio.wallet.data.api.model.request.GetBalanceRequest
import com.telrivio.wallet.data.api.model.request.GetBtcSignDataRequest
import com.telrivio.wallet.data.api.model.request.GetBulkRateRequest
import com.telrivio.wallet.data.api.model.request.GetBuySellEstimateRequest
import com.telrivio.wallet.data.api.model.request.GetBuySellMinMaxRequest
import com.telrivio.wallet.data.api.model.request.GetCoinCurrentRateRequest
import com.telrivio.wallet.data.api.model.request.GetCoinHistoryRatesRequest
import com.telrivio.wallet.data.api.model.request.GetEtherTraceEventsRequest
import com.telrivio.wallet.data.api.model.request.GetExchangeEstimateRequest
import com.telrivio.wallet.data.api.model.request.GetFeeDataRequest
import com.telrivio.wallet.data.api.model.request.GetSignDataRequest
import com.telrivio.wallet.data.api.model.request.GetTonEstimateFeeDataRequest
import com.telrivio.wallet.data.api.model.request.GetTonSignDataRequest
import com.telrivio.wallet.data.api.model.request.GetTransactionRequest
import com.telrivio.wallet.data.api.model.request.GetTronFeeDataRequest
import com.telrivio.wallet.data.api.model.request.SendEmailRequest
import com.telrivio.wallet.data.api.model.request.SendRawTransactionRequest
import com.telrivio.wallet.data.api.model.request.SendWalletAddressRequest
import com.telrivio.wallet.data.api.model.request.SignalRequest
import com.telrivio.wallet.data.api.model.request.ens.EnsAddressResolveRequest
import com.telrivio.wallet.data.api.model.request.ens.EnsNameResolveRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateEstimateRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateTransactionRequest
import com.telrivio.wallet.data.api.model.response.User
import com.walletconnect.a83
import com.walletconnect.rx9

/**
 * Every member is suspend, so it can only be invoked from a coroutine or from another suspend
 * function.
 */
interface ApiHelper {
    suspend fun getCoins(): rx9

    suspend fun getCurrencies(): rx9

    /**
     * Ether fee and Ether sign data take different request types. getTronSignData reuses
     * GetSignDataRequest, so a change to that class touches both the Ether and Tron signing calls.
     */
    suspend fun getEtherFeeData(request: GetFeeDataRequest): rx9

    suspend fun getEtherSignData(request: GetSignDataRequest): rx9

    /**
     * Tron fee data has its own request type, unlike Tron signing, which shares the Ether one.
     */
    suspend fun getTronFeeData(request: GetTronFeeDataRequest): rx9

    suspend fun getTonSignData(request: GetTonSignDataRequest): rx9

    suspend fun getTonEstimateFeeData(request: GetTonEstimateFeeDataRequest): rx9

    suspend fun getTronSignData(request: GetSignDataRequest): rx9

    /**
     * Bitcoin signing and Bitcoin fee lookup share GetBtcSignDataRequest, so one built request can
     * be sent to both.
     */
    suspend fun getBitcoinSignData(request: GetBtcSignDataRequest): rx9

    suspend fun getBitcoinFeeData(request: GetBtcSignDataRequest): rx9

    /**
     * The user id is passed beside the token object rather than inside it; subscribeSignalCoins
     * likewise takes its id apart from its request.
     */
    suspend fun updateUserToken(userId: String, token: FirebaseMessagingToken): rx9

    suspend fun getBuySellProviders(): rx9

    suspend fun getExchangeProviders(): rx9

    /**
     * Eight methods carry the a83 annotation, all in this buy-sell and exchange block. Each one
     * has an unannotated BestRate counterpart next to it.
     */
    @a83
    suspend fun getBuySellCurrencies(): rx9

    @a83
    suspend fun getExchangeCurrencies(): rx9

    suspend fun getBuySellBestRateCurrencies(): rx9

    suspend fun getExchangeBestRateCurrencies(): rx9

    /**
     * The limits call takes GetExchangeEstimateRequest, the same type as getExchangeEstimate, so
     * one request object can serve both the limits query and the quote.
     */
    @a83
    suspend fun getExchangeMinMax(request: GetExchangeEstimateRequest): rx9

    suspend fun getExchangeBestRateMinMax(request: ExchangeBestRateMinMaxRequest): rx9

    @a83
    suspend fun getBuySellMinMax(request: GetBuySellMinMaxRequest): rx9

    /**
     * The BestRate buy-sell limits and estimate calls both take a list of
     * BuySellBestRateMinMaxData, so several entries go in one call. Their plain counterparts take
     * a single request object each.
     */
    suspend fun getBuySellBestRateMinMax(request: List<BuySellBestRateMinMaxData>): rx9

    @a83
    suspend fun getExchangeEstimate(request: GetExchangeEstimateRequest): rx9

    suspend fun getExchangeBestRateEstimate(request: ExchangeBestRateEstimateRequest): rx9

    @a83
    suspend fun getBuySellEstimate(request: GetBuySellEstimateRequest): rx9

    suspend fun getBuySellBestRateEstimate(request: List<BuySellBestRateMinMaxData>): rx9

    @a83
    suspend fun createExchangeTransaction(request: ExchangeCreateTransactionRequest): rx9

    suspend fun createExchangeBestRateTransaction(request: ExchangeBestRateTransactionRequest): rx9

    @a83
    suspend fun createBuySellTransaction(request: BuySellCreateTransactionRequest): rx9

    /**
     * Unlike the exchange pair, both buy-sell order calls share BuySellCreateTransactionRequest,
     * so the same object can be sent to either.
     */
    suspend fun createBuySellBestRateTransaction(request: BuySellCreateTransactionRequest): rx9

    suspend fun getTransactions(request: GetTransactionRequest): rx9

    suspend fun getCurrentCoinRate(request: GetCoinCurrentRateRequest): rx9

    suspend fun getCoinRatesHistory(request: GetCoinHistoryRatesRequest): rx9

    suspend fun getBalance(request: GetBalanceRequest): rx9

    /**
     * Bulk balances take a list of per-item requests. The bulk rate and bulk history calls instead
     * take one request object each.
     */
    suspend fun getMultipleBalancesForWallet(request: List<GetBalanceBulkRequest>): rx9

    suspend fun getCurrentCoinMultipleRate(request: GetBulkRateRequest): rx9

    suspend fun getBulkHistoryRate(request: CoinRateHistoryBulkRequest): rx9

    suspend fun subscribeSignalCoins(id: String, request: SignalRequest): rx9

    suspend fun sendWalletsAddress(request: List<SendWalletAddressRequest>): rx9

    /**
     * Registration sends the User class from the response model package as its body, so changes to
     * that class also change what this call sends.
     */
    suspend fun registerUser(request: User): rx9

    suspend fun sendRawTransaction(request: SendRawTransactionRequest): rx9

    /**
     * Single ENS lookups take a plain string and a withAvatar flag. The bulk forms take lists of
     * request objects instead.
     */
    suspend fun getEtherAddressByEns(ensName: String, withAvatar: Boolean): rx9

    suspend fun getEtherAddressByEnsBulk(ensNames: List<EnsAddressResolveRequest>): rx9

    suspend fun getEnsByEtherAddress(address: String, withAvatar: Boolean): rx9

    suspend fun getEnsByEtherAddressBulk(addresses: List<EnsNameResolveRequest>): rx9

    suspend fun sendInvoiceViaEmail(request: SendEmailRequest): rx9

    suspend fun getEtherTraceEvents(request: GetEtherTraceEventsRequest): rx9
}
