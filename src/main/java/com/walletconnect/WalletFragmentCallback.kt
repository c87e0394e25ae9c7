/*
 * Handles two kinds of result for WalletFragment, chosen by index. Index 0 shows an exception's
 * message as a short toast, and any other index submits a list to the adapter and resizes the list
 * container.
 */
package com.walletconnect

import android.view.ViewGroup
import android.widget.Toast
import com.telrivio.wallet.ui.main.wallets.wallet.WalletFragment
import com.telrivio.wallet.ui.main.wallets.wallet.binding

class WalletFragmentCallback(private val fragment: WalletFragment, val index: Int) : (Any?) ->
    Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                Toast.makeText(
                    fragment.requireContext(),
                    (p1 as Exception).message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                val list = p1 as List<*>
                @Suppress("UNCHECKED_CAST")
                fragment.adapter?.submitList(list as List<KeyedContent>)
                // A non-empty list fills the parent and an empty one wraps its content, so the
                // container shrinks. The height is set even when no adapter is present.
                fragment.binding.listContainer.layoutParams.height =
                    if (list.isNotEmpty()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
