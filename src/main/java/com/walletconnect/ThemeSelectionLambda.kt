/*
 * A one-argument callback for the theme settings screen whose behaviour is picked by caseId. Case
 * 0 applies the theme of a tapped row, and any other value submits a new row list to the
 * fragment's adapter.
 */
package com.walletconnect

import com.telrivio.wallet.data.theme.ThemeOption
import com.telrivio.wallet.ui.main.settings.theme.SettingsThemeFragment

class ThemeSelectionLambda(
    @JvmField val fragment: SettingsThemeFragment,
    @JvmField val caseId: Int,
) : LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? = when (caseId) {
        0 -> {
            val type = argument as SettingRow
            // Rows whose option is not a ThemeOption are ignored; otherwise the id is written to
            // settings before applyTheme is called.
            val option = type.option as? ThemeOption
            if (option != null) {
                val settingsManager = fragment.viewModel.settingsManager
                settingsManager.a.themeId.set(option.id)
                settingsManager.applyTheme()
            }
            Unit
        }
        else -> {
            val items = argument as List<*>?
            @Suppress("UNCHECKED_CAST") fragment.adapter.submitList(items!! as List<SettingRow>)
            Unit
        }
    }
}
