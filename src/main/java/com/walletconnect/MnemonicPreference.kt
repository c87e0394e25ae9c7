/*
 * Reads and writes a set of strings in SharedPreferences under a fixed key, with an empty set as
 * the default.
 */
package com.walletconnect

import android.content.SharedPreferences

class MnemonicPreference(nPrefFs: SharedPreferences) :
    PreferenceBase<Set<String>>("walletsMnemonic", nPrefFs, false) {

    val defaultValue: Set<String> = HashSet()

    override fun getDefault() = defaultValue


    override fun read(): Set<String>? = store.getStringSet(key, defaultValue)

    /**
     * Returns the editor without committing, so the caller must apply it.
     */
    override fun write(value: Set<String>): SharedPreferences.Editor =
        store.edit().putStringSet(key, value)
}
