/*
 * Holds the partial updates for a coin-selection state: each nested data class implements a single
 * method a that takes the current l62 state and returns the next one. Initial and Search pass
 * themselves and the state to pwe.e and and.g, while Coins, SelectionChanges and Saver build the
 * result here with copy. Coins.Data fills the lists d and e and the key set f. Selection then
 * rewrites both lists so that every item's isSelected flag matches whether its key is in the new
 * selection.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.settings

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.an8
import com.walletconnect.and
import com.walletconnect.kb5
import com.walletconnect.ko5
import com.walletconnect.kua
import com.walletconnect.l62
import com.walletconnect.pk8
import com.walletconnect.pwe
import kotlinx.collections.immutable.ImmutableSet
import com.walletconnect.t37
import com.walletconnect.vl8
import com.walletconnect.y82

class PartialStateChange {

    class Initial {
        data class SelectedCoins(val selectedCoins: ImmutableSet<CoinKey>) : pk8 {
            override fun a(viewState: l62): l62 {
                return pwe.e(this, viewState)
            }
        }
    }

    class Search {
        data class SearchChange(val input: String) : vl8 {
            override fun a(viewState: l62): l62 {
                return and.g(this, viewState)
            }
        }
    }

    class Coins {
        data class Data(val coins: ko5<UICoinSelectionData>, val selectedCoins: ImmutableSet<CoinKey>) :
            an8 {
            override fun a(viewState: l62): l62 {
                // The same converted value goes into both d and e, so the two lists start out
                // identical, and f is replaced outright by the given set, dropping any earlier
                // selection.
                val flattenedCoinData = t37.J(coins)
                return viewState.copy(
                    d = flattenedCoinData,
                    e = flattenedCoinData,
                    f = selectedCoins
                )
            }
        }
    }

    class SelectionChanges {
        data class Selection(val changedItem: UICoinSelectionData) : an8 {
            override fun a(viewState: l62): l62 {
                // Only the key's membership in the current f picks the branch below; the
                // isSelected flag on changedItem is never read.
                val selected = viewState.f.contains(
                    changedItem.key
                )

                // Starts from y82.t0 applied to f; the kua call chosen by the branch yields
                // finalSelection, which kb5.K0 turns into the set stored back in f.
                val currentSelection = y82.t0(viewState.f)
                val finalSelection =
                    if (selected) kua.d(currentSelection, changedItem.key)
                    else kua.g(currentSelection, changedItem.key)
                val finalSelectedCoins = kb5.K0(finalSelection)

                // Rebuilds every item of d, not only the changed one, with isSelected taken from
                // finalSelection, so all flags agree with the new f.
                val finalCoinData = viewState.d.map {
                    UICoinSelectionData.withSelection(
                        data = it,
                        selected = finalSelection.contains(it.key)
                    )
                }

                val flattenedCoinData =
                    t37.J(finalCoinData)

                // e is rebuilt the same way, so an item in both lists shows the same flag;
                // toggling key K updates K in d and, if K is present, in e as well.
                val finalFilteredCoinData =
                    viewState.e.map {
                        UICoinSelectionData.withSelection(
                            data = it,
                            selected = finalSelection
                                .contains(it.key)
                        )
                    }

                val flattenedFilteredCoinData =
                    t37.J(
                        finalFilteredCoinData
                    )

                return viewState.copy(
                    d = flattenedCoinData,
                    e = flattenedFilteredCoinData,
                    f = finalSelectedCoins
                )
            }
        }
    }

    class Saver {
        data class SaveSuccess(val selectedCoins: ImmutableSet<CoinKey>) : an8 {
            /**
             * Returns the state unchanged; selectedCoins is not read here.
             */
            override fun a(viewState: l62) = viewState
        }
    }
}
