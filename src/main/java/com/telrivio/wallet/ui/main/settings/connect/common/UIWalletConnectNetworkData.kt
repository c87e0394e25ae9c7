/*
 * Network row data keyed by its title alone; the optional icon does not affect the key.
 */
package com.telrivio.wallet.ui.main.settings.connect.common

import com.walletconnect.kgc

data class UIWalletConnectNetworkData(val networkTitle:String,val networkIcon:Int?):kgc(){
    override val key: String
        get() = networkTitle

}
