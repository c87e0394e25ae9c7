/*
 * Stands for an empty coin list. a() names i_empty_coins, b() builds an EmptyCoinsView, and the
 * interaction is jd unless a caller passes another.
 */
package com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models

import android.content.Context
import com.telrivio.wallet.R
import com.walletconnect.ActionHandler
import com.walletconnect.fgc
import com.walletconnect.jd
import com.walletconnect.uw6
import com.walletconnect.EmptyCoinsView

data class CoinsEmptyUIModel(val interaction: fgc = jd) :
    uw6 {

    override fun a(): Int = R.layout.i_empty_coins

    override fun b(context: Context): ActionHandler =
        EmptyCoinsView(context)

}
