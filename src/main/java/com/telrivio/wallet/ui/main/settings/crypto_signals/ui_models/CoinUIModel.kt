/*
 * Holds display-ready text for one coin's price row, with an int changeSymbol and an optional
 * price colour. a() names i_coin_info and b() builds a CoinInfoView.
 */
package com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models

import android.content.Context
import com.telrivio.wallet.R
import com.walletconnect.ActionHandler
import com.walletconnect.sw6
import com.walletconnect.CoinInfoView

data class CoinUIModel(
    val title: String,
    val marketChange: String,
    val marketPrice: String,
    val icon: String,
    val changeSymbol: Int,
    val priceColor: Int?,
    val priceCurrency: String,
) : sw6 {

    override fun a(): Int = R.layout.i_coin_info

    override fun b(context: Context): ActionHandler =
        CoinInfoView(context)
}
