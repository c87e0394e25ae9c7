package com.walletconnect

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the notifications screen: a title for a Default row, a switch for the others. A tap
 * on a switch reports its row and the value it was switched to; the switch then shows the row's
 * value again until a new list comes.
 */
class ItemAdapter(private val onChange: (Pair<NotificationsDefaults, Boolean>) -> Unit) :
    ListAdapter<NotificationItem, ItemAdapter.Holder>(object : DiffUtil.ItemCallback<NotificationItem>() {
        override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) =
            oldItem.id == newItem.id && oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem == newItem
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = if (getItem(position).id == NotificationsDefaults.Default) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = if (viewType == 0) TextView(parent.context).apply { textSize = 14f } else Switch(parent.context).apply { textSize = 16f }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding(48, 32, 48, 32)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView as TextView
        view.setText(item.title)
        if (view is Switch) {
            view.setOnCheckedChangeListener(null)
            view.isChecked = item.selected == true
            view.isEnabled = item.enabled
            view.setOnCheckedChangeListener { _, checked ->
                onChange(item.id to checked)
                view.post { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let(::notifyItemChanged) }
            }
        }
    }
}
