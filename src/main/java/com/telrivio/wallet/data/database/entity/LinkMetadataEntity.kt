/*
 * Pairs a link with its Open Graph metadata, which may be null, and a timestamp.
 */
package com.telrivio.wallet.data.database.entity

import com.telrivio.wallet.data.rich_link.OpenGraphMetaData

data class LinkMetadataEntity(
        val link: String,
        val metadata: OpenGraphMetaData?,
        val timestamp: Long
)
