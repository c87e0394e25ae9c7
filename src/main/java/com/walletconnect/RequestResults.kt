/*
 * Runs a Retrofit call and turns its outcome into a Result. A successful response yields its body.
 * An unsuccessful one yields a RequestException built from the parsed error body, or from the HTTP
 * code and message when parsing gives nothing. Thrown exceptions become Result.Error.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.exception.JobCancellationException
import com.telrivio.wallet.data.exception.RequestException
import com.telrivio.wallet.data.exception.UnexpectedResponseException
import com.telrivio.wallet.utils.Result
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException as JsonFormatException
import com.google.gson.reflect.TypeToken as TypeHolder
import retrofit2.Response as ApiResponse
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

object RequestResults {

    @JvmStatic
    suspend fun awaitResult(block: suspend () -> ApiResponse<*>) =
        try {
            val apiResponse = block.invoke()
            val response = apiResponse.raw()
            if (apiResponse.isSuccessful()) {
                Result.Success(apiResponse.body())
            } else {
                val body = apiResponse.errorBody()
                if (body != null) {
                    // If the error body does not parse as a BaseResponse, parseErrorBody returns
                    // null and the code and message are used instead.
                    val parsedErrorResponse = parseErrorBody(body.string())
                    if (parsedErrorResponse != null) {
                        Result.Error(RequestException(parsedErrorResponse))
                    }
                    else Result.Error(RequestException("${response.code}", response.message))
                } else Result.Error(RequestException("${response.code}", response.message))
            }
        } catch (e: CancellationException) {
            // Cancellation is caught ahead of the general Exception and replaced with a
            // JobCancellationException.
            Result.Error(JobCancellationException())
        } catch (e: IllegalStateException) {
            // An IllegalStateException thrown by the call or while reading the body becomes an
            // UnexpectedResponseException.
            Result.Error(UnexpectedResponseException())
        } catch (e: UnknownHostException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }

    @JvmStatic
    fun parseErrorBody(error: String): BaseResponse<Any>? {
        return try {
            // The anonymous TypeToken subclass captures the generic BaseResponse<Any> type for
            // Gson.
            val type = object : TypeHolder<BaseResponse<Any>?>() {}.getType()
            val gson = GsonBuilder().apply {
                serializeNulls()
            }.create()
            gson.fromJson<BaseResponse<Any>>(error, type)
        }  catch (e: JsonFormatException) {
            null
        }
    }
}
