/*
 * On creation, calls ew5.U(false) four times; the tracker argument is not stored.
 */
package com.telrivio.wallet.ui.auth.agreement

import com.walletconnect.ew5
import androidx.lifecycle.ViewModel
import com.walletconnect.o3c

class AgreementViewModel(tracker: o3c) : ViewModel() {

    init {
        ew5.U(false)
        ew5.U(false)
        ew5.U(false)
        ew5.U(false)
    }
}
