/*
 * Compares an old and a new ef3 list. e and d report the two sizes, b matches two items by key and
 * a by content.
 */
package com.walletconnect

class DiffCallback(
    val oldList: List<ef3>,
    val newList: List<ef3>
) : ybe() {
    override fun e() = oldList.size
    override fun d() = newList.size

    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.key == newItem.key
    }

    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.content == newItem.content
    }

    /**
     * c ignores the items and is true only for equal indexes, e.g. 2 and 2.
     */
    override fun c(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItemPosition == newItemPosition
}
