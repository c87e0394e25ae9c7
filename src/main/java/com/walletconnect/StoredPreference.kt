package com.walletconnect

import android.content.SharedPreferences

/**
 * One value kept under [key] in a SharedPreferences file (WalletPreferences hands in its encrypted
 * store). A key never written reads as the default; [commit] makes writes synchronous.
 */
abstract class StoredPreference<T>(val key: String, val store: SharedPreferences, private val commit: Boolean) {

    abstract fun getDefaultValue(): Any

    abstract fun readValue(): Any?

    abstract fun writeValue(value: Any?): SharedPreferences.Editor

    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = (readValue() ?: getDefaultValue()) as T
        set(value) {
            val editor = writeValue(value)
            if (commit) editor.commit() else editor.apply()
        }

    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }
}

/** A [StoredPreference] whose subclass reads and writes its own type. */
abstract class PreferenceBase<T>(key: String, store: SharedPreferences, commit: Boolean) :
    StoredPreference<T>(key, store, commit) {

    abstract fun getDefault(): T

    abstract fun read(): T?

    abstract fun write(value: T): SharedPreferences.Editor

    override fun getDefaultValue(): Any = getDefault() as Any

    override fun readValue(): Any? = read()

    @Suppress("UNCHECKED_CAST")
    override fun writeValue(value: Any?): SharedPreferences.Editor = write(value as T)
}

/** A String preference; an absent key reads as "". */
class StringPreference(key: String, store: SharedPreferences) : PreferenceBase<String>(key, store, false) {

    override fun getDefault() = ""

    override fun read(): String? = store.getString(key, "")

    override fun write(value: String): SharedPreferences.Editor = store.edit().putString(key, value)
}

/** An Int preference; an absent key reads as [fallback]. */
class IntPreference(key: String, private val fallback: Int, store: SharedPreferences) :
    PreferenceBase<Int>(key, store, false) {

    override fun getDefault() = fallback

    override fun read(): Int = store.getInt(key, fallback)

    override fun write(value: Int): SharedPreferences.Editor = store.edit().putInt(key, value)
}

/** The time (ms) until which the PIN entry stays locked after too many failed attempts; 0 when not locked. */
class SecurityPreference(store: SharedPreferences) : PreferenceBase<Long>("lockedUntil", store, false) {

    override fun getDefault() = 0L

    override fun read(): Long = store.getLong(key, 0L)

    override fun write(value: Long): SharedPreferences.Editor = store.edit().putLong(key, value)
}
