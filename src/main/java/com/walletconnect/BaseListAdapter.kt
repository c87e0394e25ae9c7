/*
 * Backs a recycler adapter with a list of KeyedContent, binding each position by handing its item
 * to the holder.
 */
package com.walletconnect

abstract class BaseListAdapter : RecyclerListAdapter() {
    var items: List<KeyedContent> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Holders must be ViewHolderBase; otherwise the cast throws.
        bindItem(holder as ViewHolderBase, position)
    }

    open fun bindItem(holder: ViewHolderBase, position: Int) {
        holder.bind( items[position])
    }

    fun submitList(list: List<KeyedContent>) {
        // New lists go through ListDiffUtils together with an AdapterItemsUpdate for this adapter.
        ListDiffUtils.applyList(AdapterItemsUpdate(this), list, this)
    }

}
