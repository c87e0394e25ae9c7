package com.walletconnect

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpamPhraseLoaderTest {

    @Test
    fun theRemoteConfigsSpamPhrasesReachTheChatsSpamFilterOnceFetched() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("spam_phrases" to """{"spamPhrases":{"airdrop":4},"regexSpamPhrases":{"claim.*now":3},"linkWeight":2,"spamThreshold":6}""")
        )
        // The chats' spam filter, as the graph builds it: its start fetches the config, then loads the phrases.
        val loader = SingletonCImpl(ApplicationContextModule(app)).moduleRegistry.lazyBinding40.get() as RemoteConfigLoader
        // Firebase answers on the main thread; the phrases are read on the loader's IO scope.
        val end = System.currentTimeMillis() + 5000
        while (loader.maxDelay != 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(6, loader.maxDelay)
        assertEquals(mapOf("airdrop" to 4), loader.defaults)
        assertEquals(mapOf("claim.*now" to 3), loader.values)
        assertEquals(2, loader.initialDelay)
    }
}
