/*
 * Puts a possibly null Client into the dialogs state by copying it with only currentClient
 * replaced, keeping every other field.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import org.dalvetec.android.library.Client

data class CurrentClient(private val client: Client?) : PartialStateChange {
    override fun a(viewState: DialogsState): DialogsState {
        return viewState.copy(currentClient = client)
    }
}
