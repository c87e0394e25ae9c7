/*
 * Keeps a map from address to ENS avatar, built by folding avatarUpdates. Each update drops that
 * address's entry. When the update's value is non-empty, the image is fetched or decoded into a
 * cache file and stored as an Avatar. The map is exposed as an eagerly started StateFlow.
 * getAvatar reads its current value and falls back to xg0.avatarFor.
 */
package com.walletconnect

import android.content.Context

import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.AvatarSource

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

class EnsAvatarCache(ensManager: EnsManager, val context: Context) {
    val job = SupervisorJob()
    val scope = w8.y(job)
    val avatars: StateFlow<Map<String, Avatar>> = ensManager.avatarUpdates
        .scan(emptyMap<String, Avatar>()) { currentState, (addresses, mode) ->
            val result = currentState.toMutableMap()
            // Removing first means an empty value or a failed download clears any earlier avatar
            // for that address.
            result.remove(addresses)

            if (mode.isNotEmpty()) {
                downloadAvatar(addresses, mode)?.let { result[addresses] = it }
            }
            result
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    fun getAvatar(address: String): Avatar {
        return avatars.value[address] ?: xg0.avatarFor(address)
    }

    fun downloadAvatar(address: String, uri: String): Avatar? {
        if (uri.isEmpty()) return null

        val path = context.externalCacheDir.toString() + "/chat/ens_avatar/"
        // The name is the address followed by numberToSHA256 of the uri's hashCode string, so
        // different uris for one address normally get different files.
        val file = File(path, address.plus(uri.hashCode().toString().numberToSHA256()))

        file.parentFile?.mkdirs()
        file.createNewFile()

        // createNewFile leaves an existing file untouched, so only an empty file triggers a fetch
        // and a filled one is reused.
        if (file.length() == 0L) {
            val data = if (uri.startsWith("data")) {
                // For a data URI the text after the last comma is decoded, so
                // "data:image/png;base64,AAAA" yields "AAAA".
                val encoded = uri.split(",").last()
                runCatching { encoded.fromBase64() }.getOrNull()
            } else {
                runCatching { URL(uri).openStream().use(InputStream::readBytes) }.getOrNull()
            }

            data?.also {
                runCatching { FileOutputStream(file).use { stream -> stream.write(it) } }
            }
        }

        // Read failures and empty files yield null instead of an exception.
        return runCatching { file.readBytes() }.getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { Avatar(address, AvatarSource.ENS_AVATAR, i41(it), uri) }
    }
}
