/*
 * Ether-style transaction signer for Optimism, supplying its fixed network id and the OPTIMISM
 * coin type to the shared signer base.
 */
package com.walletconnect

import com.telrivio.wallet.data.repository.BlockchainRepository
import wallet.core.jni.CoinType

class OptimismBlockchainProvider(
    blockchainRepository: BlockchainRepository
) : EtherTransactionSigner(blockchainRepository) {
    override val networkId: Int
        get() = 10000070
    override val coinType: CoinType
        get() = CoinType.OPTIMISM
}
