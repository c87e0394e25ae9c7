/*
 * Holds the details screen's state, seeded only through activityLiveData from the fragment's
 * onCreate. activity is the same object under an Any? type. fiatAmount combines it with
 * walletManager.k, and typeLabel and statusLabel are mapped from it with old.mapLiveData.
 * coinIcon, feeInfo and counterpartyInfo get activity data only through typeLabel, alongside coin
 * manager sources.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities.details

import com.walletconnect.a52
import com.walletconnect.as7
import com.walletconnect.gd2
import com.walletconnect.gxc
import com.walletconnect.gzc
import com.walletconnect.M0
import com.walletconnect.N0
import com.walletconnect.O0
import com.walletconnect.Q
import com.walletconnect.e
import com.walletconnect.s
import com.walletconnect.old
import com.walletconnect.on0
import com.walletconnect.qd2
import androidx.lifecycle.LiveData
import com.walletconnect.z92

class ActivityDetailsViewModel(
    coinManager: a52,
    walletManager: gzc
) : on0() {

    val activityLiveData = as7()

    /**
     * Same reference as activityLiveData, so a value passed to activityLiveData appears here
     * unchanged.
     */
    val activity: as7<Any?> = activityLiveData

    val fiatAmount = z92(walletManager.k, activity, qd2.O0)

    val typeLabel: LiveData<Any?> = old.mapLiveData(activity, gxc.s)
    val statusLabel: LiveData<Any?> = old.mapLiveData(activity, gxc.e)

    /**
     * All three derived values below start from coinManager.i() and typeLabel; feeInfo also takes
     * coinManager.k() and uses gd2.Q instead of a qd2 member.
     */
    val coinIcon = z92(coinManager.i(), typeLabel, qd2.N0)

    val feeInfo = z92(coinManager.i(), coinManager.k(), typeLabel, gd2.Q)

    val counterpartyInfo = z92(coinManager.i(), typeLabel, qd2.M0)
}
