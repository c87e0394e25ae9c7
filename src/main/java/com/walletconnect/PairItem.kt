package com.walletconnect

/** An item of an asset list: its icon, name, whether it can be swiped away, and its id. */
open class PairItem(open val ico: Int, val name: String, open val swipeable: Boolean, val id: String) {
    /** Whether the item takes a swipe (SwipeToDeleteItem restarts its drag detector when this changes). */
    fun isChecked(): Boolean = swipeable

    /** The icon, name and swipe flag under the names that AddAssetItem (the list's add tile) overrides. */
    open val icon: Int get() = ico
    open val title: String get() = name
    open val isSwipeable: Boolean get() = swipeable
}
