/*
 * Implements ApiHelper as a thin layer over BackendApiService for the wallet's backend calls:
 * balances, rates, fee and sign data per chain, ENS lookups, exchange and buy/sell quotes and
 * transactions, user registration and messaging tokens. Every method is a suspend function whose
 * result type is inferred from RequestResults.awaitResult, so that inferred type must match what
 * ApiHelper declares. The class holds no state beyond the injected service, so calls are
 * independent and need no particular order. Requests either go to the service whole, as an object
 * or list, or are split into fields. Eight catalogue calls take no request and pass the same fixed
 * "1.21" literal instead.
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
import com.walletconnect.RequestResults

/**
 * Each method forwards one request to backendApiService inside RequestResults.awaitResult and adds no logic of its own.
 * Request objects are unpacked into the service's parameters, so the order of the fields passed is
 * what keeps them matched.
 */
class ApiHelperImpl(private val backendApiService: BackendApiService) :
    ApiHelper {
    /**
     * The whole request object is handed to the service unchanged; createBuySellTransaction below
     * takes the same BuySellCreateTransactionRequest type, so one request value can be routed to
     * either call.
     */
    override suspend fun createBuySellBestRateTransaction(request: BuySellCreateTransactionRequest) =
        RequestResults.awaitResult {
            backendApiService.createBuySellBestRateTransaction(request).await()
        }

    override suspend fun createBuySellTransaction(request: BuySellCreateTransactionRequest) =
        RequestResults.awaitResult {
            backendApiService.createBuySellTransaction(request).await()
        }

    /**
     * Unlike the buy/sell pair above, the two exchange transaction calls take different request
     * types, so a request built for one cannot be passed to the other.
     */
    override suspend fun createExchangeBestRateTransaction(request: ExchangeBestRateTransactionRequest) =
        RequestResults.awaitResult {
            backendApiService.createExchangeBestRateTransaction(request).await()
        }

    override suspend fun createExchangeTransaction(request: ExchangeCreateTransactionRequest) =
        RequestResults.awaitResult {
            backendApiService.createExchangeTransaction(request).await()
        }

    override suspend fun getBalance(request: GetBalanceRequest) = RequestResults.awaitResult {
        // The interface name getBalance maps to the service's getBalanceByAddress; arguments are
        // positional in the order address, chainId, tokenId, so reordering either side could
        // silently swap values if those parameters share a type.
        backendApiService.getBalanceByAddress(
            request.address, request.chainId, request.tokenId
        ).await()
    }

    override suspend fun getBitcoinFeeData(request: GetBtcSignDataRequest) =
        RequestResults.awaitResult {
            // toAddress goes first and the sender's address fourth: a request with toAddress B and
            // address A reaches the service as (B, chainId, tokenId, A, amount).
            // getBitcoinSignData below uses the same request type and the identical order.
            backendApiService.getBitcoinFeeData(
                request.toAddress,
                request.chainId,
                request.tokenId,
                request.address,
                request.amount
            ).await()
        }

    override suspend fun getBitcoinSignData(request: GetBtcSignDataRequest) =
        RequestResults.awaitResult {
            backendApiService.getBitcoinSignData(
                request.toAddress,
                request.chainId,
                request.tokenId,
                request.address,
                request.amount
            ).await()
        }

    override suspend fun getBulkHistoryRate(request: CoinRateHistoryBulkRequest) =
        RequestResults.awaitResult {
            // blockchainId and tokenId select the asset, and intervalData is forwarded without any
            // conversion here.
            backendApiService.getBulkHistoryRate(
                request.blockchainId, request.tokenId, request.intervalData
            ).await()
        }

    override suspend fun getBuySellBestRateCurrencies() = RequestResults.awaitResult {
        // The literal "1.21" here is repeated in seven other catalogue calls in this class; each
        // is a separate literal, so changing the value means editing all eight.
        backendApiService.getBuySellBestRateCurrencies(
            "1.21"
        ).await()
    }

    /**
     * The best-rate buy/sell estimate and min/max calls both take a
     * List<BuySellBestRateMinMaxData>, so one list can be sent to either; an empty list is
     * forwarded as is, since nothing here checks it.
     */
    override suspend fun getBuySellBestRateEstimate(request: List<BuySellBestRateMinMaxData>) =
        RequestResults.awaitResult {
            backendApiService.getBuySellBestRateEstimate(request).await()
        }

    override suspend fun getBuySellBestRateMinMax(request: List<BuySellBestRateMinMaxData>) =
        RequestResults.awaitResult {
            backendApiService.getBuySellBestRateMinMax(request).await()
        }

    override suspend fun getBuySellCurrencies() = RequestResults.awaitResult {
        backendApiService.getBuySellCurrencies("1.21").await()
    }

    override suspend fun getBuySellEstimate(request: GetBuySellEstimateRequest) =
        RequestResults.awaitResult {
            // Order is fromCurrency, fromNetwork, toNetwork, toCurrency, fromAmount: the two
            // network fields sit between the currencies, so a service signature that groups
            // from/to pairs differently would receive swapped values.
            backendApiService.getBuySellEstimate(
                request.fromCurrency,
                request.fromNetwork,
                request.toNetwork,
                request.toCurrency,
                request.fromAmount
            ).await()
        }

    override suspend fun getBuySellMinMax(request: GetBuySellMinMaxRequest) =
        RequestResults.awaitResult {
            // Same order as getBuySellEstimate minus fromAmount, so the min/max limits are
            // requested without an amount.
            backendApiService.getBuySellMinMax(
                request.fromCurrency, request.fromNetwork, request.toNetwork, request.toCurrency
            ).await()
        }

    override suspend fun getBuySellProviders() = RequestResults.awaitResult {
        backendApiService.getBuySellProviders("1.21").await()
    }

    override suspend fun getCoinRatesHistory(request: GetCoinHistoryRatesRequest) =
        RequestResults.awaitResult {
            // The request field is spelled tokenID, not tokenId as in most other requests here;
            // getCurrentCoinRate below reads the same three fields in the same order.
            backendApiService.getCoinRatesHistory(
                request.chainId, request.currency, request.tokenID
            ).await()
        }

    override suspend fun getCoins() = RequestResults.awaitResult {
        backendApiService.getCoins("1.21").await()
    }

    override suspend fun getCurrencies() = RequestResults.awaitResult {
        backendApiService.getCurrencies("1.21").await()
    }

    override suspend fun getCurrentCoinMultipleRate(request: GetBulkRateRequest) =
        RequestResults.awaitResult {
            // Bulk rates send the whole GetBulkRateRequest object, unlike getCurrentCoinRate,
            // which splits its request into fields.
            backendApiService.getCurrentCoinMultipleRate(request).await()
        }

    override suspend fun getCurrentCoinRate(request: GetCoinCurrentRateRequest) =
        RequestResults.awaitResult {
            backendApiService.getCurrentCoinRate(
                request.chainId, request.currency, request.tokenID
            ).await()
        }

    override suspend fun getEnsByEtherAddress(address: String, withAvatar: Boolean) =
        RequestResults.awaitResult {
            // No .await() is applied here, so the service's return value is handed to RequestResults.awaitResult as is.
            // The same holds for both bulk ENS calls and the two TON calls, while every other
            // method awaits.
            backendApiService.getEnsByEtherAddress(address = address, withAvatar = withAvatar)
        }

    override suspend fun getEnsByEtherAddressBulk(addresses: List<EnsNameResolveRequest>) =
        RequestResults.awaitResult {
            backendApiService.getEnsByEtherAddressBulk(addresses = addresses)
        }

    override suspend fun getEtherAddressByEns(ensName: String, withAvatar: Boolean) =
        RequestResults.awaitResult {
            // Named arguments bind ensName and withAvatar by name, so reordering the service's
            // parameters does not misroute them.
            backendApiService.getEtherAddressByEns(
                ensName = ensName, withAvatar = withAvatar
            ).await()
        }

    override suspend fun getEtherAddressByEnsBulk(ensNames: List<EnsAddressResolveRequest>) =
        RequestResults.awaitResult {
            backendApiService.getEtherAddressByEnsBulk(ensNames = ensNames)
        }

    override suspend fun getEtherFeeData(request: GetFeeDataRequest) = RequestResults.awaitResult {
        // Ten positional arguments with identifier.identifier last. getEtherSignData below takes
        // its identifier sixth, right after amount, so copying one argument list into the other
        // would shift from, to, data and value by one slot. The nested identifier object is
        // unwrapped to its inner identifier value.
        backendApiService.getEtherFeeData(
            request.chainId,
            request.tokenId,
            request.address,
            request.addressTo,
            request.amount,
            request.from,
            request.to,
            request.data,
            request.value,
            request.identifier.identifier
        ).await()
    }

    override suspend fun getEtherSignData(request: GetSignDataRequest) =
        RequestResults.awaitResult {
            backendApiService.getEtherSignData(
                request.chainId,
                request.tokenId,
                request.address,
                request.addressTo,
                request.amount,
                request.identifier.identifier,
                request.from,
                request.to,
                request.data,
                request.value
            ).await()
        }

    override suspend fun getEtherTraceEvents(request: GetEtherTraceEventsRequest) =
        RequestResults.awaitResult {
            // The identifier is unwrapped the same way as for Ether fee and sign data, and
            // rawTraceEvent goes last.
            backendApiService.getEtherTraceEvents(
                request.blockchainId, request.identifier.identifier, request.rawTraceEvent
            ).await()
        }

    override suspend fun getExchangeBestRateCurrencies() = RequestResults.awaitResult {
        backendApiService.getExchangeBestRateCurrencies(
            "1.21"
        ).await()
    }

    override suspend fun getExchangeBestRateEstimate(request: ExchangeBestRateEstimateRequest) =
        RequestResults.awaitResult {
            // The request's data field is passed under the parameter name list, while
            // getExchangeBestRateMinMax below passes its request's list field positionally.
            backendApiService.getExchangeBestRateEstimate(list = request.data).await()
        }

    override suspend fun getExchangeBestRateMinMax(request: ExchangeBestRateMinMaxRequest) =
        RequestResults.awaitResult {
            backendApiService.getExchangeBestRateMinMax(request.list).await()
        }

    override suspend fun getExchangeCurrencies() = RequestResults.awaitResult {
        backendApiService.getExchangeCurrencies("1.21").await()
    }

    override suspend fun getExchangeEstimate(request: GetExchangeEstimateRequest) =
        RequestResults.awaitResult {
            backendApiService.getExchangeEstimate(
                request.fromCurrency, request.toCurrency, request.fromAmount
            ).await()
        }

    /**
     * Reuses GetExchangeEstimateRequest but reads only fromCurrency and toCurrency, so any
     * fromAmount in the request has no effect on min/max.
     */
    override suspend fun getExchangeMinMax(request: GetExchangeEstimateRequest) =
        RequestResults.awaitResult {
            backendApiService.getExchangeMinMax(request.fromCurrency, request.toCurrency).await()
        }

    override suspend fun getExchangeProviders() = RequestResults.awaitResult {
        backendApiService.getExchangeProviders(
            "1.21"
        ).await()
    }

    override suspend fun getMultipleBalancesForWallet(request: List<GetBalanceBulkRequest>) =
        RequestResults.awaitResult {
            // getMultipleBalancesForWallet maps to the service's getMultipleBalances and sends the
            // list of per-asset requests whole.
            backendApiService.getMultipleBalances(request).await()
        }

    override suspend fun getTonEstimateFeeData(request: GetTonEstimateFeeDataRequest) =
        RequestResults.awaitResult {
            // chainId, tokenId and address go positionally and the whole request again under the
            // name request, so those three values are passed to the service twice.
            backendApiService.getTonEstimateFeeData(
                request.chainId, request.tokenId, request.address, request = request
            )
        }

    override suspend fun getTonSignData(request: GetTonSignDataRequest) =
        RequestResults.awaitResult {
            // Only chainId, tokenId and address are read from GetTonSignDataRequest.
            backendApiService.getTonSignData(
                request.chainId, request.tokenId, request.address
            )
        }

    override suspend fun getTransactions(request: GetTransactionRequest) =
        RequestResults.awaitResult {
            // Named arguments carry renames: request.coin becomes chainId and
            // request.paginationToken becomes nextToken, so the page cursor for a call must be set
            // in paginationToken.
            backendApiService.getTransactionsByAddress(
                address = request.address,
                chainId = request.coin,
                tokenId = request.tokenId,
                perPage = request.perPage,
                nextToken = request.paginationToken,
            ).await()
        }

    override suspend fun getTronFeeData(request: GetTronFeeDataRequest) =
        RequestResults.awaitResult {
            // Tron fee data takes address first and toAddress second, the reverse of the Bitcoin
            // calls where toAddress leads.
            backendApiService.getTronFeeData(
                request.address, request.toAddress, request.chainId, request.tokenId
            ).await()
        }

    override suspend fun getTronSignData(request: GetSignDataRequest) =
        RequestResults.awaitResult {
            // Shares GetSignDataRequest with getEtherSignData but forwards only chainId, tokenId,
            // address and the unwrapped identifier; addressTo, amount, from, to, data and value
            // are not passed.
            backendApiService.getTronSignData(
                request.chainId, request.tokenId, request.address, request.identifier.identifier
            ).await()
        }

    /**
     * The body is the User model from the response package, so a response model is reused as the
     * request body here.
     */
    override suspend fun registerUser(request: User) = RequestResults.awaitResult {
        backendApiService.registerUser(request).await()
    }

    override suspend fun sendInvoiceViaEmail(request: SendEmailRequest) =
        RequestResults.awaitResult {
            backendApiService.sendInvoiceViaEmail(request).await()
        }

    override suspend fun sendRawTransaction(request: SendRawTransactionRequest) =
        RequestResults.awaitResult {
            // Order is address, chainId, tokenId, signedTransaction; the signed payload is
            // forwarded unchanged, so signing must already be done before this call.
            backendApiService.sendRawTransaction(
                request.address, request.chainId, request.tokenId, request.signedTransaction
            ).await()
        }

    override suspend fun sendWalletsAddress(request: List<SendWalletAddressRequest>) =
        RequestResults.awaitResult {
            backendApiService.sendWalletsAddress(request).await()
        }

    override suspend fun subscribeSignalCoins(id: String, request: SignalRequest) =
        RequestResults.awaitResult {
            // id goes as its own argument and the SignalRequest as body, both bound by name.
            backendApiService.subscribeSignalCoins(
                id = id, body = request
            ).await()
        }

    override suspend fun updateUserToken(
        userId: String, token: FirebaseMessagingToken
    ) = RequestResults.awaitResult {
        // Named arguments pair userId with the FirebaseMessagingToken object, which is forwarded
        // whole rather than split into fields.
        backendApiService.updateUserToken(
            userId = userId, token = token
        ).await()
    }
}
