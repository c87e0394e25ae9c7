package com.walletconnect

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

// The bases of the first commit's list adapters (BaseListAdapter and the adapters built on it).

/** A row of a list adapter (RecyclerView's holder). */
typealias RecyclerViewHolder = RecyclerView.ViewHolder

/** What a list change tells the adapter: which rows came, went, moved or changed. */
typealias AdapterItemsUpdate = AdapterListUpdateCallback

/** A list adapter whose rows are made for the list they are shown in. */
abstract class RecyclerListAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {

    abstract fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)
}

/** A row that shows one item of its adapter's list. */
abstract class ViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: KeyedContent)
}

/** A list comparison (DiffUtil's callback) under the short names DiffCallback overrides. */
abstract class ybe : DiffUtil.Callback() {
    /** The old list's size. */
    abstract fun e(): Int
    /** The new list's size. */
    abstract fun d(): Int
    /** Whether the two positions hold the same item. */
    abstract fun b(oldItemPosition: Int, newItemPosition: Int): Boolean
    /** Whether the item's contents are unchanged. */
    abstract fun a(oldItemPosition: Int, newItemPosition: Int): Boolean
    abstract fun c(oldItemPosition: Int, newItemPosition: Int): Boolean

    override fun getOldListSize() = e()
    override fun getNewListSize() = d()
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = b(oldItemPosition, newItemPosition)
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = a(oldItemPosition, newItemPosition)
}

object ListDiffUtils {
    /**
     * Shows [list] in [adapter]: the rows that changed against the list shown (same key, same
     * content: DiffCallback) are reported to [update], so the others stay as they are.
     */
    fun applyList(update: AdapterItemsUpdate, list: List<KeyedContent>, adapter: BaseListAdapter) {
        val result = DiffUtil.calculateDiff(DiffCallback(adapter.items, list))
        adapter.items = list
        result.dispatchUpdatesTo(update)
    }
}
