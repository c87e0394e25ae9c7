package com.telrivio.wallet.ui.auth.agreement

import com.walletconnect.ew5
import com.walletconnect.me2
import com.walletconnect.o3c

class AgreementViewModel(tracker: o3c) : me2() {

    init {
        // Runs once, when the view model is created.
        ew5.U(false)
        ew5.U(false)
        ew5.U(false)
        ew5.U(false)
    }
}
