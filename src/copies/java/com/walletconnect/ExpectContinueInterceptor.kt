/*
 * Sends one HTTP exchange over an already-open connection and builds the response from it. The
 * request headers go out first; a body follows only when the method allows one, and with "Expect:
 * 100-continue" only if the server has not already answered. Then response headers are read, one
 * extra informational response is skipped, and the body is attached. Failures while sending are
 * held back so that a response the server still managed to send can be read.
 */
package com.walletconnect

import java.io.IOException
import java.net.ProtocolException

/**
 * Writes the request to the network and reads the response, skipping informational
 * 1xx responses other than 101.
 */
class ExpectContinueInterceptor(val forWebSocket: Boolean) : Interceptor {
    override fun intercept(chain: InterceptorChain): HttpResponse {
        val realChain = chain as InterceptorChainImpl
        // The chain must already carry an exchange; if it does not, the !! throws before anything
        // is written.
        val exchange = realChain.exchange!!
        val codec = exchange.codec
        val call = exchange.call

        val connection = exchange.connection

        val request = realChain.request
        val requestBody = request.body
        // Taken before the headers are written, and copied onto every response built below as its
        // send time.
        val sentRequestMillis = System.currentTimeMillis()

        var responseBuilder: HttpResponseBuilder? = null
        var sendRequestException: IOException? = null
        try {
            exchange.writeRequestHeaders(request)
            // Methods that allow no body, and requests without one, skip straight to marking the
            // request message as done.
            if (HttpMethods.permitsRequestBody(request.method) && requestBody != null) {
                // With "Expect: 100-continue" the server may answer before the body is sent.
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    try {
                        codec.flushRequest()
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }

                    // A null builder means the server has not sent an early response, so the body
                    // is written below; a non-null one means the server has already answered and
                    // the body is never sent.
                    responseBuilder = exchange.readResponseHeaders(true)
                }

                if (responseBuilder == null) {
                    exchange.isDuplex = false
                    val contentLength = request.body!!.contentLength()
                    val rawSink = codec.createRequestBody(request, contentLength)
                    val bufferedSink = CountingRequestSink(exchange, rawSink, contentLength).toBufferedSink()
                    requestBody.writeTo(bufferedSink)
                    bufferedSink.close()
                } else {
                    call.messageDone(exchange, true, false, null)
                    // When the body was skipped and the connection is not HTTP/2, the connection
                    // is barred from any further exchanges.
                    if (connection.http2Connection == null) {
                        codec.connection().noNewExchanges()
                    }
                }
            } else {
                call.messageDone(exchange, true, false, null)
            }

            try {
                codec.finishRequest()
            } catch (e: IOException) {
                exchange.trackFailure(e)
                throw e
            }
        } catch (e: IOException) {
            // A ShutdownException, or any error the exchange has not recorded as a failure, is
            // thrown right away; any other error is kept while the response is read.
            if (e !is ShutdownException && exchange.hasFailure) {
                // Keep reading the response; the failure is rethrown if reading fails too.
                sendRequestException = e
            } else {
                throw e
            }
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false)!!
            }

            responseBuilder.request = request
            responseBuilder.handshake = connection.handshake
            responseBuilder.sentRequestAtMillis = sentRequestMillis
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis()
            var response = responseBuilder.build()

            var code = response.code
            // Only one more set of headers is read. For example, 103 followed by 200 yields the
            // 200, while 101 falls outside both checks and is kept as it is.
            if (code == 100 || (code in 102..199)) {
                responseBuilder = exchange.readResponseHeaders(false)!!

                responseBuilder.request = request
                responseBuilder.handshake = connection.handshake
                responseBuilder.sentRequestAtMillis = sentRequestMillis
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis()
                response = responseBuilder.build()

                code = response.code
            }

            // A 101 on a WebSocket call gets an empty body; every other response gets the body
            // opened from the exchange.
            val httpOverSocket = forWebSocket && code == 101
            val bodyBuilder = HttpResponseBuilder(response)
            bodyBuilder.body = if (httpOverSocket) {
                HttpUtil.EMPTY_RESPONSE_BODY
            } else {
                exchange.openResponseBody(response)
            }
            response = bodyBuilder.build()

            // A "close" in either the request or the response stops the connection from taking new
            // exchanges.
            if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                "close".equals(response.header("Connection"), ignoreCase = true)
            ) {
                codec.connection().noNewExchanges()
            }

            // For example, a 204 with Content-Length 5 throws, while an unknown length (-1) or 0
            // passes.
            if (
                (code == 204 || code == 205) &&
                (response.body?.contentLength() ?: -1L) > 0L
            ) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}"
                )
            }

            return response
        } catch (e: IOException) {
            // The earlier send failure is thrown in preference, with the read failure attached to
            // it as suppressed.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
