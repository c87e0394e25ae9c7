/*
 * Declares the backend's HTTP contract as a Retrofit interface, and Retrofit builds the
 * implementation from each method's annotations. It covers coin lists and fiat rates, balances and
 * transaction history, fee and signing data per chain family, exchange and buy-sell quoting and
 * transaction creation, raw transaction broadcast, user and push-token registration, and
 * name/address resolution. Most methods return a Deferred of Response, while the TON calls and
 * most resolution calls are suspend functions. Because results are wrapped in Response, a non-2xx
 * status does not throw, so callers must check the status and read the body, which can be null.
 * Every payload is wrapped in BaseResponse except those of registerUser and updateUserToken.
 */
package com.telrivio.wallet.data.api

import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxData
import com.telrivio.wallet.data.api.model.request.BuySellCreateTransactionRequest
import com.telrivio.wallet.data.api.model.request.CoinRateIntervalData
import com.telrivio.wallet.data.api.model.request.ExchangeCreateTransactionRequest
import com.telrivio.wallet.data.api.model.request.FirebaseMessagingToken
import com.telrivio.wallet.data.api.model.request.GetBalanceBulkRequest
import com.telrivio.wallet.data.api.model.request.GetBulkRateRequest
import com.telrivio.wallet.data.api.model.request.GetTonEstimateFeeDataRequest
import com.telrivio.wallet.data.api.model.request.RawTraceEvent
import com.telrivio.wallet.data.api.model.request.RawTransaction
import com.telrivio.wallet.data.api.model.request.SendEmailRequest
import com.telrivio.wallet.data.api.model.request.SendWalletAddressRequest
import com.telrivio.wallet.data.api.model.request.SignalRequest
import com.telrivio.wallet.data.api.model.request.ens.EnsAddressResolveRequest
import com.telrivio.wallet.data.api.model.request.ens.EnsNameResolveRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateEstimateRequestData
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequestData
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateTransactionRequest
import com.telrivio.wallet.data.api.model.response.AddressResponse
import com.telrivio.wallet.data.api.model.response.Amount
import com.telrivio.wallet.data.api.model.response.AmountResponse
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.BitcoinFee
import com.telrivio.wallet.data.api.model.response.BitcoinSignDataResponse
import com.telrivio.wallet.data.api.model.response.BuySellBestRateCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.BuySellCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.BuySellEstimateResponse
import com.telrivio.wallet.data.api.model.response.BuySellMinMaxResponse
import com.telrivio.wallet.data.api.model.response.BuySellTransactionResponse
import com.telrivio.wallet.data.api.model.response.CoinDetailedResponse
import com.telrivio.wallet.data.api.model.response.CoinRateHistoryBulkResponse
import com.telrivio.wallet.data.api.model.response.CryptoCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.CurrencyDetailedResponse
import com.telrivio.wallet.data.api.model.response.CurrentCoinRateResponse
import com.telrivio.wallet.data.api.model.response.CurrentRateBulkResponse
import com.telrivio.wallet.data.api.model.response.EtherFeeDataResponse
import com.telrivio.wallet.data.api.model.response.EtherSignDataResponse
import com.telrivio.wallet.data.api.model.response.EtherTraceEventsResponse
import com.telrivio.wallet.data.api.model.response.ExchangeCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.ExchangeEstimateResponse
import com.telrivio.wallet.data.api.model.response.ExchangeMinMaxResponse
import com.telrivio.wallet.data.api.model.response.ExchangeTransactionResponse
import com.telrivio.wallet.data.api.model.response.SendTransactionResponse
import com.telrivio.wallet.data.api.model.response.SendWalletAddressResponse
import com.telrivio.wallet.data.api.model.response.TonEstimateFeeDataResponse
import com.telrivio.wallet.data.api.model.response.TonSignDataResponse
import com.telrivio.wallet.data.api.model.response.TransactionResponse
import com.telrivio.wallet.data.api.model.response.TronFeeDataResponse
import com.telrivio.wallet.data.api.model.response.TronSignDataResponse
import com.telrivio.wallet.data.api.model.response.User
import com.telrivio.wallet.data.api.model.response.ens.EnsBulkResponse
import com.telrivio.wallet.data.api.model.response.ens.EnsNameResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateEstimateResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateMinMaxResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeServiceResponse
import com.walletconnect.Legacy
import retrofit2.http.Header as Header
import retrofit2.http.GET as Get
import retrofit2.http.Path as Path
import retrofit2.http.Body as Body
import com.walletconnect.MaxAgeValue
import retrofit2.http.Query as Query
import retrofit2.Response
import retrofit2.http.PATCH as Patch
import retrofit2.http.POST as Post

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

