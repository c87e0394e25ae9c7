package com.walletconnect

import android.util.Log
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** The first commit's short names for Firebase Remote Config and the app's holder of it. */
typealias pe4 = FirebaseRemoteConfig
typealias ts9 = FirebaseInstanceHolder
/** Remote Config's parameter reader, whose static `c` SpamPhraseLoader calls. */
typealias vg2 = com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler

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
