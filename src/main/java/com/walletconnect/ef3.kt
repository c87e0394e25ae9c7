package com.walletconnect

/**
 * An item of a list adapter: DiffCallback treats two items as the same when their keys match, and
 * as unchanged when their contents match.
 */
interface ef3 {
    val key: String
    val content: String?
}

typealias KeyedContent = ef3
