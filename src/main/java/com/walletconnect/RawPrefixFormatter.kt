/*
 * Stateless function prefixing a string, "a" becoming "(raw) a", shared through INSTANCE.
 */
package com.walletconnect

class RawPrefixFormatter : Function1<String, String> {

    override fun invoke(url: String): String {
        return "(raw) $url"
    }

    companion object {
        @JvmField
        val INSTANCE = RawPrefixFormatter()
    }
}
