/*
 * Holds the url the fragment sets and an events source the fragment observes.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm

import com.walletconnect.as7
import com.walletconnect.on0

class BuySellWebViewViewModel: on0() {
   val mutableUrl = as7<String>()
   val url: as7<String> = mutableUrl

   val events = as7<Any?>()
}
