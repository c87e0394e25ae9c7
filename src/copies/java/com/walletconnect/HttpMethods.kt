/*
 * Classifies HTTP method names by exact, case-sensitive match; any name but GET or HEAD permits a
 * body.
 */
package com.walletconnect

object HttpMethods {
    @JvmStatic
    fun permitsRequestBody(method: String) = !(method == "GET" || method == "HEAD")

    @JvmStatic
    fun isMutatingMethod(method: String): Boolean {
        return method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"
    }
}
