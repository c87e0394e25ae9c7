/*
 * Serializable eha result whose redirectionTag defaults to "buy_sell".
 */
package com.telrivio.wallet.ui.main.wallets.common.select.data

import com.walletconnect.eha
import java.io.Serializable

data class RedirectionResult(
    val redirectionTag:String = "buy_sell"
):eha(), Serializable
