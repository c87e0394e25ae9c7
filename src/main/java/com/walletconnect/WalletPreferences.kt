/*
 * Holds the wallet app's settings and stored wallet phrases, each backed by encrypted
 * SharedPreferences in the file "store". Wallet pairs are kept as JSON strings. refreshWallets
 * parses them into the wallets observable, and addWalletPair appends a pair and then refreshes.
 * Every preference field is initialised before init runs. init then loads wallets, recomputes
 * notificationsAll and biometric from system state, and seeds loading from disabledBalances.
 * getUserProtectWallet exposes notificationsAll as a Flow driven by a change listener.
 */
package com.walletconnect

import android.app.Application
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.telrivio.wallet.data.preference.WalletPair
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WalletPreferences(val application: Application) {

    val json = CookieJarHolder()

    private val walletsState = ObservableValue<List<WalletPair>>()
    val wallets = walletsState

    private val loadingState = ObservableValue(false)
    val loading = loadingState

    /**
     * Each entry is one WalletPair serialised by json, and blank entries are skipped wherever the
     * store is read.
     */
    val walletPairsStore = MnemonicPreference(createEncryptedPrefs())
    val disabledBalances = BooleanPreference("disabledBalances", false, createEncryptedPrefs())
    val firstOpenSettingsWallets = BooleanPreference("firstOpenSettingsWallets", true, createEncryptedPrefs())
    val hasWallet = BooleanPreference("hasWallet", false, createEncryptedPrefs())

    /**
     * Defaults to true, so until a value is written the app treats a PIN as set.
     */
    val hasPinCode = BooleanPreference("hasPinCode", true, createEncryptedPrefs())
    val pin = StringPreference("pin", createEncryptedPrefs())
    val biometric = BooleanPreference("biometric", true, createEncryptedPrefs())
    val biometricDisabledFromApp = BooleanPreference("biometricDisabledFromApp", false, createEncryptedPrefs())


    val langId = IntPreference("langId", -1, createEncryptedPrefs())
    val themeId = IntPreference("themeId", -1, createEncryptedPrefs())
    val currency = StringPreference("currency", createEncryptedPrefs())


    val notificationsAll = BooleanPreference("notificationsAll", true, createEncryptedPrefs())
    val notificationsIncome = BooleanPreference("notificationsIncome", true, createEncryptedPrefs())
    val notificationsOutcome = BooleanPreference("notificationsOutcome", true, createEncryptedPrefs())
    val notificationsCryptoSignal = BooleanPreference("notificationsCryptoSignal", true, createEncryptedPrefs())
    val notificationsChatMessages = BooleanPreference("notificationsChatMessages", true, createEncryptedPrefs())
    val notificationsChatRequests = BooleanPreference("notificationsChatRequests", true, createEncryptedPrefs())
    val disabledFromApp = BooleanPreference("disabledFromApp", false, createEncryptedPrefs())

    val userId = StringPreference("userId", createEncryptedPrefs())
    val fcmToken = StringPreference("fcmToken", createEncryptedPrefs())
    val onboardingChat = BooleanPreference("onboarding_chat", false, createEncryptedPrefs())

    val walletId = StringPreference("walletId", createEncryptedPrefs())
    val attempts = IntPreference("attempts", 0, createEncryptedPrefs())

    val securityPrefs = SecurityPreference(createEncryptedPrefs())

    init {
        refreshWallets()
        refreshNotificationsPermission()

        // This overwrites the stored value on every construction. It becomes true only when the
        // helper reports status 0 and the user has not switched biometrics off in the app.
        biometric.set((BiometricHelper(ContextInjector(0, application)).authenticationStatus() == 0) && !biometricDisabledFromApp.get())

        // loading starts equal to the stored disabledBalances flag.
        disabledBalances.get().let(loadingState::update)
    }
    
    /**
     * Parses every stored entry on each call instead of reading wallets. With duplicate walletIds
     * the first stored match wins, and null is returned when none matches.
     */
    fun findMnemonic(walletId: String): String? {
        return walletPairsStore.get().filterNot(String::isBlank).map { json.fromJson(WalletPair::class.java, it) }
            .find { it.walletId == walletId }
            ?.mnemonic
    }

    /** Stores the phrase of a new wallet and republishes [wallets]. */
    fun addWalletPair(pair: WalletPair) {
        // No walletId check happens here, so adding an existing wallet stores another entry.
        walletPairsStore.set(walletPairsStore.get() + json.toJson(pair))
        refreshWallets()
    }

    /**
     *  createEncryptedPrefs - create local encrypted prefs
     */
    private fun createEncryptedPrefs(): SharedPreferences {
        // Each call builds a master key under the same alias and opens the same "store" file, so
        // all preference fields read and write one shared file.
        val builder = MasterKeyBuilder(application, "_androidx_security_master_key_")
        val keyScheme = MasterKey.KeyScheme.AES256_GCM
        return when (keyScheme) {
            MasterKey.KeyScheme.AES256_GCM -> {
                // The builder rejects a key scheme once a KeyGenParameterSpec is set. Because
                // keyScheme is fixed to AES256_GCM, the else branch is never reached.
                if (builder.keyGenParameterSpec != null) {
                    throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
                }
                builder.keyScheme = keyScheme
                builder.build()
            }

            else -> {
                throw IllegalArgumentException("Unsupported scheme: $keyScheme")
            }
        }.run {
            // Keys use deterministic AES256_SIV so lookups by name still work, while values use
            // AES256_GCM.
            EncryptedSharedPreferences.create(
                application,
                "store",
                this,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }

    /**
     * refreshNotificationsPermission: check the notification disabled from app settings and notification manager
     */
    fun refreshNotificationsPermission() {
        (NotificationNotifier(application).areNotificationsEnabled() && !disabledFromApp.get())
            .let(notificationsAll::set)
    }

    /** Whether the app may notify, as stored in notificationsAll, now and on each change. */
    fun getUserProtectWallet(): Flow<Boolean?> = callbackFlow {
        // The current value is sent first so collectors get a result without waiting for a change.
        trySend(notificationsAll.get())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == notificationsAll.key) trySend(notificationsAll.get())
        }
        notificationsAll.store.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose keeps the flow open until collection stops. It also keeps the listener
        // referenced, which matters because SharedPreferences holds listeners only weakly.
        awaitClose { notificationsAll.store.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /**
     * Called from init and after each add so wallets mirrors the store. It replaces the whole
     * published list each time.
     */
    fun refreshWallets() {
        walletPairsStore.get().filterNot(String::isBlank)
            .map { json.fromJson(WalletPair::class.java, it) }
            .let(walletsState::update)
    }
}
