package com.walletconnect

import android.app.Activity
import android.content.Intent

/** Sharing plain text with the other apps (ShareAccountLinkAction shares the chat account link). */
object ShareUtils {
    /** Offers [text] to the apps that take plain text, through the system chooser. */
    fun share(activity: Activity, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
