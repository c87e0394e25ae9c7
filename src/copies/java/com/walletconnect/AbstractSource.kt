package com.walletconnect

import java.io.IOException

/** Reads from the owner's source and detaches the forwarding timeout once the source is done. */
abstract class AbstractSource(val owner: jg5) : qcb {
  val forwardingTimeout = mx4(owner.c.timeout())

  var closed = false

    /**
     * On IOException, owner.b.l() runs and the source is detached before the exception is
     * rethrown.
     */
    override fun read(sink: ux0, byteCount: Long): Long {
        try {
            return owner.c.read(sink, byteCount)
        } catch (e: IOException) {
            owner.b.l()
            closeSource()
            throw e
        }
    }

    /**
     * Safe to call twice: state 6 returns at once. Any state other than 5 or 6 fails the check.
     */
    fun closeSource() {
        if (owner.e == 6) return
        check(owner.e == 5) { "state: ${owner.e}" }
        jg5.i(owner, forwardingTimeout)
        owner.e = 6
    }

  override fun timeout(): x0c = forwardingTimeout
}
