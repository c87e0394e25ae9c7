/*
 * Ether transaction signer set up for the Smart Chain coin type, with a fixed network id returned
 * by its overrides.
 */
package com.walletconnect

import com.telrivio.wallet.data.repository.BlockchainRepository
import wallet.core.jni.CoinType

class SmartChainBlockchain(blockchainRepository: BlockchainRepository) :
    EtherTransactionSigner(blockchainRepository) {

    override val networkId: Int get() = 20000714

    override val coinType: CoinType get() = CoinType.SMARTCHAIN
}
