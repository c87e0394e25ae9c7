package com.walletconnect

import java.io.Serializable

// The names AvatarGenerator and Avatar use for Kotlin's ranges and for their own small helpers.

typealias CharBounds = CharRange
typealias IndexRange = IntRange

/** AvatarGenerator under its short name (Avatar.imageBytes). */
typealias xg0 = AvatarGenerator

/** Avatar image bytes under their short name. */
typealias i41 = ByteContent

/** The same bytes as the chat list names them (ChatListLambda's blockies avatar). */
typealias ImageBytes = ByteContent

object StringSlices {
    @JvmStatic
    fun slice(text: String, indices: IntRange): String = text.slice(indices)
}

/** Keeps the characters of a text that lie in [bounds]. */
class CharRangeFilter(private val bounds: CharRange) {
    fun filter(text: String): String = text.filter { it in bounds }
}

/** An image's encoded bytes. */
class ByteContent(@JvmField val a: ByteArray) : Serializable
