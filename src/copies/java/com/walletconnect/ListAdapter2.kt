/*
 * A read-only list that views either another list or the groups of a regex match, depending on
 * which constructor set the kind tag. In match mode, item 0 is the whole match, followed by each
 * capture group. Index lookups on a delegate are mapped through ListIndices.mapIndex. Delegate
 * iteration uses DelegateListIterator, while match iteration uses IndexedListIterator or the base
 * class.
 */
package com.walletconnect

class ListAdapter2 : BaseReadOnlyList<kotlin.Any?> {
    val kind: kotlin.Int // 0 wraps a delegate list, 1 wraps the groups of a regex match
    val source: kotlin.Any // The delegate list or the match, depending on kind

    // Wraps the groups of a regex match
    constructor(match: RegexMatchResult) : super() {
        kind = 1
        source = match
    }

    // Wraps a delegate list
    constructor(delegate: kotlin.collections.List<kotlin.Any?>) : super() {
        kind = 0
        source = delegate
    }

    override fun itemCount(): kotlin.Int {
        return if (kind == 0) {
            (source as kotlin.collections.List<kotlin.Any?>).size
        } else {
            (source as RegexMatchResult).matcher.groupCount() + 1
        }
    }

    override fun get(index: kotlin.Int): kotlin.Any? {
        return if (kind == 0) {
            (source as kotlin.collections.List<kotlin.Any?>)[ListIndices.mapIndex(index, this)]
        } else {
            val match = source as RegexMatchResult
            // Matcher.group returns null for a group that took no part in the match, and that is
            // exposed here as an empty string.
            match.matcher.group(index) ?: ""
        }
    }

    override fun contains(element: kotlin.Any?): kotlin.Boolean {
        return if (kind == 1) {
            // Every item in match mode is a String, so a non-string can return false without any
            // scan.
            element is kotlin.String && super.contains(element)
        } else {
            super.contains(element)
        }
    }

    override fun iterator(): kotlin.collections.Iterator<kotlin.Any?> {
        return if (kind == 0) {
            listIterator(0)
        } else {
            super.iterator()
        }
    }

    override fun indexOf(element: kotlin.Any?): kotlin.Int {
        return if (kind == 1) {
            // As with contains, a non-string cannot occur among match items, so it gives -1
            // straight away.
            if (element !is kotlin.String) -1 else super.indexOf(element)
        } else {
            super.indexOf(element)
        }
    }

    override fun lastIndexOf(element: kotlin.Any?): kotlin.Int {
        return if (kind == 1) {
            if (element !is kotlin.String) -1 else super.lastIndexOf(element)
        } else {
            super.lastIndexOf(element)
        }
    }

    override fun listIterator(): kotlin.collections.ListIterator<kotlin.Any?> {
        return if (kind == 0) {
            listIterator(0)
        } else {
            super.listIterator()
        }
    }

    override fun listIterator(index: kotlin.Int): kotlin.collections.ListIterator<kotlin.Any?> {
        return if (kind == 0) {
            DelegateListIterator(this, index)
        } else {
            IndexedListIterator(this, index)
        }
    }
}
