/*
 * Lists the two search modes used by SelectorSearch.SearchChange.
 */
package com.telrivio.wallet.ui.main.wallets

enum class SearchOption {
    COIN_WALLET, COIN;
}
