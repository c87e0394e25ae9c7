package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telrivio.wallet.ui.auth.AuthActivity

/**
 * AuthActivity's kind (2) of the first commit's SystemEventReceiver (b20), which can't compile yet: its
 * other kinds are the connectivity, charging and messaging receivers of libraries not served here.
 * When it compiles, b20 becomes a typealias of SystemEventReceiver and this file goes.
 * Kind 2 finishes AuthActivity when "finish_auth" is broadcast (the main screen opens its own PIN screen).
 */
class b20(@JvmField var id: Int, @JvmField var target: Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (id == 2) {
            (target as AuthActivity).finish()
        }
    }
}
