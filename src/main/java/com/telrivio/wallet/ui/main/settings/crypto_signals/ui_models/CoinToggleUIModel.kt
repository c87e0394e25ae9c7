/*
 * Holds one selectable coin row: its key, texts, icon, selected state and the interaction it
 * sends. a() names the light toggle layout and b() builds a CoinToggleView.
 */
package com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models

import android.content.Context
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.ActionHandler
import com.walletconnect.fgc
import com.walletconnect.ww6
import com.walletconnect.CoinToggleView

data class CoinToggleUIModel(
    val coinKey: CoinKey,
    val title: String,
    val icon: String,
    val isSelected: Boolean,
    val interaction: fgc,
    val subTitle: String?,
) : ww6 {

    override fun a(): Int = R.layout.i_coin_toggle_light

    override fun b(context: Context): ActionHandler = CoinToggleView(context)
}
