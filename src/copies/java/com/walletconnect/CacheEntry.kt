/*
 * Holds the metadata of a cached response: request and response times, whether TLS was used, and
 * the response headers. It is built either by parsing a line-based text record or from a response
 * snapshot, and writeTo emits the same layout the parsing constructor reads. That layout is sent
 * millis, received millis, a TLS flag, a header count, then one "name: value" line per header.
 */
package com.walletconnect

class CacheEntry {

  /**
   * LazyThreadSafetyMode.NONE skips synchronization, so concurrent first reads from several
   * threads could each run the initializer.
   */
  val requestUrl by lazy(LazyThreadSafetyMode.NONE, CacheEntryLazyInit(this, 0))
  val responseProtocol by lazy(LazyThreadSafetyMode.NONE, CacheEntryLazyInit(this, 1))

  val sentRequestMillis: Long
  val receivedResponseMillis: Long
  val isTls: Boolean
  val responseHeaders: Headers

  constructor(source: HeaderSource) {
    sentRequestMillis = source.readUtf8LineStrict().toLong()
    receivedResponseMillis = source.readUtf8LineStrict().toLong()
    // Any positive number counts as TLS, while writeTo only ever writes 1 or 0.
    isTls = source.readUtf8LineStrict().toInt() > 0
    val responseHeaders = source.readUtf8LineStrict().toInt()
    val headersBuilder = Headers.Builder()
    for (index in 0 until responseHeaders) {
      val line = source.readUtf8LineStrict()
      // Splits at the first colon only, so header values may themselves contain colons; a line
      // with no colon fails require with IllegalArgumentException.
      val separator = line.indexOf(':')
      require(separator != -1) { "Unexpected header: $line" }
      val name = line.substring(0, separator).trim()
      val value = line.substring(separator + 1)
      HeaderNameValidator.checkName(name)
      headersBuilder.addLenient(name, value)
    }
    this.responseHeaders = headersBuilder.build()
  }

  constructor(response: ResponseSnapshot) {
    sentRequestMillis = response.sentRequestMillis
    receivedResponseMillis = response.receivedResponseMillis
    isTls = response.handshake != null
    responseHeaders = response.headers
  }

  fun writeTo(bufferedSink: RealBufferedSink) {
    with(bufferedSink) {

      writeDecimalLong(sentRequestMillis).writeByte('\n'.code)
      writeDecimalLong(receivedResponseMillis).writeByte('\n'.code)
      writeDecimalLong(if (isTls) 1 else 0).writeByte('\n'.code)

      val responseHeaders = responseHeaders
      // Names and values sit in one interleaved list, so the header count is half its size; for
      // example, 6 entries give a count of 3 followed by 3 header lines.
      writeDecimalLong((responseHeaders.namesAndValues.size / 2).toLong()).writeByte('\n'.code)

      var i = 0
      val size = responseHeaders.namesAndValues.size / 2
      while (i < size) {
        writeUtf8(responseHeaders.name(i)).writeUtf8(": ").writeUtf8(responseHeaders.value(i))
          .writeByte('\n'.code)
        i++
      }
    }
  }
}
