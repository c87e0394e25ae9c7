/*
 * Four fixed coin kinds: MAIN plus the ERC20, BEP20 and TRC20 tokens.
 */
package com.telrivio.wallet.data.api.model.response

enum class CoinType {
    MAIN,
    ERC20,
    BEP20,
    TRC20
}
