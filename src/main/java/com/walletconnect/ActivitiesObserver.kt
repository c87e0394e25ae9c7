/*
 * Reacts to fragment data according to a fixed mode. Mode 0 casts the payload to a KeyedContent
 * list for the adapter, and any other mode casts it to a Boolean for progress visibility.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.ui.main.settings.safety.activities.ActivitiesFragment

internal class ActivitiesObserver(
    private val fragment: ActivitiesFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (mode) {
            0 -> {
                val events = payload as List<KeyedContent>
                fragment.adapter.submitList(events)
            }

            else -> {
                val visible = payload as Boolean
                // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
                val v = if (visible) View.VISIBLE else View.GONE
                fragment.viewBinding.progress.visibility = v
            }
        }
    }
}
