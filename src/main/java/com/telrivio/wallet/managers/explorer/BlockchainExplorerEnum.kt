/*
 * Lists a block explorer for each chain, pairing a display title with a base transaction path that
 * ends in a slash.
 */
package com.telrivio.wallet.managers.explorer

/**
 * Titles repeat across BTC, DOGE and Litecoin, so look entries up by name, not title.
 */
enum class BlockchainExplorerEnum(val title: String, val baseTxPath: String) {
    ARB("Arbiscan", "https://arbiscan.io/tx/"),
    BTC("Block Explorer", "https://www.blockchain.com/explorer/transactions/btc/"),
    ETH("Etherscan", "https://etherscan.io/tx/"),
    DOGE("Block Explorer", "https://blockchair.com/dogecoin/transaction/"),
    Litecoin("Block Explorer", "https://blockchair.com/litecoin/transaction/"),
    BNB("Bscscan", "https://bscscan.com/tx/"),
    Polygon("Polygonscan", "https://polygonscan.com/tx/"),
    AVAXC("Snowtrace", "https://snowtrace.io/tx/"),
    TRX("Tronscan", "https://tronscan.org/#/transaction/"),
    OPTIMISM("Optimism", "https://optimistic.etherscan.io/tx/"),
    BASE("Base", "https://basescan.org/tx/"),
    TON("Tonviewer", "https://tonviewer.com/transaction/")
}
