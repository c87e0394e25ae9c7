/*
 * Filters file names that start with the owner's prefix, and the filter type chooses which
 * suffixes are kept or excluded.
 */
package com.walletconnect

import java.io.File
import java.io.FilenameFilter

class PropertiesFileFilter(
    val owner: PropertiesOwner, val type: Int
) : FilenameFilter {

    override fun accept(dir: File?, name: String?): Boolean {
        // FILTER_ALL keeps prefixed names except .properties ones, so .tmp files pass. FILTER_TEMP
        // keeps only prefixed .tmp files. Any other type, FILTER_KEY included, excludes both
        // suffixes. A null name throws NullPointerException.
        return when (type) {
            FILTER_ALL -> (name!!.startsWith(owner.prefix)
                && !name.endsWith(".properties"))

            FILTER_TEMP -> name!!.startsWith(owner.prefix)
                && name.endsWith(".tmp")

            else -> name!!.startsWith(owner.prefix)
                && !name.endsWith(".tmp")
                && !name.endsWith(".properties")
        }
    }

    companion object {
        const val FILTER_ALL = 0
        const val FILTER_TEMP = 1
        const val FILTER_KEY = 2
    }
}
