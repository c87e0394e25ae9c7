/*
 * ChatIntent holding an optional qg8 typed over a Uri and a nullable Double.
 */
package com.telrivio.wallet.ui.main.chat.chat.intent

import android.net.Uri
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.walletconnect.qg8

data class OnImageFromClipBoard(
    val image: qg8<Uri, Double?>?
) : ChatIntent
