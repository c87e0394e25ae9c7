package com.walletconnect

import android.util.Log
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import org.json.JSONObject

/**
 * Remote Config's parameter reader (the served ConfigGetParameterHandler), as SpamPhraseLoader reads it: the
 * first commit holds its getString inlined, so it reads the served private members under short names.
 * [c] is its static getConfigsFromCache (the cache's container, read blocking).
 */
object vg2 {
    fun c(cache: ConfigCacheClient): ConfigContainer? = cache.blocking
}

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The instance's parameter reader (its private getHandler). */
val FirebaseRemoteConfig.h: ConfigGetParameterHandler
    get() = privateField(FirebaseRemoteConfig::class.java, "getHandler") as ConfigGetParameterHandler

/** The reader's activated configs. */
val ConfigGetParameterHandler.c: ConfigCacheClient
    get() = privateField(ConfigGetParameterHandler::class.java, "activatedConfigsCache") as ConfigCacheClient

/** The reader's in-app defaults. */
val ConfigGetParameterHandler.d: ConfigCacheClient
    get() = privateField(ConfigGetParameterHandler::class.java, "defaultConfigsCache") as ConfigCacheClient

/** Tells the reader's listeners (the personalization logger, where Analytics is there) that [key] was read from [container]. */
fun ConfigGetParameterHandler.b(container: ConfigContainer?, key: String) {
    ConfigGetParameterHandler::class.java.getDeclaredMethod("callListeners", String::class.java, ConfigContainer::class.java)
        .apply { isAccessible = true }.invoke(this, key, container)
}

/** A container's configs. */
val ConfigContainer.b: JSONObject get() = configs

/**
 * The first commit's listener `uc(kind, target)`; kind 0 is App's, told when the Remote Config fetch
 * succeeded: it logs whether new values were activated (until then, and otherwise, the defaults hold).
 * Kind 22 is ReceiveFragment's, told when the activity it started returns; kind 21 TransactionFilterFragment's
 * (its content request, kc kind 3). Kind 18 is MainActivity's,
 * told by the PIN screen that the app is unlocked ("unlock_main"): the navigation put off until then
 * is followed.
 */
class uc(@JvmField val kind: Int, @JvmField val target: Any?) : OnSuccessListener<Any?>, ActivityResultCallback<Any?>,
    FragmentResultListener {
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> Log.d("RemoteConfig", "fetched, activated: $result")
            else -> throw IllegalStateException("uc kind $kind")
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            18 -> (target as com.telrivio.wallet.ui.main.MainActivity).followPendingNavigation()
            else -> throw IllegalStateException("uc kind $kind")
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The receive screen and the transaction filter read nothing back.
            21, 22 -> Unit
            else -> throw IllegalStateException("uc kind $kind")
        }
    }
}

/** The first commit's holder of small lambdas `ss9`; [e] is App's Remote Config settings block. */
object ss9 {
    /** Leaves Firebase's own settings (fetch interval, timeout) as they are. */
    @JvmField
    val e: FirebaseRemoteConfigSettings.Builder.() -> Unit = {}
}
