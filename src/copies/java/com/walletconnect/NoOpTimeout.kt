/*
 * Acts as a timeout with no effect: both deadline and timeout return this same instance unchanged,
 * and checkDeadline does nothing.
 */
package com.walletconnect

import java.util.concurrent.TimeUnit

class NoOpTimeout : AdaptiveTextLayoutModifier() {

    override fun deadline(timeout: Long): AdaptiveTextLayoutModifier = this

    override fun checkDeadline() {}

    override fun timeout(duration: Long, unit: TimeUnit): AdaptiveTextLayoutModifier = this
}
