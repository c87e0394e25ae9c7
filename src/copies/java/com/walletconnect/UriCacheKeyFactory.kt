package com.walletconnect

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

/**
 * A [CacheKeyFactory] that adds the [Configuration.uiMode] night bits to any [Uri] with a
 * [ContentResolver.SCHEME_ANDROID_RESOURCE] scheme.
 */
internal class UriCacheKeyFactory : CacheKeyFactory {
    /**
     * Night and day resources can differ, so each mode gets its own key. For example, night mode
     * appends "-32" (UI_MODE_NIGHT_YES).
     */
    override fun getCacheKey(data: Any, constraints: Constraints): String {
        // Throws ClassCastException if data is not a Uri.
        val uri = data as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            uri.toString() + '-' + (constraints.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            uri.toString()
        }
    }
}
