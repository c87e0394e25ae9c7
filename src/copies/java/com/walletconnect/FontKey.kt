/*
 * Key that compares, hashes and prints by its font alone; the loader slot is always null.
 */
package com.walletconnect

class FontKey(val font: FontDescriptor) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.walletconnect.FontKey) return false

        if (font != other.font) return false

        return null == null
    }

    override fun hashCode(): Int {
        var result = font.hashCode()
        // null.hashCode() is 0, so the hash is 31 times the font's hash.
        result = 31 * result + null.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(font=$font, loaderKey=${null})"
    }
}
