/*
 * Passes EmojiDetails unchanged to the Emoji superclass constructor.
 */
package com.walletconnect

import java.util.HashMap

class DetailedException(details: EmojiDetails) : Emoji(details) {
    init {
        HashMap<String, String?>()
    }
}
