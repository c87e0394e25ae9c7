/*
 * Turns any value into a Retrofit JSON request body: the Moshi adapter writes into an in-memory
 * okio Buffer, and the result is labelled with the UTF-8 JSON media type.
 */
package com.walletconnect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class MoshiRequestBodyConverter(private val adapter: JsonAdapter<Any>) : Converter<Any, RequestBody> {

    override fun convert(value: Any): RequestBody? {
        val buffer = Buffer()
        val writer: JsonWriter = JsonWriter.of(buffer)
        adapter.toJson(writer, value)
        // Reads out every written byte at once.
        val content = buffer.readByteString()
        return content.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
