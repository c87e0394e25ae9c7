package com.walletconnect

import com.telrivio.wallet.ui.auth.pin.PinEvent
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.pin.SecretPhrasePinFragment

import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.R
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.lang.LangOption
import com.telrivio.wallet.data.theme.ThemeOption
import com.telrivio.wallet.ui.main.settings.common.SettingItemType
import com.telrivio.wallet.ui.main.settings.theme.SettingsThemeViewModel

/**
 * A row of the main settings and theme screens: a title, the current [value], a mark when
 * [selected]; [destination] is the screen a tap opens, [option] the choice it makes.
 */
data class SettingRow(
    @StringRes val title: Int,
    val value: String? = null,
    val selected: Boolean = false,
    @IdRes val destination: Int? = null,
    val option: Any? = null,
)

/** The main settings' rows from the currency and the language code: currency, language, theme. */
object qd2 {
    @JvmField
    val L0: (Currency?, String?) -> List<SettingRow> = { currency, lang ->
        listOf(
            SettingRow(SettingItemType.MainCurrency.title, currency?.short),
            SettingRow(SettingItemType.Language.title, null, false, R.id.settingsMainLangFragment, LangOption.entries.find { it.lang == lang }),
            SettingRow(SettingItemType.Theme.title, null, false, R.id.settingsThemeFragment),
        )
    }
}

/**
 * Settings steps by kind: 10 opens the secret phrase of a [SecretPhrasePinFragment] once its PIN is
 * verified; 11 gives the theme screen's rows, one per theme, the stored one marked (the device's
 * while none is).
 */
class nuc(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        10 -> if (value == PinEvent.Verified) (target as SecretPhrasePinFragment).a0() else Unit
        // The activities' filter button shows whether the filter narrows the list.
        7 -> (target as t54).d.alpha = if (value == true) 1f else 0.5f
        16 -> (target as l54).b.loadUrl(value as String)
        // The selected-coins screen's loading flag shows or hides its progress indicator.
        19 -> (target as ProgressBinding).progress.visibility = if (value == true) android.view.View.VISIBLE else android.view.View.GONE
        else -> {
            val current = ThemeOption.entries.find { it.id == value } ?: ThemeOption.Device
            ThemeOption.entries.map { SettingRow(it.title, selected = it == current, option = it) }
        }
    }
}

/** The first commit's short name for the theme screen's handlers, [ThemeSelectionLambda]. */
typealias nva = ThemeSelectionLambda

/** The rows of the settings lists: title, value or mark; a tap reports the row. */
class vb2(private val onClick: (SettingRow) -> Any?) :
    ListAdapter<SettingRow, vb2.Holder>(object : DiffUtil.ItemCallback<SettingRow>() {
        override fun areItemsTheSame(oldItem: SettingRow, newItem: SettingRow) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: SettingRow, newItem: SettingRow) = oldItem == newItem
    }) {

    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckedTextView(parent.context).asSettingsRow())

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val title = holder.view.context.getString(item.title)
        val value = item.value ?: (item.option as? LangOption)?.let { holder.view.context.getString(it.title) }
        holder.view.text = if (value != null) "$title: $value" else title
        holder.view.isChecked = item.selected
        holder.view.setCheckMarkDrawable(if (item.selected) android.R.drawable.checkbox_on_background else 0)
        holder.view.setOnClickListener { onClick(item) }
    }
}

/** One row of the settings lists: full width, the lists' text size and padding; a check mark level with the text. */
fun <V : TextView> V.asSettingsRow(): V = apply {
    textSize = 16f
    gravity = android.view.Gravity.CENTER_VERTICAL
    setPadding(48, 32, 48, 32)
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
