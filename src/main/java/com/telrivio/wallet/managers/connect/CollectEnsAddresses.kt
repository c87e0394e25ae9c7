/*
 * Suspends while the repository's ENS list flow runs, passing every list to an EnsAddressCollector
 * bound to this transaction.
 */
package com.telrivio.wallet.managers.connect

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String?>.collectEnsAddresses(
    manager: WalletConnectUIManagerImpl,
    content: WCContent.Transaction
) {
    manager.ensAddressRepository.ensList.collect(EnsAddressCollector(this, content))
}
