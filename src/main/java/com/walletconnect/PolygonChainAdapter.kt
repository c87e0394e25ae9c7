/*
 * Reuses EtherTransactionSigner with the given repository, overriding just two members: networkId
 * returns 966 and coinType returns POLYGON.
 */
package com.walletconnect

import com.telrivio.wallet.data.repository.BlockchainRepository
import wallet.core.jni.CoinType

class PolygonChainAdapter(
    blockchainRepository: BlockchainRepository
) : EtherTransactionSigner(blockchainRepository) {
    override val networkId: Int get() = 966
    override val coinType: CoinType get() = CoinType.POLYGON
}
