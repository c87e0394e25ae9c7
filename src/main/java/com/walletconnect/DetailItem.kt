package com.walletconnect

/** A row of a details list, shown by its title (CoinDetailItem is the buy/sell screen's coin row). */
open class DetailItem(val title: String)
