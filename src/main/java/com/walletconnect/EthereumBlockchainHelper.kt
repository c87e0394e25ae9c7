/*
 * Sets the Ether transaction signer to the Ethereum coin type and network id, passing the
 * repository through to the base class.
 */
package com.walletconnect

import com.telrivio.wallet.data.repository.BlockchainRepository

import wallet.core.jni.CoinType

class EthereumBlockchainHelper(
    blockchainRepository: BlockchainRepository
) : EtherTransactionSigner(blockchainRepository) {

    override val coinType: CoinType
        get() = CoinType.ETHEREUM

    override val networkId: Int
        get() = 60
}
