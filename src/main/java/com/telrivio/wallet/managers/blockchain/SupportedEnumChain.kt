/*
 * Lists the chains the wallet supports, each with a numeric id, whether it is an EVM chain, a
 * display name and two drawable icons, a plain one and a colored one. Seven entries are EVM chains
 * and five are not.
 */
package com.telrivio.wallet.managers.blockchain

import androidx.annotation.DrawableRes
import com.telrivio.wallet.R

/**
 * The ids follow no order or fixed step, so neither ordinal nor an entry's position can stand in
 * for blockchainId.
 */
enum class SupportedEnumChain(
    val blockchainId: Int,
    val isEVMChain: Boolean,
    @DrawableRes val networkIcon: Int,
    val chainName: String,
    @DrawableRes val networkIconColored: Int
) {
    BTC(
        0, false,
        R.drawable.ic_network_bitcoin, "Bitcoin",
        R.drawable.ic_chain_btc_colored
    ),
    LTC(
        2, false,
        R.drawable.ic_network_litecoin, "Litecoin",
        R.drawable.ic_chain_litecoin_colored
    ),
    DOGE(
        3, false,
        R.drawable.ic_network_doge, "Dogecoin",
        R.drawable.ic_chain_doge_colored
    ),
    ETH(
        60, true,
        R.drawable.ic_network_ethereum, "Ethereum",
        R.drawable.ic_chain_ethereum_colored
    ),
    TRX(
        195, false,
        R.drawable.ic_network_tron, "Tron",
        R.drawable.ic_chain_tron_colored
    ),
    POLYGON(
        966, true,
        R.drawable.ic_network_polygon, "Polygon",
        R.drawable.ic_chain_polygon_colored
    ),
    AVAXC(
        10009000, true,
        R.drawable.ic_network_avalanche, "Avalanche C-chain",
        R.drawable.ic_chain_avalanche_colored
    ),
    BSC(
        20000714, true,
        R.drawable.ic_network_bnb_smartchain, "BSC",
        R.drawable.ic_chain_binance_colored
    ),
    ARBITRUM(
        10042221, true,
        R.drawable.ic_network_arbitrum, "Arbitrum",
        R.drawable.ic_chain_arbitrum_colored
    ),
    OPTIMISM(
        10000070, true,
        R.drawable.ic_network_optimism, "Optimism",
        R.drawable.ic_chain_optimism_colored
    ),
    BASE(
        8453, true,
        R.drawable.ic_network_base, "Base",
        R.drawable.ic_chain_base_colored
    ),

    /**
     * TON passes its colored drawable for both icons, so it looks the same wherever either icon is
     * shown.
     */
    TON(
        607, false,
        R.drawable.ic_chain_ton_colored, "Ton",
        R.drawable.ic_chain_ton_colored
    );
}
