package com.telrivio.wallet.ui.main.wallets.wallet.exchange.select_provider_fragment

import com.walletconnect.as7
import com.walletconnect.on0

class ServiceSelectViewModel : on0() {
    /**
     * services is this same object, so values written through mutableServices reach observers of
     * services.
     */
    val mutableServices = as7<List<com.telrivio.wallet.managers.service.common.UIExternalService>>()
    val services = mutableServices
}
