/*
 * Dialog button handler that deletes the wallet at index e from list d and saves the remaining
 * wallets' WalletData through the fragment's view model. It then makes the wallet chosen by y82.R
 * current, or clears the stored id and the chat state when none remain. Finally it logs a delete
 * event and cancels the dialog.
 */
package com.walletconnect

import android.content.DialogInterface
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsFragment
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel
import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class uva(
    val d: jbb,
    val e: Int,
    val s: SettingsWalletsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The removal comes first, so the saved list and the wallet chosen next exclude the
        // deleted entry.
        d.removeAt(e)

        val saveList: List<WalletData> =
            ArrayList<WalletData>(r82.l(d)).apply {
                for (item in d) {
                    add((item as UIWalletData).walletData)
                }
            }

        // persist the new wallet order on the main dispatcher
        val model = SettingsWalletsFragment.getViewModel(s)
        @Suppress("UNCHECKED_CAST")
        val saveOrder = dwa(model, saveList, null) as suspend CoroutineScope.() -> Unit
        // The save runs in y4f.a(model) on the main dispatcher, so it may still be pending when
        // the code below runs.
        y4f.a(model).launch(Dispatchers.Main, block = saveOrder)

        val viewModel = s.viewModel.value as SettingsWalletsViewModel
        val walletData: WalletData? = y82.R(saveList) as WalletData?
        val chatManager = viewModel.chatManager
        val preferences = viewModel.preferences
        if (walletData != null) {
            val id = walletData.id
            // The chosen wallet's id is stored in preferences and passed to the chat manager.
            preferences.B.e(id)
            chatManager.d(walletData.id)
        } else {
            // no wallet left: clear the stored id and reset the chat state
            preferences.B.e("")
            val chatState = chatManager.d.c
            chatState.m = null
            chatState.l.clear()
            chatManager.h.value = lg1.a
            chatManager.p.update { null }
        }

        val trackingModel = s.viewModel.value as SettingsWalletsViewModel
        trackingModel.analyticsTracker.trackEvent(l3c(Events.SETTINGS_WALLET_DELETE.eventName))
        dialog.cancel()
    }
}
