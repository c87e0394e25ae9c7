/*
 * Suspend callback that shows the unread-message view for true and sets it to GONE for false.
 */
package com.walletconnect

import android.view.View

private class BalanceVisibilityCollector(private val binding: ViewHolder) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        binding.unreadMessage.visibility = if (value) View.VISIBLE else View.GONE
    }
}
