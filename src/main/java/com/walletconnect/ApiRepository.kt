/*
 * Exposes the given ApiHelper; constructing it also builds a StateHolder over a new empty
 * LinkedHashMap.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.ApiHelper

class ApiRepository(
    settingsManager: SettingsManager,
    val apiHelper: ApiHelper
) {

    init {
        StateHolder(LinkedHashMap<Any?, Any?>())
    }
}
