/*
 * Tests ApiHelperImpl over a real Retrofit BackendApiService whose OkHttp client never reaches the
 * network. An interceptor records each outgoing request and answers with a fixed status code and
 * JSON body. One test checks that the success path parses a coin list and that the request went to
 * /api/v1/coin with an Accept-Version header. The other checks that a 400 body turns into
 * Result.Error holding a RequestException.
 */
package com.telrivio.wallet.data.api

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.CoinDetailedResponse
import com.telrivio.wallet.data.exception.RequestException
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ApiHelperImplTest {

    /**
     * Set by the interceptor on each call and null until a request is made, so the !! reads below
     * fail if getCoins sent nothing.
     */
    private var request: Request? = null

    /** The backend service as Retrofit builds it (Gson bodies, Deferred calls), answered by [code] and [json]. */
    private fun apiHelper(code: Int, json: String): ApiHelper {
        // The interceptor builds the Response itself without calling chain.proceed. No socket is
        // opened, and the request exactly as Retrofit built it is what gets recorded.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            request = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("HTTP $code")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The base URL only resolves the service's relative paths; the interceptor answers before
        // any connection.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return ApiHelperImpl(retrofit.create(BackendApiService::class.java))
    }

    @Test
    fun coinsAreFetchedAndParsed() = runBlocking {
        val json = """{"status":"success","message":"","pagination":{"next_token":null},"result":[
            {"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",
             "short_coin_name":"ETH","long_coin_name":"Ether","scale":18,"type":"coin","need_badge":true}]}"""

        val result = apiHelper(200, json).getCoins()

        // Result.Success is generic, so the cast to the response type is unchecked. A different
        // payload type would fail only when a property is read.
        @Suppress("UNCHECKED_CAST")
        val coins = ((result as Result.Success<*>).data as BaseResponse<List<CoinDetailedResponse>>).result
        assertEquals(60, coins.single().blockchainId)
        assertEquals("Ether", coins.single().longCoinName)
        // encodedPath leaves out the query string, so only the endpoint path is pinned.
        assertEquals("/api/v1/coin", request!!.url.encodedPath)
        assertEquals("1.21", request!!.header("Accept-Version"))
    }

    @Test
    fun aServerErrorBodyBecomesARequestException() = runBlocking {
        // With status 400 the body is still the backend's status envelope. Its status and message
        // are expected to become the exception's code and message.
        val result = apiHelper(400, """{"status":"error","message":"unknown coin","result":null}""").getCoins()

        val exception = (result as Result.Error).exception as RequestException
        assertEquals("error", exception.code)
        assertEquals("unknown coin", exception.message)
    }
}
