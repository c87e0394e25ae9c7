package com.walletconnect

import androidx.fragment.app.Fragment
import com.telrivio.wallet.databinding.FSettingsContactsBinding
import com.telrivio.wallet.ui.components.QRScanTransformationType

/** The view binding of a screen, by its [kind] (the screens hand it to rge.z): 1 the contacts page, 2 the crypto signals, 7 the activities list, 8 an activity's details, 14 the theme screen, 15 the transaction details, 16 the transaction filter, 22 the coin wallet, 24 the buy-sell confirmation, 25 the buy-sell web view, 28 the exchange's done screen. */
class gxc<T>(private val kind: Int) : (Fragment) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fragment: Fragment): T = when (kind) {
        1 -> FSettingsContactsBinding.bind(fragment.requireView())
        2 -> com.telrivio.wallet.databinding.FSignalsBinding.bind(fragment.requireView())
        14 -> FSettingsThemeBinding.bind(fragment.requireView())
        15 -> i64.bind(fragment.requireView())
        16 -> j64.bind(fragment.requireView())
        7 -> t54.bind(fragment.requireView())
        8 -> v54.bind(fragment.requireView())
        24 -> k54.bind(fragment.requireView())
        25 -> l54.bind(fragment.requireView())
        22 -> CoinDetailBinding.bind(fragment.requireView())
        28 -> com.telrivio.wallet.databinding.FExchangeDoneBinding.bind(fragment.requireView())
        else -> throw IllegalArgumentException("no view binding of kind $kind")
    } as T

    companion object {
        /** The main screen's QR scan: a WalletConnect link stays as read, a coin address loses its URI form. */
        val H: (String) -> String = { QRScanTransformationType.WalletConnectAndCoinAddressTransformationType(it).transform() }
    }
}