/**
 * API of the backend
 */
interface BackendApiService {

    /**
     * Shares its path with getCoins but sends currency_type, which defaults to "fiat". Passing
     * null leaves the query off, so the request matches getCoins and only the parsed type differs.
     * A null version omits the Accept-Version header entirely.
     */
    @Get("/api/v1/coin")
    fun getCurrencies(
        @Header("Accept-Version") version: String? = null,
        @Query("currency_type") type: String? = "fiat"
    ): Deferred<Response<BaseResponse<List<CurrencyDetailedResponse>>>>

    /**
     * Calls the same endpoint as getCurrencies without any currency_type query and parses the list
     * as CoinDetailedResponse.
     */
    @Get("/api/v1/coin")
    fun getCoins(@Header("Accept-Version") version: String? = null)
            : Deferred<Response<BaseResponse<List<CoinDetailedResponse>>>>

    /**
     * The fiat short name goes in the fiat_currency query. A null tokenId leaves token_id off, so
     * the request is for the chain's own coin rather than a token.
     */
    @Get("/api/v1/coin/rate/current")
    fun getCurrentCoinRate(
        @Query("blockchain_id") chainId: Int,
        @Query("fiat_currency") currentCurrencyShortName: String,
        @Query("token_id") tokenId: String?
    ): Deferred<Response<BaseResponse<CurrentCoinRateResponse>>>

    /**
     * The result type holds bare BigDecimal values with no paired timestamps, so callers get only
     * the value series for the chain, token and fiat currency requested.
     */
    @Get("/api/v1/coin/rate/history")
    fun getCoinRatesHistory(
        @Query("blockchain_id") chainId: Int,
        @Query("fiat_currency") currencyShortName: String,
        @Query("token_id") tokenId: String?
    ): Deferred<Response<BaseResponse<List<BigDecimal>>>>

    /**
     * Example: address "0xabc", chainId 1 and tokenId null produce GET
     * /api/v1/wallet/0xabc/balance?blockchain_id=1. Path values are URL-encoded, so a "/" in the
     * address becomes %2F instead of adding a path segment.
     */
    @Get("/api/v1/wallet/{wallet_address}/balance")
    fun getBalanceByAddress(
        @Path("wallet_address") address: String,
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?
    ): Deferred<Response<BaseResponse<AmountResponse>>>

    /**
     * Paging is driven by per_page and next_token. Either can be null and is then left off the
     * request, so a call with both null asks for history without a cursor.
     */
    @Get("/api/v1/wallet/{wallet_address}/transaction")
    fun getTransactionsByAddress(
        @Path("wallet_address") address: String,
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Query("per_page") perPage: Int?,
        @Query("next_token") nextToken: String?
    ): Deferred<Response<BaseResponse<List<TransactionResponse>>>>

    /**
     * The data type is nullable inside BaseResponse, so a successful response can still carry no
     * fee data. toAddress and tokenId are optional, while address and chainId are always sent.
     */
    @Get("/api/v1/utils/tron/fee_data")
    fun getTronFeeData(
        @Query("address") address: String,
        @Query("to_address") toAddress: String?,
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?
    ): Deferred<Response<BaseResponse<TronFeeDataResponse?>>>

