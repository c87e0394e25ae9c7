/*
 * Backs the activities list by wrapping the db paged source. The pc4 filter members are forwarded
 * to that source, so the view model keeps no filter state of its own. In init it passes
 * walletObserver to walletData.f, and l() passes the same instance to walletData.i.
 * filteredActivities and summaries are both built by z92, from the paged source together with
 * wallet or coin manager data.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities

import com.telrivio.wallet.managers.activity.filter.ActivitiesFilter
import com.walletconnect.a52
import com.walletconnect.db
import com.walletconnect.g71
import com.walletconnect.M
import com.walletconnect.f
import com.walletconnect.i
import com.walletconnect.gd2
import com.walletconnect.gzc
import com.walletconnect.hx
import com.walletconnect.on0
import com.walletconnect.pc4
import com.walletconnect.ux6
import com.walletconnect.z92

class ActivitiesViewModel(
    walletManager: gzc,
    coinManager: a52,
    activitiesPagedSource: db
) : on0(), pc4<ActivitiesFilter> {

    val pagedSource: db = activitiesPagedSource

    val walletData: ux6<*> = walletManager.l
    /**
     * Kept in a field so the exact instance given to f in init is the one later given to i in l().
     */
    val walletObserver = g71(3, this)

    /**
     * Uses walletManager.l, the same object held in walletData, alongside the paged source's
     * filter.
     */
    val filteredActivities = z92(activitiesPagedSource.filter, walletManager.l, hx(27, this))

    val summaries = z92(
        activitiesPagedSource.j,
        coinManager.k(),
        coinManager.i(),
        gd2.M
    )

    init {
        walletData.f(walletObserver)
    }

    /**
     * Writes go straight to pagedSource, and the filter and currentFilter getters read back from
     * it.
     */
    override fun b(filter: ActivitiesFilter) {
        pagedSource.b(filter)
    }

    override val filter: ux6<ActivitiesFilter?>
        get() = pagedSource.filter

    override val currentFilter: ActivitiesFilter
        get() = pagedSource.currentFilter

    // Removes the wallet observer registered in init
    override fun l() {
        walletData.i(walletObserver)
    }
}
