/*
 * Passes blockchain calls through to ApiHelper, with no state of its own. Each method packs its
 * arguments into one request object, makes a single suspending call and returns ApiHelper's
 * result. There are separate methods for Bitcoin, Tron, Ether-style and TON data, plus shared
 * history, balance and broadcast calls keyed by address, chainId and optional tokenId. Several
 * methods cast the result to a typed Result; the cast checks only the outer type, because generic
 * arguments are erased at run time.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.request.GetBalanceBulkRequest
import com.telrivio.wallet.data.api.model.request.GetBalanceRequest
import com.telrivio.wallet.data.api.model.request.GetBtcSignDataRequest
import com.telrivio.wallet.data.api.model.request.GetEtherTraceEventsRequest
import com.telrivio.wallet.data.api.model.request.GetFeeDataRequest
import com.telrivio.wallet.data.api.model.request.GetSignDataRequest
import com.telrivio.wallet.data.api.model.request.GetTonEstimateFeeDataRequest
import com.telrivio.wallet.data.api.model.request.GetTonSignDataRequest
import com.telrivio.wallet.data.api.model.request.GetTransactionRequest
import com.telrivio.wallet.data.api.model.request.GetTronFeeDataRequest
import com.telrivio.wallet.data.api.model.request.RawTraceEvent
import com.telrivio.wallet.data.api.model.request.RawTransaction
import com.telrivio.wallet.data.api.model.request.SendRawTransactionRequest
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.BitcoinFee
import com.telrivio.wallet.data.api.model.response.EtherFeeDataResponse
import com.telrivio.wallet.data.api.model.response.EtherSignDataResponse
import com.telrivio.wallet.data.api.model.response.EtherTraceEventsResponse
import com.telrivio.wallet.data.api.model.response.SendTransactionResponse
import com.telrivio.wallet.data.api.model.response.TransactionResponse
import com.telrivio.wallet.utils.Result
import com.walletconnect.rx9
import java.math.BigInteger

/**
 * apiHelper is the only collaborator, and every method calls it exactly once.
 */
class BlockchainRepository(
    private val apiHelper: ApiHelper
) {
    /**
     * perPage and nextToken default to null, and null is passed through into the request as is.
     */
    suspend fun getTransactions(
        address: String,
        chainId: Int,
        tokenId: String?,
        perPage: Int? = null,
        nextToken:String? = null
    ): Result<BaseResponse<List<TransactionResponse>>?>{
        // The five arguments go into GetTransactionRequest in the same order as the parameters.
        return apiHelper.getTransactions(GetTransactionRequest(address, chainId, tokenId, perPage, nextToken)) as Result<BaseResponse<List<TransactionResponse>>?>
    }
    suspend fun getBalance(address: String, chainId: Int, tokenId: String?): rx9 {
        return apiHelper.getBalance(GetBalanceRequest(address, chainId, tokenId))
    }

    suspend fun getMultipleBalancesForWallet(request: List<GetBalanceBulkRequest>): rx9 {
        return apiHelper.getMultipleBalancesForWallet(request)
    }
    /**
     * The method takes amount second, but GetBtcSignDataRequest receives it last, after tokenId,
     * so edits must keep that constructor's positional order.
     */
    suspend fun getBitcoinSignData(toAddress: String, amount: BigInteger, address: String, chainId: Int, tokenId: String?): rx9{
        return apiHelper.getBitcoinSignData(GetBtcSignDataRequest(toAddress, address, chainId, tokenId, amount))
    }
    @Suppress("UNCHECKED_CAST")
    suspend fun getBtcFeeData(toAddress: String, amount: BigInteger, address: String, chainId: Int, tokenId: String?): Result<BaseResponse<BitcoinFee>?>{
        return apiHelper.getBitcoinFeeData(GetBtcSignDataRequest(toAddress, address, chainId, tokenId, amount)) as Result<BaseResponse<BitcoinFee>?>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun sendTransaction(address: String, chainId: Int, tokenId: String?, signedTransaction: String): Result<BaseResponse<SendTransactionResponse>?>{
        return apiHelper.sendRawTransaction(SendRawTransactionRequest(address, chainId, tokenId , RawTransaction(signedTransaction))) as Result<BaseResponse<SendTransactionResponse>?>
    }
    /**
     * toAddress is nullable here, so the request can be built without a destination.
     */
    suspend fun getTronFeeData(address: String, toAddress: String?, chainId: Int, tokenId: String?): rx9{
        return apiHelper.getTronFeeData(GetTronFeeDataRequest(address, toAddress, chainId, tokenId))
    }
    /**
     * Uses the same GetSignDataRequest type as getEtherSignData but fills only its first three
     * fields, leaving the rest at their defaults.
     */
    suspend fun getTronSignData(address: String, chainId: Int, tokenId: String?): rx9{
        return apiHelper.getTronSignData(GetSignDataRequest(address, chainId, tokenId))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getEtherTraceEvents(chainId: Int, rawTraceEvent: RawTraceEvent): Result<BaseResponse<EtherTraceEventsResponse?>?>{
        return apiHelper.getEtherTraceEvents(
            GetEtherTraceEventsRequest(chainId, rawTraceEvent = rawTraceEvent)) as Result<BaseResponse<EtherTraceEventsResponse?>?>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getEtherSignData(address: String, chainId: Int, tokenId: String?, toAddress: String? = null, amount: BigInteger? = null, from: String? = null, to: String? = null, data: String? = null, value: String? = null): Result<BaseResponse<EtherSignDataResponse?>?>{
        return apiHelper.getEtherSignData(GetSignDataRequest(address, chainId, tokenId, toAddress, amount, from, to, data, value)) as Result<BaseResponse<EtherSignDataResponse?>?>
    }
    @Suppress("UNCHECKED_CAST")
    suspend fun getEtherFeeData(chainId: Int, tokenId: String?, address: String? = null, toAddress: String? = null, amount: BigInteger? = null,  from: String? = null,to: String? = null, data: String? = null, value: String? = null): Result<BaseResponse<EtherFeeDataResponse>?>{
        return apiHelper.getEtherFeeData(GetFeeDataRequest(chainId, tokenId, address, toAddress, amount, from,to, data, value)) as Result<BaseResponse<EtherFeeDataResponse>?>
    }

    /**
     * TON sign data needs only address, chainId and tokenId.
     */
    suspend fun getTonSignData(address: String, chainId: Int, tokenId: String?): rx9{
        return apiHelper.getTonSignData(GetTonSignDataRequest(address, chainId, tokenId))
    }

    /**
     * body is passed through unchanged as the last field of GetTonEstimateFeeDataRequest.
     */
    suspend fun getTonEstimateFeeData(address: String, chainId: Int, tokenId: String?, body: String): rx9 {
        return apiHelper.getTonEstimateFeeData(GetTonEstimateFeeDataRequest(address, chainId, tokenId, body))
    }

}
