/*
 * Sends one batch of analytics events over an HttpURLConnection when closed. close() fills the API
 * key, a UTC upload timestamp and the min_id_length option from ApiConfig. writeBody() then writes
 * a single JSON object to the request stream, and the status code and response text are read into
 * response. Callers must set events, and optionally requestMetadata, before close(), because
 * writeBody reads the lateinit events and response exists only after close() has run. The finally
 * block disconnects the connection even when an earlier step throws.
 */
package com.walletconnect

import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal class EventUploader(
    private val connection: HttpURLConnection,
    private val body: OutputStream?,
    private val config: ApiConfig
) : Closeable {
    private val httpConnection: HttpURLConnection = connection
    private lateinit var apiKey: String
    private lateinit var clientUploadTime: String
    private var minIdLength: Int? = null
    lateinit var events: String
    var requestMetadata: EventMetadata? = null
    lateinit var response: HttpResult

    private fun disconnect() {
        connection.disconnect()
    }

    @Throws(IOException::class)
    private fun writeBody() {
        if (body != null) {
            val payload = StringBuilder()
            // events is appended verbatim, not quoted, so it must already hold serialized JSON
            // such as an array.
            payload.append("{\"api_key\":\"").append(apiKey).append("\",")
                .append("\"client_upload_time\":\"").append(clientUploadTime).append("\",")
                .append("\"events\":").append(events)
            // The options object is added only when minIdLength is non-null, e.g. 5 gives
            // ,"options":{"min_id_length":5}.
            minIdLength?.let { payload.append(",\"options\":{\"min_id_length\":$it}") }
            val metadata = requestMetadata
            if (metadata != null && metadata.hasData()) {
                val metadataJson = metadata.takeIf { it.hasData() }?.let {
                    val map = mutableMapOf<String, Any>()
                    val malformed = it.malformedEvents
                    if (!malformed.isNullOrEmpty()) map["malformed_events"] = malformed
                    val errorLogs = it.errorLogs
                    if (errorLogs.isNotEmpty()) map["error_logs"] = CollectionUtils.toPlainList(errorLogs)
                    val s = NavControllerProvider.toJson(map).toString()
                    // Malformed events and error logs are cleared only after being serialized, so
                    // a later upload does not send them again.
                    malformed?.clear()
                    errorLogs.clear()
                    s
                } ?: ""
                // The SDK metadata object is nested under request_metadata, giving
                // ..."request_metadata":{"sdk":{...}}.
                payload.append(",\"request_metadata\":{\"sdk\":").append(metadataJson).append('}')
            }
            payload.append("}")
            val bytes = payload.toString().toByteArray(Encoding.charset)
            body.write(bytes, 0, bytes.size)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        try {
            apiKey = config.analyticsConfig.apiKey
            val date = Date(System.currentTimeMillis())
            // The literal 'Z' suffix is correct only because the zone is set to UTC on the next
            // line.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            clientUploadTime = format.format(date)
            minIdLength = (config.analyticsConfig as AmplitudeConfig).ingestionEndpoint
            writeBody()
            body?.close()
            val responseCode = httpConnection.responseCode
            var `is`: InputStream? = null
            try {
                `is` = ApiConfig.openStream(connection)
                val responseJson = BufferedReader(InputStreamReader(`is`, Encoding.charset), 8192).use { it.readAll() }
                response = HttpResultFactory.create(responseCode, responseJson)
            } catch (e: IOException) {
                // Any IOException while opening or reading the response becomes status 408 with no
                // body instead of propagating.
                response = HttpResultFactory.create(408, null)
            } finally {
                `is`?.close()
            }
        } finally {
            disconnect()
            body?.close()
        }
    }
}
