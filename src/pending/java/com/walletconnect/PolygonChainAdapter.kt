package com.walletconnect

import com.telrivio.wallet.data.repository.BlockchainRepository
import wallet.core.jni.CoinType

class PolygonChainAdapter(
    blockchainRepository: BlockchainRepository
) : EtherTransactionSigner(blockchainRepository) {
    /**
     * Only the network id and coin type are overridden; everything else comes from
     * EtherTransactionSigner.
     */
    override fun getNetworkId(): Int = 966
    override fun getCoinType(): CoinType = CoinType.POLYGON
}
