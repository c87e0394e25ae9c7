package com.telrivio.wallet.ui.auth

import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.walletconnect.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telrivio.wallet.ui.main.settings.GraphApp

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class AuthActivityTest {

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
