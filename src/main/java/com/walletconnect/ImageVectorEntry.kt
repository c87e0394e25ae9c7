/*
 * Immutable pairing of a vector image with an integer of configuration flags, with data-class
 * equality.
 */
package com.walletconnect

data class ImageVectorEntry(
    val imageVector: VectorImage,
    val configFlags: Int,
)
