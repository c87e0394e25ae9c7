package com.walletconnect

import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.data.currency.CurrenciesEnum
import com.telrivio.wallet.data.currency.Currency

/** The first commit's short name for [SettingsManager] (App, the auth and main screens). */
typealias ava = SettingsManager

/**
 * The app-wide settings the screens observe, read from and written to [a], the stored preferences,
 * plus whether the app is in the background.
 */
class SettingsManager(@JvmField val a: WalletPreferences) {

    /** True while all of the app's screens are in the background (App sets it through [b]). */
    @JvmField
    val B = MutableLiveData(false)

    /** Whether a PIN locks the app (the stored hasPinCode). */
    @JvmField
    val D = MutableLiveData(a.hasPinCode.get())

    /** Whether the app may be unlocked with a biometric (the stored biometric flag). */
    @JvmField
    val F = MutableLiveData(a.biometric.get())

    /** Whether the main screen asks for the PIN before it shows (AuthActivity sets it at launch). */
    @JvmField
    val u = MutableLiveData(false)

    /** The selected fiat currency, published on each change. */
    val changes = MutableLiveData(currency)

    /** The selected fiat currency: the stored code, USD while none is stored or it is unknown. */
    val currency: Currency
        get() = Currency.create(CurrenciesEnum.getCurrencyByShort(a.currency.get()) ?: CurrenciesEnum.USD)

    /** The first commit's short name for [currency]. */
    val x: Currency
        get() = currency

    /** Records whether the app went to the background (true) or came to the foreground (false). */
    fun b(isBackground: Boolean) = B.postValue(isBackground)

    /** Re-reads the stored lock settings into [D] and [F] (the main screen does so on resume). */
    fun e() {
        D.postValue(a.hasPinCode.get())
        F.postValue(a.biometric.get())
    }

    /** Stores the currency picked by its code and publishes it; a null code keeps the current one. */
    fun update(short: String?) {
        if (short == null) return
        a.currency.set(short)
        changes.postValue(currency)
    }
}
