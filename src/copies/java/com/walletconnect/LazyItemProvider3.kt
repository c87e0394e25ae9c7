/*
 * Serves lazy-layout items to the layout, taking counts and content types from itemSource. Keys
 * come from keyMap, with itemSource as the fallback. Each item is rendered inside a PinnableItem
 * tied to state.pinnedItems.
 */
package com.walletconnect

import androidx.compose.runtime.Composable

class LazyItemProvider3(
    private val state: LazyLayoutState,
    private val itemSource: ItemSource,
    private val listState: androidx.compose.foundation.lazy.a,
    private val keyMap: ItemProvider,
) : LazyItemProvider {
    override fun getItemCount(): Int = itemSource.getItemsInfo().count

    /**
     * A null from keyMap falls back to itemSource.getKeyFor, so a key is returned even for indices
     * that keyMap lacks.
     */
    override fun getKey(i: Int): Any = keyMap.getItem(i) ?: itemSource.getKeyFor(i)

    /**
     * Looks up the index only in keyMap, so keys that came from the fallback in getKey are not
     * consulted here.
     */
    override fun getIndexOf(key: Any): Int = keyMap.indexOf(key)

    override fun getContentType(i: Int): Any? = itemSource.getContentType(i)

    @Composable
    override fun renderItem(i: Int, key: Any) {
        LazyItemComposer.PinnableItem(
            key,
            i,
            state.pinnedItems
        ) { ContentLambda(i, 1, this).invoke() }
    }

    /**
     * Equality and hashCode depend only on itemSource, so providers with different state or keyMap
     * still compare equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LazyItemProvider3) {
            return false
        }
        return itemSource == o.itemSource
    }

    override fun hashCode(): Int = itemSource.hashCode()
}
