package com.walletconnect

/** What a selector screen hands back to its caller: a coin, a currency, or a redirection. */
abstract class eha
