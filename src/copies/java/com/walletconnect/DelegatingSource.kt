/*
 * Base for byte sources that forward read, close and timeout to a wrapped delegate; subclasses may
 * override read and close, but timeout and toString are fixed.
 */
package com.walletconnect

import java.io.IOException

abstract class DelegatingSource : ByteSource {

    val delegate: ByteSource

    constructor(delegate: ByteSource) {
        this.delegate = delegate
    }

    @Throws(IOException::class)
    override fun close(): Unit = delegate.close()

    override fun read(sink: Buffer2, byteCount: Long): Long = delegate.read(sink, byteCount)

    final override fun timeout(): TimeoutPolicy = delegate.timeout()

    final override fun toString(): String = "${this.javaClass.simpleName}(${delegate})"
}
