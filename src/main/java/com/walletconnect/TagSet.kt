/*
 * Wraps a map of tags, prints as Tags, and offers an empty instance.
 */
package com.walletconnect

data class TagSet(
    val tags: Map<*, *>
) {

    override fun toString(): String = "Tags(tags=$tags)"

    companion object {

        val EMPTY = TagSet(emptyMap<Any, Any>())

    }

}
