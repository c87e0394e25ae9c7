/*
 * Shows or hides one binding view from a boolean: mode 0 controls the empty-list message group,
 * and any other mode controls the progress view.
 */
package com.walletconnect

import android.view.View

class VisibilityToggle(
    private val binding: LayoutBinding,
    private val mode: Int
) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        when (mode) {
            0 -> binding.emptyListMessageGroup.visibility = if (show) View.VISIBLE else View.GONE
            else -> binding.progress.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
