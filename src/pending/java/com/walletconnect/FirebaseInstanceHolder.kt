package com.walletconnect

class FirebaseInstanceHolder() {

    val instance: pe4

    /**
     * The instance is resolved once, when the holder is built.
     */
    init {
        instance = (yd4.c().b(qs9::class.java) as qs9).c()
    }
}
