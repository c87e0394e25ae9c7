/*
 * A Boolean preference kept under one key in SharedPreferences, which falls back to the given
 * default when the key is absent.
 */
package com.walletconnect

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

class BooleanPreference(key: String, private val fallback: Boolean, store: SharedPreferences) : StoredPreference<Boolean>(key, store, false) {

    override fun getDefaultValue(): Any = fallback

    override fun readValue(): Any = store.getBoolean(key, fallback)

    /**
     * The value must be a Boolean, or the cast throws.
     */
    override fun writeValue(value: Any?): SharedPreferences.Editor = store.edit().putBoolean(key, value as Boolean)

    /**
     * Reads the current value and writes back its negation through the inherited value property.
     */
    fun toggle() {
        val current = value as Boolean
        value = !current
    }
}
