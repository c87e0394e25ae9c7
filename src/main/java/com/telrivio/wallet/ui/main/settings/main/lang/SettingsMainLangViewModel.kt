/*
 * Exposes the manager's language list with each entry's isSelected set by comparing its lang to
 * currentLanguage.
 */
package com.telrivio.wallet.ui.main.settings.main.lang

import androidx.lifecycle.map
import com.walletconnect.BaseViewModel
import com.walletconnect.SettingsManager

class SettingsMainLangViewModel(
    val settingsManager: SettingsManager
): BaseViewModel() {


    /**
     * currentLanguage is read only when language emits.
     */
    val language = settingsManager.language.map {
        it.map { ldata ->
            ldata.copy (
                isSelected = ldata.lang == settingsManager.currentLanguage
            )
        }
    }

}
