/*
 * Forwards every Sink operation (write, flush, timeout, close) unchanged to the wrapped delegate,
 * so a subclass that overrides one method still forwards the rest; both accessors return that same
 * delegate, and toString shows the class name and delegate.
 */
package com.walletconnect

import java.io.IOException

abstract class ForwardingSink(
    private val delegate: Sink
) : Sink {

    @DeprecatedAccessor
    fun _deprecated_delegate(): Sink = delegate

    fun delegate(): Sink = delegate

    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun close() {
        delegate.close()
    }

    override fun toString(): String =
        "${javaClass.simpleName}($delegate)"
}
