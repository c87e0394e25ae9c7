/*
 * Loads spam-detection settings from the remote config string "spam_phrases" and copies them onto
 * the shared RemoteConfigLoader. The JSON must hold two objects that map names to integer weights,
 * plus two integer fields. The parsed maps replace config.defaults and config.values whole, and
 * the two integers go to initialDelay and maxDelay.
 */
package com.walletconnect

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

class SpamPhraseLoader(private val config: RemoteConfigLoader) {

    // Reads the "spam_phrases" remote config value (activated first, then defaults)
    // and stores the parsed weights and thresholds; any failure is swallowed.
    fun load() {
        runCatching {
            val handler = config.remoteConfigRepository.remoteConfig.h
            val activatedConfigs = handler.c
            val activatedContainer = vg2.c(activatedConfigs)
            // A missing activated container and a JSONException from getString both leave string
            // null, which sends the lookup to the defaults in handler.d.
            var string: String? = if (activatedContainer != null) {
                try {
                    activatedContainer.b.getString("spam_phrases")
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }
            if (string != null) {
                handler.b(vg2.c(activatedConfigs), "spam_phrases")
            } else {
                val defaultContainer = vg2.c(handler.d)
                var defaultString: String? = null
                if (defaultContainer != null) {
                    try {
                        defaultString = defaultContainer.b.getString("spam_phrases")
                    } catch (e: JSONException) {
                    }
                }
                string = if (defaultString != null) {
                    defaultString
                } else {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String", "spam_phrases")
                    )
                    ""
                }
            }
            // From here on, any missing key or wrong type throws inside runCatching; config is
            // written only after all parsing, so a failure leaves its four fields as they were.
            val json = JSONObject(string)

            val defaults = mutableMapOf<String, Int>()
            val values = mutableMapOf<String, Int>()

            json.getJSONObject("spamPhrases").keys().forEach { key ->
                defaults[key] = json.getJSONObject("spamPhrases").getInt(key)
            }

            json.getJSONObject("regexSpamPhrases").keys().forEach { key ->
                values[key] = json.getJSONObject("regexSpamPhrases").getInt(key)
            }

            // Example:
            // {"spamPhrases":{"a":2},"regexSpamPhrases":{"b":5},"linkWeight":3,"spamThreshold":10}
            // gives defaults {a=2}, values {b=5}, initialDelay 3 and maxDelay 10.
            config.initialDelay = json.getInt("linkWeight")
            config.maxDelay = json.getInt("spamThreshold")
            config.defaults = defaults
            config.values = values
        }
    }
}
