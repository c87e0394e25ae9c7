package com.walletconnect

/**
 * An item of a keyed list (the WalletConnect networks list): rows with equal keys are the same row.
 */
abstract class kgc {
    abstract val key: String
}
