package com.walletconnect

/** A set of currencies a selector offers: crypto coin keys or fiat currencies. */
abstract class ku2
