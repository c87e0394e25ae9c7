/*
 * Holds optional Open Graph fields, each defaulting to null, and reports through isNotEmpty
 * whether any field other than originalUrl has non-blank text.
 */
package com.telrivio.wallet.data.rich_link

/**
 * An instance built with no arguments, or with only blank strings, makes isNotEmpty return false.
 */
data class OpenGraphMetaData(
    val title: String? = null,
    val url: String? = null,
    val originalUrl: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val siteName: String? = null,
    val videoUrl: String? = null,
) {

    // originalUrl is deliberately not taken into account
    fun isNotEmpty(): Boolean = !(
            title.isNullOrBlank() &&
                    url.isNullOrBlank() &&
                    imageUrl.isNullOrBlank() &&
                    description.isNullOrBlank() &&
                    siteName.isNullOrBlank() &&
                    videoUrl.isNullOrBlank()
            )
}
