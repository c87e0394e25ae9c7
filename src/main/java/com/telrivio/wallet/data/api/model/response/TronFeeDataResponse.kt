/*
 * Pairs the Tron resource data with its estimate, read from the resource_data and estimated keys.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TronFeeDataResponse(
    @SerializedName("resource_data")
    val resourceData: TronResourceData,
    @SerializedName("estimated")
    val estimated: TronEstimated
) : Serializable
