package com.telrivio.wallet.data.connect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain

/**
 * The EVM networks offered to dApps over WalletConnect (CAIP-2 ids "eip155:<chain>"), each tied to
 * the wallet's coin key of its native coin.
 */
enum class EipNetwork(
    val eip: String,
    val chainNumber: Int,
    val networkTitle: String,
    private val chain: SupportedEnumChain
) {
    ETHEREUM_MAIN_NETWORK("eip155", 1, "Ethereum", SupportedEnumChain.ETH),
    POLYGON_MAIN_NETWORK("eip155", 137, "Polygon", SupportedEnumChain.POLYGON),
    BSC_MAIN_NETWORK("eip155", 56, "BSC", SupportedEnumChain.BSC),
    AVALANCHE_C_NETWORK("eip155", 43114, "Avalanche C-chain", SupportedEnumChain.AVAXC),
    ARBITRUM_MAIN_NETWORK("eip155", 42161, "Arbitrum", SupportedEnumChain.ARBITRUM),
    OPTIMISM_MAIN_NETWORK("eip155", 10, "Optimism", SupportedEnumChain.OPTIMISM),
    BASE_MAIN_NETWORK("eip155", 8453, "Base", SupportedEnumChain.BASE);

    val chainId: String get() = "$eip:$chainNumber"

    val coinKey: CoinKey get() = CoinKey.common(chain.blockchainId, null)

    companion object {
        val supportedChains: List<String> get() = entries.map { it.chainId }

        /** One CAIP-10 account ("eip155:1:0xab…") per supported chain for the same address. */
        fun getSupportedAccounts(address: String): List<String> = entries.map { "${it.chainId}:$address" }

        fun getEipNetworkByChainId(chainId: String): EipNetwork? = entries.firstOrNull { it.chainId == chainId }
    }
}
