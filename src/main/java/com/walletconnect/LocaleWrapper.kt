/*
 * Wraps a locale source so that equality, hashing and the string form all follow its language tag.
 */
package com.walletconnect

class LocaleWrapper(
    val locale: LocaleSource
) {
    fun languageTag(): String {
        // The cast means any LocaleSource that is not an AndroidLocale throws ClassCastException
        // here.
        return (locale as AndroidLocale).locale.toLanguageTag()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleWrapper) return false

        return if (this === other) true
        else languageTag() == other.languageTag()
    }

    override fun hashCode(): Int {
        return languageTag().hashCode()
    }

    override fun toString(): String {
        return languageTag()
    }
}
