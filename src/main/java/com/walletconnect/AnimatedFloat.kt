package com.walletconnect

/**
 * A float that lambdas and coroutine frames share and update in place (an animated scale, an
 * edge position): callers read and write [value] directly.
 */
class AnimatedFloat {
    @JvmField
    var value: Float = 0f
}
