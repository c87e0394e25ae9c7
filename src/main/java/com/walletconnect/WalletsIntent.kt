package com.walletconnect

/** What the wallets screen asks of its view model: search input, a scanned QR, a selector search. */
interface WalletsIntent
