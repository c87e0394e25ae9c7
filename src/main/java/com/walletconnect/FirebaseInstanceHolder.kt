package com.walletconnect

class FirebaseInstanceHolder() {

    val instance: pe4

    /** The first commit's short name for [instance] (App). */
    val a: pe4
        get() = instance

    /** [instance], as SpamPhraseLoader reads it. */
    val remoteConfig: pe4
        get() = instance

    /**
     * The instance is resolved once, when the holder is built.
     */
    init {
        instance = pe4.getInstance()
    }
}
