package com.walletconnect

// Short names the auth screens use for the app's settings.

/** Whether a wallet was set up (the onboarding is done). */
val WalletPreferences.j: BooleanPreference
    get() = hasWallet

/** Whether the wallet is protected by a PIN code. */
val WalletPreferences.k: BooleanPreference
    get() = hasPinCode

/** The stored value. */
fun <T> StoredPreference<T>.c(): T = get()

// Library classes under the short names the auth activity uses.

typealias dv7 = androidx.navigation.NavController

typealias qu7<Args> = androidx.navigation.NavArgsLazy<Args>

/** The launch splash screen that AuthActivityFlowCollector releases. */
typealias WebSession = androidx.core.splashscreen.SplashScreen


/** The activity's base context, wrapped so that ViewPump (Calligraphy's fonts) inflates its views. */
fun lsc(base: android.content.Context): android.content.Context =
    io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(base)

/** setValue */
fun <T> androidx.lifecycle.MutableLiveData<T>.j(value: T) {
    this.value = value
}
