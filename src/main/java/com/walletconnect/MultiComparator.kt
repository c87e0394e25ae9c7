/*
 * A single Comparator whose ordering is chosen by kind, with arg supplying the data for that kind,
 * such as a lookup map, a fallback comparator, a view model, a set or a function. Each branch
 * casts both operands, and arg where used, to the types its kind expects, so a mismatched kind and
 * arg pair throws ClassCastException at compare time rather than at construction. Branches using
 * compareValues order nulls first, and branches that subtract ints return the raw difference.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.settings.crypto_signals.SignalViewModel
import com.telrivio.wallet.ui.main.wallets.common.select.SelectCurrencyBottomSheetViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import java.io.File

class MultiComparator<T>(val kind: Int, val arg: Any?) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        when (kind) {
            // Orders numbers by the value mapped to their Long form; keys with no mapping compare
            // as null and so sort first.
            0 -> {
                val array = arg as Map<Long, Comparable<Any>?>
                return compareValues(array[(a as Number).toLong()], array[(b as Number).toLong()])
            }

            1 -> {
                val comparator = arg as Comparator<Any?>
                val compare = comparator.compare(a, b)
                // When the supplied comparator ties, DepthNode depth breaks the tie, with the
                // shallower node first.
                return if (compare == 0) compareValues((a as DepthNode).depth, (b as DepthNode).depth)
                else compare
            }

            2 -> {
                val sortEntry = a as SortEntry
                val sortEntry2 = b as SortEntry
                // Returns the difference of orders; for example, order 2 against 5 gives -3, so
                // the first entry sorts earlier.
                return sortEntry.order - sortEntry2.order
            }

            // Only the first element of each array takes part in the comparison.
            3 -> return (a as IntArray)[0] - (b as IntArray)[0]
            4 -> {
                val extractor = arg as FileKeyExtractor
                return compareValues(extractor.keyOf(a as File), extractor.keyOf(b as File))
            }
            // Coins sort by the short of their details in the current coinsLiveData map; a coin
            // with no details, or a null map, compares as null and comes first.
            5 -> {
                val model = arg as SignalViewModel
                return compareValues(
                    (model.coinsLiveData.value as Map<CoinKey, CoinDetails>?)?.get(a as CoinKey)?.short,
                    (model.coinsLiveData.value as Map<CoinKey, CoinDetails>?)?.get(b as CoinKey)?.short
                )
            }

            6 -> {
                val set = arg as Set<CoinKey>
                // Negating membership puts members of the set first, because false orders before
                // true.
                return compareValues(!set.contains(a as CoinKey), !set.contains(b as CoinKey))
            }

            // Works like kind 5, but reads CoinEntry.coinKey and looks it up in coinsFlow.
            7 -> {
                val model = arg as SelectCurrencyBottomSheetViewModel
                return compareValues(
                    (model.coinsFlow.value as Map<CoinKey, CoinDetails>?)?.get((a as CoinEntry).coinKey)?.short,
                    (model.coinsFlow.value as Map<CoinKey, CoinDetails>?)?.get((b as CoinEntry).coinKey)?.short
                )
            }

            8 -> {
                val materialButton = a as MaterialButton
                val materialButton2 = b as MaterialButton
                // Unchecked buttons come before checked ones, then unpressed before pressed, and
                // remaining ties go by child position in the toggle group.
                var compareTo = materialButton.isChecked().compareTo(materialButton2.isChecked())
                if (compareTo == 0) {
                    compareTo = materialButton.isPressed().compareTo(materialButton2.isPressed())
                    if (compareTo == 0) {
                        val materialButtonToggleGroup = arg as MaterialButtonToggleGroup
                        return materialButtonToggleGroup.indexOfChild(materialButton).compareTo(materialButtonToggleGroup.indexOfChild(materialButton2))
                    }
                }
                return compareTo
            }

            9 -> {
                val item = a as OrderedItem
                val item2 = b as OrderedItem
                return item.index - item2.index
            }

            10 -> {
                val c = a as SizedItem
                val c2 = b as SizedItem
                // Orders items by getSize, smallest first.
                return c.getSize() - c2.getSize()
            }

            11 -> {
                val ranker = arg as TypeRanker
                // A lower rank sorts first.
                val i = ranker.rank(a) - ranker.rank(b)
                // Equal ranks fall back to the class name
                return if (i == 0) a!!.javaClass.name.compareTo(b!!.javaClass.name) else i
            }

            12 -> {
                val compareFunction = arg as Function2<Any?, Any?, Number>
                // The function's result is cut to an Int, so a result of 0.7 becomes 0 and the
                // pair counts as equal.
                return compareFunction.invoke(a, b).toInt()
            }

            else -> {
                // Any kind outside 0 to 12 lands here: the function's results are compared as
                // strings, so a result of 10 sorts before 9.
                val bi = arg as Function1<ContinuationWrapper, Any>
                return compareValues(bi.invoke(a as ContinuationWrapper).toString(), bi.invoke(b as ContinuationWrapper).toString())
            }
        }
    }
}
