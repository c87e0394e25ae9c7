package com.telrivio.wallet

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.walletconnect.SingletonCImpl

/** Starts this local server as the backend the app's API client calls (the graph reads API_BASE_URL_PROPERTY). */
fun HttpServer.startAsAppBackend() {
    start()
    System.setProperty(SingletonCImpl.API_BASE_URL_PROPERTY, "http://127.0.0.1:${address.port}/")
}

/** Stops this server and hands the API client back its default backend. */
fun HttpServer.stopAsAppBackend() {
    System.clearProperty(SingletonCImpl.API_BASE_URL_PROPERTY)
    stop(0)
}

/** Answers with the backend's envelope around [result], or 404 where the backend has no answer (null). */
fun HttpExchange.answerResult(result: String?) {
    val bytes = (result?.let { """{"status":"success","message":"","result":$it}""" } ?: "{}").toByteArray()
    sendResponseHeaders(if (result != null) 200 else 404, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}

/** Answers 200 with [body] as it stands. */
fun HttpExchange.answer(body: String) {
    sendResponseHeaders(200, 0)
    responseBody.use { it.write(body.toByteArray()) }
}

/** The backend's entry for the fiat currency [code] in its list of fiat currencies (`/api/v1/coin?currency_type=fiat`). */
fun fiatCurrency(code: String, name: String, symbol: String) =
    """{"blockchain_id":0,"token_id":"$code","short_blockchain_name":"$code","long_blockchain_name":"$name","short_coin_name":"$code",
        "long_coin_name":"$name","scale":2,"type":"fiat","parent":null,"metadata":{"symbol":"$symbol"},"icon_url":"http://127.0.0.1:9/$code.png"}"""
