package com.walletconnect

/** An item of an asset list: its icon, name, whether it can be swiped away, and its id. */
open class PairItem(open val ico: Int, val name: String, open val swipeable: Boolean, val id: String)
