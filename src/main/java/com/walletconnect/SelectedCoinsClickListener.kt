/*
 * Click listener for the selected-coins screen whose constructor type picks the action: 0 sends a
 * back press through the activity, and any other value opens buy/sell.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsFragment

class SelectedCoinsClickListener(
    private val fragment: SelectedCoinsFragment,
    private val type:Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            // The safe calls make this a no-op once the fragment has no activity.
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> fragment.findNavController().navigateToSafely(NavGraphDirections.buySellDirections())
        }
    }
}
