package com.walletconnect

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** The first commit's short names for Firebase Remote Config and the app's holder of it. */
typealias pe4 = FirebaseRemoteConfig
typealias ts9 = FirebaseInstanceHolder

/**
 * The first commit's listener `uc(kind, target)`; kind 0 is App's, told when the Remote Config fetch
 * succeeded: it logs whether new values were activated (until then, and otherwise, the defaults hold).
 * Kind 22 is ReceiveFragment's, told when the activity it started returns.
 */
class uc(@JvmField val kind: Int, @JvmField val target: Any?) : OnSuccessListener<Any?>, ActivityResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> Log.d("RemoteConfig", "fetched, activated: $result")
            else -> throw IllegalStateException("uc kind $kind")
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The receive screen reads nothing back from the activity it started.
            22 -> Unit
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
