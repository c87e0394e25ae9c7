package com.walletconnect

import com.telrivio.wallet.data.theme.ThemeOption
import com.telrivio.wallet.ui.main.settings.theme.SettingsThemeFragment

class ThemeSelectionLambda(
    @JvmField val fragment: SettingsThemeFragment,
    @JvmField val caseId: Int,
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Case 0 stores the chosen theme id before applying it and ignores rows without a ThemeOption.
     * Any other id passes a list to the adapter, which must be non-null.
     */
    override fun invoke(argument: Any?): Any? = when (caseId) {
        0 -> {
            val type = argument as SettingItemData
            val option = (type.action as? OptionAction)?.option as? ThemeOption
            if (option != null) {
                val settingsManager = fragment.viewModel.value.settingsManager
                settingsManager.storage.themePreference.set(option.id)
                settingsManager.applyTheme()
            }
            Unit
        }
        else -> {
            val items = argument as List<*>?
            fragment.adapter.setItems(items!!)
            Unit
        }
    }
}
