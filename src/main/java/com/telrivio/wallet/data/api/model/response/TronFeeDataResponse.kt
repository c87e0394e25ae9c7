package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra
import java.io.Serializable

/**
 * Pairs resource data with the estimate; both properties are declared non-null.
 */
data class TronFeeDataResponse(
    @rra("resource_data")
    val resourceData: TronResourceData,
    @rra("estimated")
    val estimated: TronEstimated
) : Serializable
