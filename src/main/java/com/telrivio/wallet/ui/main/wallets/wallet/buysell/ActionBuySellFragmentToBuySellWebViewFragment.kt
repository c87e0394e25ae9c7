/*
 * Navigation action to the web view screen; each read of arguments builds a fresh Bundle holding
 * url under the key "url".
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrivio.wallet.R

internal data class ActionBuySellFragmentToBuySellWebViewFragment(
    val url : String
) : NavDirections {
    override val actionId: Int = R.id.action_buySellFragment_to_buySellWebViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", url)
            return result
        }
}
