package com.walletconnect

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseInstanceHolder() {

    val instance: FirebaseRemoteConfig

    /** The first commit's short name for [instance] (App). */
    val a: FirebaseRemoteConfig
        get() = instance

    /** [instance], as SpamPhraseLoader reads it. */
    val remoteConfig: FirebaseRemoteConfig
        get() = instance

    /**
     * The instance is resolved once, when the holder is built.
     */
    init {
        instance = FirebaseRemoteConfig.getInstance()
    }
}
