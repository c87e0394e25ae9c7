/*
 * Immutable header list kept as one flat array that alternates name and value, so pair i sits at
 * 2i and 2i+1. Lookups by name ignore case and scan that array. Building, iteration and toString
 * all read from the same array, and toString hides the values of sensitive headers.
 */
package com.walletconnect

import java.util.ArrayList
import java.util.Collections
import java.util.Date

class Headers(
    private val namesAndValues: Array<String>
) : Iterable<Pair<String, String>> {

    // Searches from the end so the last value for a name wins.
    operator fun get(name: String): String? {
        // Starts at the last name slot and steps back by two; with six entries it checks 4, 2,
        // then 0.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    fun getDate(name: String): Date? {
        val value = get(name)
        return value?.let(HttpDates::parseDate)
    }

    fun name(index: Int): String = namesAndValues[index * 2]

    fun value(index: Int): String = namesAndValues[index * 2 + 1]

    fun values(name: String): List<String> {
        var result: MutableList<String>? = null
        for (i in 0 until namesAndValues.size / 2) {
            if (name.equals(name(i), ignoreCase = true)) {
                // The list is created only on the first match, so a name with no match allocates
                // nothing.
                if (result == null) result = ArrayList(2)
                result.add(value(i))
            }
        }
        return if (result != null) {
            Collections.unmodifiableList(result)
        } else {
            emptyList()
        }
    }

    fun newBuilder(): HeadersBuilder {
        val result = HeadersBuilder()
        // Copies the entries into the builder's own list, so later changes there leave this
        // instance unchanged.
        result.namesAndValues.addAll(namesAndValues)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is Headers &&
            other.namesAndValues.contentEquals(namesAndValues)
    }

    override fun hashCode(): Int = namesAndValues.contentHashCode()

    override fun iterator(): Iterator<Pair<String, String>> {
        return Array(namesAndValues.size / 2) { name(it) to value(it) }.iterator()
    }

    override fun toString() = buildString {
        for (i in 0 until namesAndValues.size / 2) {
            val name = name(i)
            val value = this@Headers.value(i)
            append(name).append(": ")
                .append(if (HeaderUtils.isSensitiveHeader(name)) "██" else value).append("\n")
        }
    }
}
