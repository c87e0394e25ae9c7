package com.walletconnect

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.settings.common.SettingItemBackgroundStyle

// Names WalletConnectMapper's other mappings use (the coin search, list keys, the settings rows).

/**
 * Material 3's Text as compiled callers call it, with the composer and change flags last: the
 * callers here pass only [text] and leave every other parameter at its default.
 */
object dyb {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { Text(text, modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The list orders of the mappings, by kind: 9 coins by their short name. */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        9 -> (first as CoinDetails).short.compareTo((second as CoinDetails).short)
        else -> error("ItemComparator kind $kind belongs to a list not in the build yet")
    }
}

/** An asset item's two key parts: its name and its id. */
val PairItem.first: String get() = name
val PairItem.second: String get() = id

/** A settings row's title, its current value under it and the icon at its end. */
data class SettingItemContent(@StringRes val title: Int, val subtext: String, @DrawableRes val icon: Int)

/** What a settings row opens: the first commit's SettingButtonItem. */
typealias SettingItemTarget = SettingButtonItem

/** A settings row: its background in its group, its content and its target. */
data class SettingItemData(val style: SettingItemBackgroundStyle, val content: SettingItemContent, val target: SettingItemTarget)

/** The first commit's short name for a list of one item. */
object p82 {
    @JvmStatic
    fun <T> b(item: T): List<T> = listOf(item)
}

/** What a remembered slot holds until its result is set. */
class ResultHolder
