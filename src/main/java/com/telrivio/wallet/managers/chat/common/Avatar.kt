package com.telrivio.wallet.managers.chat.common

import com.walletconnect.i41
import com.walletconnect.xg0
import java.io.Serializable

data class Avatar(
    val address: String,
    private val source: AvatarSource,
    private val imageFromDataUrl: i41,
    private val url: String,
) {
    companion object

    // A URL for gif/jpg/png images, otherwise the raw image bytes
    val displayImage: Serializable
        get() {
            if (url.isEmpty()) return imageBytes

            // Suffix checks are case-sensitive, so ".PNG" or ".jpeg" URLs return the bytes
            // instead.
            return if (url.endsWith(".gif") || url.endsWith(".jpg") || url.endsWith(".png")) url else imageFromDataUrl.a
        }

    /**
     * An empty url takes bytes from xg0.avatarFor(address) instead.
     */
    val imageBytes: ByteArray
        get() = (if (url.isEmpty()) xg0.avatarFor(address).imageFromDataUrl else imageFromDataUrl).a
}
