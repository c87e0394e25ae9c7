package com.walletconnect

import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.main.settings.common.SettingItemType

/**
 * A row of the safety screen: a switch for [type], on when [checked] (a row that opens a screen has no
 * switch: [checked] null); a tap asks for the PIN of [pinType].
 */
data class SafetyItem(val type: SettingItemType, val checked: Boolean?, val pinType: PinType)

/**
 * The safety screen's rows from the app lock, whether a PIN is set, and biometrics, as the first
 * commit's ThreeArgLambda case 4 lists them: blocking the app, then (while the app is locked) biometric
 * unlock, then the secret phrase. The lock needs the PIN, or a new one while none is set; biometrics
 * need the PIN.
 */
object SafetyItemsMapper : (Boolean?, Boolean?, Boolean?) -> List<SafetyItem> {
    override fun invoke(lock: Boolean?, pin: Boolean?, biometric: Boolean?): List<SafetyItem> {
        val pinType = if (pin == true) PinType.ProtectAction else PinType.Create
        val blocking = SafetyItem(SettingItemType.BlockingApp, lock == true, pinType)
        val secretPhrase = SafetyItem(SettingItemType.SecretPhrase, null, pinType)
        return if (lock == true) listOf(blocking, SafetyItem(SettingItemType.EnableBiometric, biometric == true, PinType.ProtectAction), secretPhrase)
        else listOf(blocking, secretPhrase)
    }
}

/** The rows of the safety screen; a tap reports the row, a switch keeps the stored state. */
class SafetyAdapter(private val onClick: (SafetyItem) -> Unit) :
    ListAdapter<SafetyItem, SafetyAdapter.Holder>(object : DiffUtil.ItemCallback<SafetyItem>() {
        override fun areItemsTheSame(oldItem: SafetyItem, newItem: SafetyItem) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: SafetyItem, newItem: SafetyItem) = oldItem == newItem
    }) {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = if (getItem(position).checked == null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder((if (viewType == 1) TextView(parent.context) else Switch(parent.context)).asSettingsRow())

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.view.setText(item.type.title)
        (holder.view as? Switch)?.isChecked = item.checked == true
        holder.view.setOnClickListener {
            (holder.view as? Switch)?.isChecked = item.checked == true
            onClick(item)
        }
    }
}
