/*
 * Shows the language list in a RecyclerView through ListAdapter: DiffUtil matches rows by language
 * code, each bind sets the title and check state, and a click hands the bound LangData to onClick.
 */
package com.walletconnect

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The rows of the language screen: one checkable title per language, marked when selected; a tap reports the row. */
class LanguageAdapter(private val onClick: (LangData) -> Unit) :
    ListAdapter<LangData, LanguageAdapter.Holder>(object : DiffUtil.ItemCallback<LangData>() {
        /**
         * Matching on lang alone lets a selection change show as an update of the same row.
         */
        override fun areItemsTheSame(oldItem: LangData, newItem: LangData) = oldItem.lang == newItem.lang
        override fun areContentsTheSame(oldItem: LangData, newItem: LangData) = oldItem == newItem
    }) {

    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckedTextView(parent.context).asSettingsRow())

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.view.setText(item.title)
        holder.view.isChecked = item.isSelected
        /**
         * Drawable 0 removes the check mark, so only a selected row shows one.
         */
        holder.view.setCheckMarkDrawable(if (item.isSelected) android.R.drawable.checkbox_on_background else 0)
        /**
         * The listener holds this bind's item; a rebind replaces it, so a click reports the row's
         * current data.
         */
        holder.view.setOnClickListener { onClick(item) }
    }
}
