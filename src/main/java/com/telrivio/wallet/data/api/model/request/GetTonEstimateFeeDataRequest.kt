/*
 * Holds a TON fee-estimate request whose fields Gson sends under snake_case names for the init
 * fields, and which skips the signature check unless ignoreCheckSig is false.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class GetTonEstimateFeeDataRequest(

    val address: String,

    @Transient
    val chainId: Int,

    @Transient
    val tokenId: String?,

    val body: String,

    @SerializedName("init_code")
    val initCode: String? = null,

    @SerializedName("init_data")
    val initData: String? = null,

    @SerializedName("ignore_chksig")
    val ignoreCheckSig: Boolean = true,

    ) : Serializable
