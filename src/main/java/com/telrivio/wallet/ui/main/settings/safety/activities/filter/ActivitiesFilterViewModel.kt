/*
 * Holds the filter screen's editable state: start date, end date and selected wallet id as
 * LiveData, plus the wallet list. activitiesList pairs the wallets with selectedWalletIds, so it
 * emits whenever either changes.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities.filter

import com.walletconnect.ActivitiesPagedSource
import com.walletconnect.BaseViewModel
import com.walletconnect.CombinedLiveData
import androidx.lifecycle.MutableLiveData
import com.walletconnect.WalletManager
import java.util.Date

class ActivitiesFilterViewModel(
    val activitiesPagedSource: ActivitiesPagedSource,
    walletManager: WalletManager,
) : BaseViewModel() {

    val walletsLiveData = walletManager.wallets

    val startDate = MutableLiveData<Date>()
    /**
     * The same object as startDate, not a copy, so writes to either are seen through both.
     */
    val startDateLiveData = startDate

    val endDate = MutableLiveData<Date>()
    val endDateLiveData = endDate

    val selectedWalletIds = MutableLiveData<String?>(null)

    val activitiesList = CombinedLiveData(walletManager.wallets, selectedWalletIds) { wallets, walletIds ->
        wallets to walletIds
    }
}