    /**
     * Unlike getEtherFeeData, the block identifier has no default here and must always be supplied
     * by the caller.
     */
    @Get("/api/v1/utils/tron/sign_data")
    fun getTronSignData(
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Query("address") address: String,
        @Query("block_identifier") identifier: String
    ): Deferred<Response<BaseResponse<TronSignDataResponse?>>>

    /**
     * The four estimate_gas[...] queries are sent only when non-null. amount is written with
     * BigInteger's decimal toString, so 10^18 is sent as "1000000000000000000". block_identifier
     * defaults to "safe" when the caller does not name it.
     */
    @Get("/api/v1/utils/ether/fee_data")
    fun getEtherFeeData(
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Query("address") address: String?,
        @Query("to_address") toAddress: String?,
        @Query("amount") amount: BigInteger?,
        @Query("estimate_gas[from]") from: String?,
        @Query("estimate_gas[to]") to: String?,
        @Query("estimate_gas[data]") data: String?,
        @Query("estimate_gas[value]") value: String?,
        @Query("block_identifier") block: String = "safe",
    ): Deferred<Response<BaseResponse<EtherFeeDataResponse?>>>

    /**
     * Because the defaulted block parameter comes before body, a Kotlin caller must either pass
     * block positionally or name the body argument to keep the default. The request takes
     * blockchain_id and block_identifier as queries and the trace payload as the JSON body.
     */
    @Post("/api/v1/utils/ether/trace-events")
    fun getEtherTraceEvents(
        @Query("blockchain_id") chainId: Int,
        @Query("block_identifier") block: String = "safe",
        @Body body: RawTraceEvent
    ): Deferred<Response<BaseResponse<EtherTraceEventsResponse?>>>

    /**
     * Takes the same estimate_gas[...] group as getEtherFeeData, but address and block_identifier
     * are required here and there is no "safe" default.
     */
    @Get("/api/v1/utils/ether/sign_data")
    fun getEtherSignData(
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Query("address") address: String,
        @Query("to_address") toAddress: String?,
        @Query("amount") amount: BigInteger?,
        @Query("block_identifier") identifier: String,
        @Query("estimate_gas[from]") from: String?,
        @Query("estimate_gas[to]") to: String?,
        @Query("estimate_gas[data]") data: String?,
        @Query("estimate_gas[value]") value: String?
    ): Deferred<Response<BaseResponse<EtherSignDataResponse?>>>

    /**
     * toAddress is optional for fee estimation, but amount is a non-null BigInteger, so every fee
     * request carries an amount.
     */
    @Get("/api/v1/utils/bitcoin/fee_data")
    fun getBitcoinFeeData(
        @Query("to_address") toAddress: String?,
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Query("address") address: String,
        @Query("amount") amount: BigInteger
    ): Deferred<Response<BaseResponse<BitcoinFee?>>>

    /**
     * Unlike getBitcoinFeeData, toAddress is required here, and the response data type is
     * non-nullable.
     */
    @Get("/api/v1/utils/bitcoin/sign_data")
    fun getBitcoinSignData(
        @Query("to_address") toAddress: String,
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Query("address") address: String,
        @Query("amount") amount: BigInteger
    ): Deferred<Response<BaseResponse<BitcoinSignDataResponse>>>

    /**
     * Marked Legacy, as is every method through createBuySellTransaction; the best-rate endpoints
     * further down cover the same currency, min-max, estimate and transaction steps.
     */
    @Legacy
    @Get("/api/v1/exchange/changelly/currency")
    fun getExchangeCurrencies(
        @Header("Accept-Version") version: String? = null,
    ): Deferred<Response<BaseResponse<List<ExchangeCurrenciesResponse>>>>

    /**
     * The transaction parameters travel as the JSON body rather than as queries.
     */
    @Legacy
    @Post("/api/v1/exchange/changelly/transaction")
    fun createExchangeTransaction(
        @Body request: ExchangeCreateTransactionRequest
    ): Deferred<Response<BaseResponse<ExchangeTransactionResponse>>>

