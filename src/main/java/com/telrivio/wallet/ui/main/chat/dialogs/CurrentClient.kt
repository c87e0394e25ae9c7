package com.telrivio.wallet.ui.main.chat.dialogs

import com.walletconnect.vm8
import org.dalvetec.android.library.Client

data class CurrentClient(private val client: Client?) : vm8 {
    override fun a(viewState: DialogsState): DialogsState {
        // A null client is also stored, replacing any previously held one.
        return viewState.copy(currentClient = client)
    }
}
