/*
 * Suspends and runs activity.resumedBlock(action) each time the activity reaches RESUMED;
 * repeatOnLifecycle cancels that block whenever the activity drops below RESUMED.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telrivio.wallet.ui.main.MainActivity

class ResumedLifecycleCollector(
    val activity: MainActivity,
    val action: ViewHolder
) {

    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.resumedBlock(action)
        }
    }
}
