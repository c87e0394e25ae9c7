/*
 * Callback that updates the visibility of send when target is 0, and of get otherwise.
 */
package com.walletconnect

class AmountViewRefresher(private val binding: ExchangeViewModel2, private val target: Int) : () -> Unit {
    override fun invoke() {
        when (target) {
            0 -> binding.send.updateVisibility(false, true)
            else -> binding.get.updateVisibility(false, true)
        }
    }
}
