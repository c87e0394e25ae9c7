package com.telrivio.wallet.ui.auth

import android.app.Application
import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.GraphApp::class)
class AuthActivityTest {

    /** An application holding the app's DI graph, as the activities' base reaches it. */
    class GraphApp : Application(), GeneratedComponentManager<Any> {
        private val component by lazy { SingletonCImpl(ApplicationContextModule(this)) }

        override fun generatedComponent(): Any = component
    }

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun launchShowsTheStartScreenOfTheAuthFlow() {
        val activity = StartApp.launch()

        assertEquals(AuthActivity::class.java, activity.javaClass)
        val texts = StartApp.screenTexts(activity.window.decorView)
        for (id in listOf(R.string.ui_logo_text, R.string.button_create_new_wallet, R.string.ui_need_restore_or_transfer)) {
            assertTrue("${activity.getString(id)} in $texts", activity.getString(id) in texts)
        }
    }
}
