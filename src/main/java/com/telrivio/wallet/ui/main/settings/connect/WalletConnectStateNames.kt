package com.telrivio.wallet.ui.main.settings.connect

import com.walletconnect.cxc
import com.walletconnect.nwc

/** A partial state of the merged streams (typed Any? there) reduces the view state as its [nwc]. */
internal fun Any?.a(viewState: cxc): cxc = (this as nwc).a(viewState)
