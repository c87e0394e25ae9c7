/*
 * Maps each constant to the R.drawable id of a coin badge image, so a badge is found through its
 * constant rather than a raw resource id.
 */
package com.telrivio.wallet.utils

import com.telrivio.wallet.R

enum class UIBudge(val id: Int) {
    BSC(R.drawable.ic_coin_ui_data_badge_bsc),
    ETH(R.drawable.ic_coin_ui_data_badge_eth),
    TRX(R.drawable.ic_coin_ui_data_badge_trx),
    POLYGON(R.drawable.ic_coin_ui_data_badge_polygon),
    /**
     * The constant name AVAXC differs from its drawable, which uses the name avalanche.
     */
    AVAXC(R.drawable.ic_coin_ui_data_badge_avalanche),
    ARBITRUM(R.drawable.ic_coin_ui_data_badge_arbitrum),
    OPTIMISM(R.drawable.ic_coin_ui_data_badge_optimism),
    BASE(R.drawable.ic_coin_ui_data_badge_base),
    TON(R.drawable.ic_coin_ui_data_badge_ton)
}
