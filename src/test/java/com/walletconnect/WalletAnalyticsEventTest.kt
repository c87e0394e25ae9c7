package com.walletconnect

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A wallet event reaches Amplitude with its name as event type and its parameters as properties. */
@RunWith(RobolectricTestRunner::class)
class WalletAnalyticsEventTest {

    @Test
    fun failedCreationCarriesItsFailTypeUnderTheEventName() {
        val event = WalletCreationFailEvent("weak_key")
        assertEquals("wallet_creation_key_fail", event.eventType)
        assertEquals(mapOf("Fail type" to "weak_key"), event.eventProperties)
    }

    @Test
    fun tokenEventAttachesTheToken() {
        val event = WalletAnalyticsEvent("BTC")
        assertEquals("transaction_send_start_main", event.eventType)
        assertEquals(mapOf("Token" to "BTC"), event.eventProperties)
    }
}
