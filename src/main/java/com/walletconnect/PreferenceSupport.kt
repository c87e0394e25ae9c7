package com.walletconnect

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import androidx.biometric.BiometricManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.security.crypto.MasterKey
import com.google.gson.Gson

// Names WalletPreferences and its peers use for library classes and small helpers around them.

typealias c39 = WalletPreferences

typealias ObservableValue<T> = MutableLiveData<T>

/** Publishes [value]; callers refresh from background threads too. */
fun <T> MutableLiveData<T>.update(value: T) = postValue(value)

/** Parses stored and pushed JSON strings into models. */
class CookieJarHolder {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)

    fun toJson(value: Any): String = gson.toJson(value)
}

/** The context a [BiometricHelper] asks about; [kind] 0 is the application's own. */
class ContextInjector(val kind: Int, val context: Context)

class BiometricHelper(private val injector: ContextInjector) {

    /** 0 (BIOMETRIC_SUCCESS) when the device can authenticate the user with a strong biometric. */
    @Suppress("DEPRECATION")
    fun authenticationStatus(): Int = BiometricManager.from(injector.context).canAuthenticate()
}

/** Collects the master key's settings; [build] creates or opens the key under [alias]. */
class MasterKeyBuilder(private val context: Context, private val alias: String) {
    var keyGenParameterSpec: KeyGenParameterSpec? = null
    var keyScheme: MasterKey.KeyScheme? = null

    fun build(): MasterKey = MasterKey.Builder(context, alias).apply {
        keyGenParameterSpec?.let(::setKeyGenParameterSpec)
        keyScheme?.let(::setKeyScheme)
    }.build()
}

class NotificationNotifier(private val context: Context) {

    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    val platformManager: android.app.NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

    @android.annotation.SuppressLint("MissingPermission")
    fun notify(id: Int, notification: android.app.Notification) = manager.notify(id, notification)

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Whether the system lets the app post notifications (the notifications screen's name). */
    val isEnabled: Boolean get() = areNotificationsEnabled()
}
