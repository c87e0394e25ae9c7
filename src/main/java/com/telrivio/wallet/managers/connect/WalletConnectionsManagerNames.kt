package com.telrivio.wallet.managers.connect

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.utils.Result
import com.walletconnect.StringPreference
import com.walletconnect.WalletPreferences
import com.walletconnect.ct0
import com.walletconnect.gzc
import com.google.gson.Gson
import com.walletconnect.sendTransactionAction

// Short names the WalletConnect manager calls on the app's managers, its settings and libraries.

/** The title of the wallet whose address for the coin is [address], or "" when none is. */
fun gzc.g(address: String, coinKey: CoinKey): String = d(address, coinKey)?.title ?: ""

/** The id of the wallet whose address for the coin is [address], or "" when none is. */
fun gzc.f(address: String, coinKey: CoinKey): String = d(address, coinKey)?.id ?: ""

/**
 * Signs and sends a dApp's eth_sendTransaction (SendTransactionAction's sendTransactionAction):
 * Success of the sent transaction's hash.
 */
suspend fun ct0.sendTransaction(coinKey: CoinKey, jsonData: String, privateKey: ByteArray, account: String): Result<Any?> =
    sendTransactionAction(coinKey, jsonData, this, privateKey, account)

/** The messaging token the app last registered with the backend. */
val WalletPreferences.z: StringPreference
    get() = fcmToken

/** recordException */
fun FirebaseCrashlytics.a(throwable: Throwable) = recordException(throwable)

/** serializeNulls: set to true, null fields are written too. */
var GsonBuilder.g: Boolean
    get() = create().serializeNulls()
    set(value) {
        if (value) serializeNulls()
    }

/** create */
fun GsonBuilder.a(): Gson = create()

/** fromJson, the class first */
fun <T> Gson.b(type: Class<T>, json: String): T = fromJson(json, type)
