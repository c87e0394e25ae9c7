/*
 * IOException that carries the HTTP/2 error code that reset a stream.
 */
package com.walletconnect

import okhttp3.internal.http2.ErrorCode
import java.io.IOException

class StreamResetException(
    @JvmField val errorCode: ErrorCode,
) : IOException("stream was reset: $errorCode")
