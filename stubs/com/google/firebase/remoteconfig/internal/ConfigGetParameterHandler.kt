/*
 * Stand-in for Firebase Remote Config's parameter reader (see ../FirebaseRemoteConfig.kt), under the short member
 * names that SpamPhraseLoader reads: [c] the activated values, [d] the in-app defaults, each a cache of one
 * container of configs; [b] tells the personalization listeners of a value read (none are registered here).
 */
package com.google.firebase.remoteconfig.internal

import org.json.JSONObject

/** The configs of one cache as one JSON object, [b]. */
class ConfigContainer(@JvmField val b: JSONObject)

/** A cache that holds one container, or none before anything is put in it. */
class ConfigCacheClient(private val load: () -> ConfigContainer?) {
    fun get(): ConfigContainer? = load()
}

class ConfigGetParameterHandler(@JvmField val c: ConfigCacheClient, @JvmField val d: ConfigCacheClient) {
    /** Tells the listeners that [key] was read from [container]; no listener is registered here. */
    fun b(container: ConfigContainer?, key: String) = Unit

    companion object {
        /** The container [cache] holds, or null if it holds none. */
        @JvmStatic
        fun c(cache: ConfigCacheClient): ConfigContainer? = cache.get()
    }
}
