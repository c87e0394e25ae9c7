package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.telrivio.wallet.ui.auth.pin.PinEvent
import com.telrivio.wallet.ui.auth.pin.PinViewModel

/** The PIN screen's verified PINs: [PinEvent.Verified] of its navigation events, null for the others. */
val PinViewModel.pinVerifiedEvent: LiveData<PinEvent?>
    get() = navigationFlow.map { event -> if (event == PinEvent.Verified) PinEvent.Verified else null }
