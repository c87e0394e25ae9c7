package com.walletconnect

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.data.lang.LangOption
import com.telrivio.wallet.data.theme.ThemeOption
import java.util.Locale
import com.telrivio.wallet.data.currency.CurrenciesEnum
import com.telrivio.wallet.data.currency.Currency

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

    /** The app left for a chooser of its own (the restore screen's file chooser) and comes back to it. */
    @JvmField
    val E = MutableLiveData(false)

    /**
     * Whether the main screen asks for the PIN before it shows: at first whether the PIN locks the app
     * (MainActivity may be opened first, by a notification's tap); AuthActivity sets it at launch.
     */
    @JvmField
    val u = MutableLiveData(a.hasPinCode.get())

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

    // The notifications screen's switches, each kept in the stored preferences; new assets and
    // other notifications under keys of their own in the same store.
    private val newAssets = BooleanPreference("notificationsNewAssets", true, a.notificationsIncome.store)
    private val others = BooleanPreference("notificationsOthers", true, a.notificationsIncome.store)

    val incomingNotifications = MutableLiveData(a.notificationsIncome.get())
    val outcomeNotifications = MutableLiveData(a.notificationsOutcome.get())
    val newAssetsNotifications = MutableLiveData(newAssets.get())
    val chatRequestsNotifications = MutableLiveData(a.notificationsChatRequests.get())
    val otherNotifications = MutableLiveData(others.get())

    /** Whether the app may notify at all (notificationsAll: the system allows it, not turned off in the app). */
    val securityNotifications = MutableLiveData(a.notificationsAll.get())

    fun setI(value: Boolean) = store(a.notificationsIncome, incomingNotifications, value)
    fun setOU(value: Boolean) = store(a.notificationsOutcome, outcomeNotifications, value)
    fun setNA(value: Boolean) = store(newAssets, newAssetsNotifications, value)
    fun setCR(value: Boolean) = store(a.notificationsChatRequests, chatRequestsNotifications, value)
    fun setO(value: Boolean) = store(others, otherNotifications, value)

    private fun store(preference: StoredPreference<Boolean>, live: MutableLiveData<Boolean>, value: Boolean) {
        preference.set(value)
        live.postValue(value)
    }

    // The language screen's list and the app's language (the stored langId is a LangOption's id).

    /** The app's languages, in LangOption's order. */
    val language = MutableLiveData(LangOption.entries.map { LangData(it.lang, it.title) })

    /** The app's language code: the stored one, else the device's when the app has it, else English. */
    val currentLanguage: String
        get() = LangOption.entries.find { it.id == a.langId.get() }?.lang
            ?: LangOption.entries.find { it.lang == Locale.getDefault().language }?.lang
            ?: LangOption.EN.lang

    /** Stores [lang] as the app's language, applies it to the app, and publishes the list again. */
    fun setLang(lang: String) {
        val option = LangOption.entries.find { it.lang == lang } ?: return
        a.langId.set(option.id)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang))
        language.postValue(language.value)
        d.postValue(lang)
    }

    // Made at the app's start (App's injection), before any activity: the stored language is applied again, as
    // AppCompat asks of apps that store it themselves (Android 8-12 keep no app locale across restarts).
    init {
        LangOption.entries.find { it.id == a.langId.get() }?.let { AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it.lang)) }
    }

    // The safety screen's switches: the app lock is [D] (hasPinCode), biometric unlock is [F].

    /** Whether the app is locked by a PIN (the stored hasPinCode), as [D]. */
    val lockEnabled: MutableLiveData<Boolean> get() = D

    /** Whether a PIN is stored: read again from the stored PIN whenever a screen starts observing it. */
    val pinEnabled = object : MutableLiveData<Boolean>(!a.pin.get().isNullOrEmpty()) {
        override fun onActive() {
            value = !a.pin.get().isNullOrEmpty()
        }
    }

    /** Whether biometrics unlock the app (the stored biometric flag), as [F]. */
    val biometricEnabled: MutableLiveData<Boolean> get() = F

    /** Stores whether the PIN locks the app (blocking). */
    fun setBS(value: Boolean) = store(a.hasPinCode, D, value)

    /** Stores whether biometrics unlock the app, and that the user turned them off in the app when not. */
    fun setS(value: Boolean) {
        a.biometricDisabledFromApp.set(!value)
        store(a.biometric, F, value)
    }

    // The main settings' values and the theme screen's choice.

    /** The selected currency, as [changes]. */
    val z: MutableLiveData<Currency> get() = changes

    /** The app's language code, published again by [setLang]. */
    val d = MutableLiveData(currentLanguage)

    /** The stored theme's ThemeOption id (-1 while none is stored: the device's). */
    val w = MutableLiveData(a.themeId.get())

    /** Applies the stored theme (the device's while none is stored) as the night mode, and publishes it. */
    fun applyTheme() {
        val id = a.themeId.get()
        AppCompatDelegate.setDefaultNightMode(
            when (ThemeOption.entries.find { it.id == id }) {
                ThemeOption.Light -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeOption.Dark -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        w.postValue(id)
    }
}