    /**
     * Takes only the from and to currency codes; no network fields are sent, unlike the buy-sell
     * min-max call.
     */
    @Legacy
    @Get("/api/v1/exchange/changelly/min-max")
    fun getExchangeMinMax(
        @Query("from_currency") fromCurrency: String,
        @Query("to_currency") toCurrency: String
    ): Deferred<Response<BaseResponse<ExchangeMinMaxResponse>>>

    /**
     * fromAmount is nullable and is dropped from the query when null, so an estimate can be
     * requested with just the currency pair.
     */
    @Legacy
    @Get("/api/v1/exchange/changelly/estimate")
    fun getExchangeEstimate(
        @Query("from_currency") fromCurrency: String,
        @Query("to_currency") toCurrency: String,
        @Query("from_amount") fromAmount: String?
    ): Deferred<Response<BaseResponse<ExchangeEstimateResponse>>>

    /**
     * Accept-Version is sent only when a version is passed.
     */
    @Legacy
    @Get("/api/v1/exchange/guardarian/currency")
    fun getBuySellCurrencies(
        @Header("Accept-Version") version: String? = null,
    ): Deferred<Response<BaseResponse<List<BuySellCurrenciesResponse>>>>

    /**
     * Both currencies and both networks are required. The query order here is independent of the
     * parameter order in the method.
     */
    @Legacy
    @Get("/api/v1/exchange/guardarian/min-max")
    fun getBuySellMinMax(
        @Query("from_currency") fromCurrency: String,
        @Query("from_network") fromNetwork: String,
        @Query("to_network") toNetwork: String,
        @Query("to_currency") toCurrency: String
    ): Deferred<Response<BaseResponse<BuySellMinMaxResponse>>>

    /**
     * Same four fields as getBuySellMinMax plus a required fromAmount, which is passed as a String
     * rather than a number.
     */
    @Legacy
    @Get("/api/v1/exchange/guardarian/estimate")
    fun getBuySellEstimate(
        @Query("from_currency") fromCurrency: String,
        @Query("from_network") fromNetwork: String,
        @Query("to_network") toNetwork: String,
        @Query("to_currency") toCurrency: String,
        @Query("from_amount") fromAmount: String
    ): Deferred<Response<BaseResponse<BuySellEstimateResponse>>>

    /**
     * Returns BuySellTransactionResponse, the same type that createBuySellBestRateTransaction
     * returns.
     */
    @Legacy
    @Post("/api/v1/exchange/guardarian/transaction")
    fun createBuySellTransaction(
        @Body request: BuySellCreateTransactionRequest
    ): Deferred<Response<BaseResponse<BuySellTransactionResponse>>>

    /**
     * Best-rate currency list for buy-sell, with the same optional Accept-Version header as the
     * legacy lists.
     */
    @Get("/api/v1/best-rate/buy-sell/currency")
    fun getBuySellBestRateCurrencies(
        @Header("Accept-Version") version: String? = null,
    ): Deferred<Response<BaseResponse<List<BuySellBestRateCurrenciesResponse>>>>

    /**
     * Exchange counterpart of getBuySellBestRateCurrencies, parsed as
     * ExchangeBestRateCurrenciesResponse.
     */
    @Get("/api/v1/best-rate/exchange/currency")
    fun getExchangeBestRateCurrencies(
        @Header("Accept-Version") version: String? = null,
    ): Deferred<Response<BaseResponse<List<ExchangeBestRateCurrenciesResponse>>>>

    /**
     * Buy-sell and exchange provider lists share the ExchangeServiceResponse element type and
     * differ only in path.
     */
    @Get("/api/v1/best-rate/buy-sell/provider")
    fun getBuySellProviders(
        @Header("Accept-Version") version: String? = null,
    ): Deferred<Response<BaseResponse<List<ExchangeServiceResponse>>>>

    /**
     * Provider list for the exchange side, shaped the same as getBuySellProviders.
     */
    @Get("/api/v1/best-rate/exchange/provider")
    fun getExchangeProviders(
        @Header("Accept-Version") version: String? = null,
    ): Deferred<Response<BaseResponse<List<ExchangeServiceResponse>>>>

