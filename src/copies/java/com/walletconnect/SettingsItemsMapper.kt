/*
 * Maps an item to the union of DefaultItems.items and ItemExtras.relatedItems for it.
 */
package com.walletconnect

object SettingsItemsMapper : LambdaBase(1), (MappedItem) -> Any? {
    override fun invoke(it: MappedItem): Any? {
        ItemRegistry.count
        return CollectionOps.union(DefaultItems.items as Iterable<*>, ItemExtras.relatedItems(it))
    }
}
