package com.walletconnect

import android.view.ViewGroup
import android.widget.Switch
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.main.settings.common.SettingItemType

/** A row of the safety screen: a switch for [type], on when [checked]; a tap asks for the PIN of [pinType]. */
data class SafetyItem(val type: SettingItemType, val checked: Boolean, val pinType: PinType)

/**
 * The safety screen's rows from the app lock, whether a PIN is set, and biometrics: blocking the app,
 * then (while the app is locked) biometric unlock. A change needs the PIN, or a new one while none is set.
 */
object SafetyItemsMapper : (Boolean?, Boolean?, Boolean?) -> List<SafetyItem> {
    override fun invoke(lock: Boolean?, pin: Boolean?, biometric: Boolean?): List<SafetyItem> {
        val pinType = if (pin == true) PinType.ProtectAction else PinType.Create
        val blocking = SafetyItem(SettingItemType.BlockingApp, lock == true, pinType)
        return if (lock == true) listOf(blocking, SafetyItem(SettingItemType.EnableBiometric, biometric == true, pinType)) else listOf(blocking)
    }
}

/** The rows of the safety screen; a tap reports the PIN step the row needs, the switch keeps the stored state. */
class SafetyAdapter(private val onClick: (PinType) -> Unit) :
    ListAdapter<SafetyItem, SafetyAdapter.Holder>(object : DiffUtil.ItemCallback<SafetyItem>() {
        override fun areItemsTheSame(oldItem: SafetyItem, newItem: SafetyItem) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: SafetyItem, newItem: SafetyItem) = oldItem == newItem
    }) {

    class Holder(val view: Switch) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(Switch(parent.context).asSettingsRow())

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.view.setText(item.type.title)
        holder.view.isChecked = item.checked
        holder.view.setOnClickListener {
            holder.view.isChecked = item.checked
            onClick(item.pinType)
        }
    }
}
