/*
 * Wraps three ENS lookups from the API helper: address to name, name to address, and many
 * addresses to names. Each lookup unwraps the result field of a successful response and casts it
 * to the expected model. Any Result other than Success is returned unchanged.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.request.ens.EnsNameResolveRequest
import com.telrivio.wallet.data.api.model.response.AddressResponse
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.ens.EnsNameResponse
import com.telrivio.wallet.utils.Result

class EnsRepository(private val apiHelper: ApiHelper) {

    suspend fun resolveEnsName(address: String, isTestnet: Boolean): rx9 {
        return when (val result = apiHelper.getEnsByEtherAddress(address, isTestnet)) {
            is Result.Success<*> -> {
                // A null payload still counts as success and returns Success(null). A payload that
                // is not a BaseResponse, or a result of another type, throws ClassCastException.
                if (result.data != null) Result.Success((result.data as BaseResponse<*>).result as EnsNameResponse?)
                else Result.Success(null)
            }
            else -> result
        }
    }

    suspend fun resolveEtherAddress(ensName: String, isTestnet: Boolean): rx9 {
        return when (val result = apiHelper.getEtherAddressByEns(ensName, isTestnet)) {
            is Result.Success<*> -> {
                if (result.data != null) Result.Success((result.data as BaseResponse<*>).result as AddressResponse?)
                else Result.Success(null)
            }
            else -> result
        }
    }

    suspend fun resolveEnsNames(accounts: List<EnsNameResolveRequest>): rx9 {
        return when (val result =
            apiHelper.getEnsByEtherAddressBulk(accounts)) {
            is Result.Success<*> -> {
                // Only checks that the result is a List or null; the element type is not checked
                // here.
                if (result.data != null) Result.Success((result.data as BaseResponse<*>).result as List<*>?)
                else Result.Success(null)
            }
            else -> result
        }
    }
}
