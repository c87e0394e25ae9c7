/*
 * Reader over a buffered byte source that creates its InputStreamReader lazily on the first read,
 * using the charset from CharsetSupport.detectCharset on the source and given charset.
 */
package com.walletconnect

import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

class SourceReader(
    val source: BufferedByteSource,
    val charset: Charset,
) : Reader() {
    var closed = false
    var reader: InputStreamReader? = null

    override fun close() {
        closed = true
        // Closing before any read closes the source directly; otherwise the lazily created reader
        // is closed.
        reader?.close() ?: kotlin.run { source.close() }
    }

    override fun read(
        cbuf: CharArray,
        offset: Int,
        length: Int,
    ): Int {
        if (closed) throw IOException("Stream closed")
        return (reader ?: InputStreamReader(source.inputStream(), CharsetSupport.detectCharset(source, charset)).also { reader = it })
                .read(cbuf, offset, length)
    }
}
