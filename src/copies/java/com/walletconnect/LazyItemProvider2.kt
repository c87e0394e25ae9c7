/*
 * Lazy-list item provider that answers counts and keys from an interval list and a key index map,
 * and composes each item in its own group; equality and hashing use only the interval source.
 */
package com.walletconnect

class LazyItemProvider2(
    private val listState: AnimationConfig,
    itemsSource: ListIntervalContent,
    itemLookup: KeyIndexMapImpl
) : LazyItemProvider {
    private val itemsSource: IntervalContent = itemsSource
    private val itemLookup: KeyIndexMap = itemLookup

    override fun getItemCount(): Int {
        // The interval list's size is the number of items in all its intervals.
        return itemsSource.getIntervals().size
    }

    override fun getItem(index: Int): Any? {
        // Prefers the key index map's entry and falls back to the interval key when that entry is
        // null.
        return itemLookup.getItem(index) ?: itemsSource.keyAt(index)
    }

    override fun getIndex(key: Any?): Int {
        return itemLookup.indexOf(key)
    }

    override fun getKey(index: Int): Any? {
        return null
    }

    override fun Item(index: Int, key: Any?, state: SlotComposer, stateFlow: Int) {
        val composer = state as SlotComposerImpl
        composer.startGroup(-1201380429)
        // The flag argument is ((stateFlow shl 3) and 112) or 3592, so stateFlow 1 gives 8 or
        // 3592, which is 3600.
        LazyItemComposer.composeItem(
            key,
            index,
            listState.pinnedList,
            ComposableLambdas.wrap(composer, 1142237095, ItemContentLambda(index, 4, this)),
            composer,
            stateFlow shl 3 and 112 or 3592
        )
        val scopeUpdateScope = composer.endGroup()
        if (scopeUpdateScope != null) {
            // When the group has an update scope, that scope stores a callback holding this
            // provider and the same index, key and flags.
            scopeUpdateScope.updateBlock = RestartCallback(
                this@LazyItemProvider2,
                index,
                key,
                stateFlow,
                2
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider2) return false
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
