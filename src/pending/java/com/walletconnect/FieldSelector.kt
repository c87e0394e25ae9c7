/*
 * Key selector that returns the key of a KeyedItemImpl. Other KeyedItem types fail the cast.
 */
package com.walletconnect

object FieldSelector : Function1<KeyedItem, Any?> {
    override operator fun invoke(entry: KeyedItem): Any? = (entry as KeyedItemImpl).key
}
