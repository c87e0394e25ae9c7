/*
 * Collects the activity view model's state flow into a SearchCollector bound to the activity.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.MainActivity

internal suspend fun collectMainActivityState(mainActivity: MainActivity) {
    mainActivity.viewModel.stateFlow.collect(SearchCollector(4, mainActivity));
}
