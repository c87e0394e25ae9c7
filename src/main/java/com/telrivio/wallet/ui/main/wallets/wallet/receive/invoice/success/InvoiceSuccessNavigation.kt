/*
 * Runs one of the success screen's two actions, chosen by index, and reads the fragment's
 * navigation arguments each time it is invoked.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.success

import com.telrivio.wallet.R
import com.walletconnect.l8e
import com.walletconnect.rge
import com.telrivio.wallet.NavGraphDirections
import com.walletconnect.w8
import com.walletconnect.*

// The index selects which of the two success-screen actions this callback performs.
class InvoiceSuccessNavigation(
    private val fragment: InvoiceSuccessFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Index 0 passes four arguments, b, c, d and a, to the shared invoice direction.
            0 -> {
                l8e.j(
                    rge.s(fragment),
                    NavGraphDirections.invoiceDirections(
                        fragment.viewModelLazy.b,
                        fragment.viewModelLazy.c,
                        fragment.viewModelLazy.d,
                        fragment.viewModelLazy.a
                    )
                )
            }
            else -> {
                // For any other index, when a is true the app navigates to the coin wallet only if
                // b is non-null, and otherwise nothing happens; when a is false, the wallet screen
                // is opened by its id.
                if (fragment.viewModelLazy.a) {
                    fragment.viewModelLazy.b?.let { coin ->
                        l8e.j(
                            rge.s(fragment),
                            InvoiceSuccessFragmentDirections
                                .actionInvoiceSuccessFragmentToCoinWalletFragment(fragment.viewModelLazy.d, coin)
                        )
                    }
                } else {
                    w8.z(R.id.openWalletFragment, rge.s(fragment))
                }
            }
        }
    }
}