    /**
     * Sends a batch of nullable entries as one JSON array, and the result comes back as a list of
     * BuySellMinMaxResponse.
     */
    @Post("/api/v1/best-rate/buy-sell/min-max/get-bulk")
    fun getBuySellBestRateMinMax(
        @Body list: List<BuySellBestRateMinMaxData?>
    ): Deferred<Response<BaseResponse<List<BuySellMinMaxResponse>>>>

    /**
     * Batch min-max for exchange pairs, following the same nullable-element body pattern as the
     * buy-sell call.
     */
    @Post("/api/v1/best-rate/exchange/min-max/get-bulk")
    fun getExchangeBestRateMinMax(
        @Body list: List<ExchangeBestRateMinMaxRequestData?>
    ): Deferred<Response<BaseResponse<List<ExchangeBestRateMinMaxResponse>>>>

    /**
     * Reuses BuySellBestRateMinMaxData as its body element type, the same type that
     * getBuySellBestRateMinMax takes.
     */
    @Post("/api/v1/best-rate/buy-sell/estimation/get-bulk")
    fun getBuySellBestRateEstimate(
        @Body body: List<BuySellBestRateMinMaxData?>
    ): Deferred<Response<BaseResponse<List<BuySellEstimateResponse>>>>

    /**
     * Batch estimation for exchange pairs, returning one ExchangeBestRateEstimateResponse per
     * result element.
     */
    @Post("/api/v1/best-rate/exchange/estimation/get-bulk")
    fun getExchangeBestRateEstimate(
        @Body list: List<ExchangeBestRateEstimateRequestData?>
    ): Deferred<Response<BaseResponse<List<ExchangeBestRateEstimateResponse>>>>

    /**
     * Parsed into ExchangeTransactionResponse, the same type as the legacy
     * createExchangeTransaction result.
     */
    @Post("/api/v1/best-rate/exchange/transaction")
    fun createExchangeBestRateTransaction(
        @Body body: ExchangeBestRateTransactionRequest
    ): Deferred<Response<BaseResponse<ExchangeTransactionResponse>>>

    /**
     * Takes the same BuySellCreateTransactionRequest and returns the same
     * BuySellTransactionResponse as createBuySellTransaction, with only the path differing.
     */
    @Post("/api/v1/exchange/best-rate/transaction")
    fun createBuySellBestRateTransaction(
        @Body request: BuySellCreateTransactionRequest
    ): Deferred<Response<BaseResponse<BuySellTransactionResponse>>>

    /**
     * The address goes into the path, the chain and optional token into queries, and the
     * already-built transaction into the JSON body.
     */
    @Post("/api/v1/wallet/{wallet_address}/transaction/raw")
    fun sendRawTransaction(
        @Path("wallet_address") address: String,
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Body body: RawTransaction
    ): Deferred<Response<BaseResponse<SendTransactionResponse>>>

    /**
     * A single request body carries the whole batch of rate lookups, and the result is one
     * CurrentRateBulkResponse rather than a list.
     */
    @Post("/api/v1/coin/rate/current/get-bulk")
    fun getCurrentCoinMultipleRate(
        @Body request: GetBulkRateRequest
    ): Deferred<Response<BaseResponse<CurrentRateBulkResponse>>>

    /**
     * blockchain_id and token_id are queries, so they apply to every interval in the body, which
     * means each call covers one chain/token pair.
     */
    @Post("/api/v1/coin/rate/history/chart/get-bulk")
    fun getBulkHistoryRate(
        @Query("blockchain_id") blockchainId: Int,
        @Query("token_id") tokenId: String?,
        @Body body: List<CoinRateIntervalData>
    ): Deferred<Response<BaseResponse<List<CoinRateHistoryBulkResponse>>>>

    /**
     * Each list element describes one balance lookup, and the reply is a list of Amount.
     */
    @Post("/api/v1/wallet/balance/get-bulk")
    fun getMultipleBalances(
        @Body request: List<GetBalanceBulkRequest>
    ): Deferred<Response<BaseResponse<List<Amount>>>>

