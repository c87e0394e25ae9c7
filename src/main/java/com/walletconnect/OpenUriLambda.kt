/*
 * Opens a string URI through a VIEW intent started from the chat fragment.
 */
package com.walletconnect

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment

class OpenUriLambda(val fragment: ChatFragment) : Function1<String, Unit> {
    override fun invoke(uri: String) {
        Intent("android.intent.action.VIEW", Uri.parse(uri)).let {
            try {
                // If no activity can handle the URI, ActivityNotFoundException is caught and
                // nothing happens.
                fragment.startActivity(it)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
