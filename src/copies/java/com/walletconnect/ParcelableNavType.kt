/*
 * Stores and reads values of one Parcelable or Serializable class in a Bundle under a string key.
 * The constructor rejects any other class, put checks each value against that class before
 * choosing how to write it, and get reads the entry back without checking it. Two instances are
 * equal when they are of the same class and wrap the same class.
 */
package com.walletconnect

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class ParcelableNavType<D : Any>(
    private val type: Class<D>
) : fw7(true) {

    /**
     * Fails on construction with IllegalArgumentException, so an unsupported class is rejected
     * when the instance is created rather than on first use.
     */
    init {
        require(
            Parcelable::class.java.isAssignableFrom(type) ||
                    Serializable::class.java.isAssignableFrom(type)
        ) {
            "$type does not implement Parcelable or Serializable."
        }
    }

    override val typeName: String get() = type.name

    override fun parseValue(value: String): D {
        throw UnsupportedOperationException("Parcelables don't support default values.")
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun get(key: String, bundle: Bundle): D? {
        // Unchecked cast: a value of another type under this key passes here and fails only where
        // the caller uses it.
        return bundle.get(key) as D?
    }

    override fun put(bundle: Bundle, key: String, value: D?) {
        // Class.cast throws ClassCastException for a non-null value of another class, and lets
        // null through.
        type.cast(value)
        when (value) {
            // Null is written with putParcelable; a value that is both Parcelable and Serializable
            // also takes this branch, because it is matched first.
            null, is Parcelable -> bundle.putParcelable(key, value as Parcelable?)
            is Serializable -> bundle.putSerializable(key, value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelableNavType<*> || javaClass != other.javaClass) return false

        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
