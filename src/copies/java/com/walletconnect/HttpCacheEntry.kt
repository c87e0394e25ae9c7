/*
 * Holds a request and its optional response and, when a response exists, copies its send and
 * receive timestamps and pulls cache-related headers into mutable fields at construction. With no
 * response, every field keeps its default: ageSeconds -1, both millis fields 0, the rest null.
 */
package com.walletconnect

import java.util.Date

class HttpCacheEntry(
    val requestTime: Long,
    val request: HttpRequest,
    val response: HttpResponse?,
) {
    /**
     * Stays -1 unless an Age header is present; HeaderValues.toNonNegativeInt receives -1 as its
     * first argument.
     */
    var ageSeconds: Int = -1
    var sentRequestMillis: Long = 0
    var receivedResponseMillis: Long = 0
    var servedDate: Date? = null
    var servedDateString: String? = null
    var expires: Date? = null
    var lastModified: Date? = null
    var lastModifiedString: String? = null
    var etag: String? = null

    init {

        response?.let {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis

        val headers = response.headers
        // namesAndValues interleaves names and values, so halving its size gives the header count:
        // six entries mean three headers. A repeated header overwrites the earlier value.
        for (i in 0 until headers.namesAndValues.size / 2) {
            val fieldName = headers.nameAt(i)
            val value = headers.valueAt(i)
            if (StringReplaceUtils.equalsIgnoreCase(fieldName, "Date")) {
                servedDate = HttpDateParser.parse(value)
                servedDateString = value
            } else if (StringReplaceUtils.equalsIgnoreCase(fieldName, "Expires")) {
                expires = HttpDateParser.parse(value)
            } else if (StringReplaceUtils.equalsIgnoreCase(fieldName, "Last-Modified")) {
                lastModified = HttpDateParser.parse(value)
                lastModifiedString = value
            } else if (StringReplaceUtils.equalsIgnoreCase(fieldName, "ETag")) {
                etag = value
            } else if (StringReplaceUtils.equalsIgnoreCase(fieldName, "Age")) {
                ageSeconds = HeaderValues.toNonNegativeInt(-1, value)
            }
        }
    }
    }
}