    /**
     * The response is read directly as User, without the BaseResponse wrapper used elsewhere.
     */
    @Post("/api/v1/user")
    fun registerUser(@Body request: User): Deferred<Response<User>>

    /**
     * Uses PATCH with the user id in the path, and like registerUser it returns a bare User.
     */
    @Patch("/api/v1/user/{id}")
    fun updateUserToken(
            @Path("id") userId: String,
            @Body token: FirebaseMessagingToken
    ): Deferred<Response<User>>

    /**
     * Posts a list of SendWalletAddressRequest and gets back one list of
     * SendWalletAddressResponse.
     */
    @Post("/api/v1/wallet/bulk")
    fun sendWalletsAddress(
            @Body body: List<SendWalletAddressRequest>
    ): Deferred<Response<BaseResponse<List<SendWalletAddressResponse>>>>

    /**
     * The user id is a path segment and the subscription payload is the body.
     */
    @Post("/api/v1/user/{id}/subscription")
    fun subscribeSignalCoins(
            @Path("id") id: String,
            @Body body: SignalRequest
    ): Deferred<Response<BaseResponse<CryptoCurrenciesResponse>>>

    /**
     * The result payload is typed as Any, so its contents are not parsed into a specific model.
     */
    @Post("/api/v1/utils/invoice/email")
    fun sendInvoiceViaEmail(
            @Body request: SendEmailRequest
    ): Deferred<Response<BaseResponse<Any>>>

    /**
     * A suspend function, so it returns the Response directly. Network failures throw at the call
     * site instead of surfacing through a Deferred. The request combines query parameters with a
     * JSON body.
     */
    @Post("/api/v1/utils/ton/estimate-fee")
    suspend fun getTonEstimateFeeData(
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Query("address") address: String,
        @Body request: GetTonEstimateFeeDataRequest,
    ): Response<BaseResponse<TonEstimateFeeDataResponse?>>

    /**
     * A suspend GET that takes no block identifier, unlike the Tron and Ether sign-data calls.
     */
    @Get("/api/v1/utils/ton/sign-data")
    suspend fun getTonSignData(
        @Query("blockchain_id") chainId: Int,
        @Query("token_id") tokenId: String?,
        @Query("address") address: String
    ): Response<BaseResponse<TonSignDataResponse?>>

    /**
     * The only resolution call that returns a Deferred, and withAvatar has no default here.
     */
    @Get("/api/v1/utils/ether/resolved-address")
    fun getEtherAddressByEns(
        @Query("with_avatars") withAvatar: Boolean,
        @Query("name") ensName: String,
    ): Deferred<Response<BaseResponse<AddressResponse>>>

    /**
     * with_avatars defaults to true for this batch call, and the body is a list of
     * EnsAddressResolveRequest.
     */
    @Post("/api/v1/utils/ether/resolved-address/get-bulk")
    suspend fun getEtherAddressByEnsBulk(
        @Query("with_avatars") withAvatar: Boolean = true,
        @Body ensNames: List<EnsAddressResolveRequest>,
    ): Response<BaseResponse<List<EnsBulkResponse>>>

    /**
     * The only method here annotated with MaxAgeValue, set to one day. withAvatar must be passed
     * explicitly.
     */
    @Get("/api/v1/utils/ether/resolved-name")
    @MaxAgeValue(value = 1, unit = TimeUnit.DAYS)
    suspend fun getEnsByEtherAddress(
        @Query("with_avatars") withAvatar: Boolean,
        @Query("address") address: String,
    ): Response<BaseResponse<EnsNameResponse>>

    /**
     * Batch reverse lookup, with with_avatars defaulting to true. It shares the EnsBulkResponse
     * element type with getEtherAddressByEnsBulk.
     */
    @Post("/api/v1/utils/ether/resolved-name/get-bulk")
    suspend fun getEnsByEtherAddressBulk(
        @Query("with_avatars") withAvatar: Boolean = true,
        @Body addresses: List<EnsNameResolveRequest>,
    ): Response<BaseResponse<List<EnsBulkResponse>>>

}
