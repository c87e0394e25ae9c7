/*
 * Checks that a request sent through the singleton graph's OkHttp client carries the user id
 * stored in WalletPreferences. The id goes under the header named by
 * ApiClientHeaderInterceptor.DEFAULT_USER_HEADER_PREFIX. The client is rebuilt with one more
 * interceptor, appended after the graph's own, which records the request and answers 200.
 */
package com.telrivio.wallet.data.api.interceptor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientHeaderInterceptorTest {

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun backendRequestsCarryTheUserIdStoredInWalletPreferences() {
        // A new singleton graph built directly on the application context, separate from the graph
        // of the running App.
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        graph.walletPreferencesProvider.get().userId.set("user-42")

        var sent: Request? = null
        // The graph's client, answered here instead of by the network.
        val client = graph.okHttpClientProvider.get().newBuilder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // close releases the response body. Only the recorded request matters here.
        client.newCall(Request.Builder().url("http://localhost/wallets").build()).execute().close()

        // The header named by this constant must hold exactly the stored id.
        assertEquals("user-42", sent?.header(ApiClientHeaderInterceptor.DEFAULT_USER_HEADER_PREFIX))
    }
}
