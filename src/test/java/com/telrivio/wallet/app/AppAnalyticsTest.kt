/*
 * Checks that hiding the app's UI makes the analytics tracker send an app_close event that carries
 * the last shown screen. The test takes the tracker from the Hilt singleton graph and adds a
 * destination plugin that copies each event into a blocking queue. It then sets App.lastScreen,
 * calls onTrimMemory with TRIM_MEMORY_UI_HIDDEN and polls the queue until that event arrives.
 */
package com.telrivio.wallet.app

import android.content.ComponentCallbacks2
import androidx.test.core.app.ApplicationProvider
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import com.walletconnect.AnalyticsTracker
import com.walletconnect.SingletonCImpl
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's tracking reaches Amplitude through the first commit's event mapper (ProviderFactory 33-35). */
@RunWith(RobolectricTestRunner::class)
class AppAnalyticsTest {

    @Test
    fun hidingTheAppSendsItsCloseEventWithTheLastScreenToAmplitude() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The cast fails with ClassCastException if the graph's binding is not an
        // AnalyticsTracker.
        val amplitude = (app.generatedComponent() as SingletonCImpl).moduleRegistry.lazyBinding35.get() as AnalyticsTracker
        val sent = LinkedBlockingQueue<BaseEvent>()
        amplitude.add(object : DestinationPlugin() {
            // Returns the payload unchanged after queueing it, so the plugin only watches what
            // reaches destinations.
            override fun track(payload: BaseEvent): BaseEvent = payload.also { sent.add(it) }
        })

        App.lastScreen = "wallets"
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)

        // Events of other types are skipped. If nothing arrives within 10 seconds, poll returns
        // null, which ends the sequence and makes first throw NoSuchElementException.
        val close = generateSequence { sent.poll(10, TimeUnit.SECONDS) }.first { it.eventType == "app_close" }
        // The property map must equal this single entry, so any extra property fails the test.
        assertEquals(mapOf("Last screen" to "wallets"), close.eventProperties)
    }
}
