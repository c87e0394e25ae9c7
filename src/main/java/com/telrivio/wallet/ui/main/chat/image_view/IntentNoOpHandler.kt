/*
 * Handles image-view intents by doing nothing with them.
 */
package com.telrivio.wallet.ui.main.chat.image_view

import com.walletconnect.ImageViewIntent

object IntentNoOpHandler : (ImageViewIntent) -> Unit {
    override fun invoke(it: ImageViewIntent) {}
}
