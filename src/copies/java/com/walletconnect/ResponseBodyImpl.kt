/*
 * Response body backed by a cache snapshot whose second source supplies the bytes, with type and
 * length read from stored header text.
 */
package com.walletconnect

class ResponseBodyImpl(
    val snapshot: CacheSnapshot,
    val contentTypeText: String?,
    val contentLengthText: String?
) : HttpResponseBody() {

    private val source: ByteSource
        get() = snapshot.sources[1] as ByteSource

    /**
     * Null or non-numeric text gives -1: "512" returns 512, while "abc" returns -1.
     */
    override fun contentLength(): Long {
        return try {
            contentLengthText?.toLong() ?: -1
        } catch (e: NumberFormatException) {
            -1
        }
    }

    override fun contentType(): ContentMediaType? {
        return contentTypeText?.let { ContentType.parseOrNull(it) }
    }

    override fun source(): BufferedInput {
        return bufferedSource
    }

    /**
     * Built once at construction, so every source() call returns this same buffer.
     */
    val bufferedSource: BufferedInputImpl = CoreUtils.buffer(ContentSource(source, this))

}
