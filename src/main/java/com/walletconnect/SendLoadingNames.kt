package com.walletconnect

// What SendLoadingFlow emits: the send screen's loading change (`coa`), and the marker for a coin
// whose chain is not a Bitcoin-like one (BTC, DOGE, LTC).
typealias SendLoadingAction = coa

object UnsupportedChainAction
