/*
 * Wraps two ContextCompat calls under short names: a runtime permission check, and receiver
 * registration that passes the export flags through unchanged.
 */
package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * a is JvmStatic but e is not, so Java callers reach e through INSTANCE.
 */
object tm2 {
    /** ContextCompat.checkSelfPermission: 0 is granted. */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** ContextCompat.registerReceiver: flags 4 is RECEIVER_NOT_EXPORTED. */
    fun e(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int) =
        ContextCompat.registerReceiver(context, receiver, filter, flags)
}
