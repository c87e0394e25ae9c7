/*
 * Bundles a wallet manager and a blockchain manager into one value.
 */
package com.walletconnect

class WalletContext(
    val walletManager: WalletManager,
    val blockchainManager: BlockchainManager
)
