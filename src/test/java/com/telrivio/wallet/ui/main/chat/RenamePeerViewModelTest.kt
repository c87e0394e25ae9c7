/*
 * Builds the Hilt singleton graph by hand on top of a fake Android key store, then creates
 * RenamePeerViewModel through HiltViewModelFactory on a Robolectric activity. It drives the view
 * model with intents and checks that the sheet closes. It then polls the chat account settings
 * repository until an entry for the self address and topic carries the typed nickname. Room work
 * on the graph's database is ended after each test.
 */
package com.telrivio.wallet.ui.main.chat

import com.telrivio.wallet.app.endRoomWork
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import com.walletconnect.bt9
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RenamePeerViewModelTest {

    /**
     * Lazy so that the fake key store is installed before the graph is built, and the test and
     * tearDown reach the same graph instance.
     */
    private val graph by lazy {
        FakeAndroidKeyStore.install()
        SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
    }

    @After
    fun tearDown() = graph.databaseProvider.get().endRoomWork()

    @Test
    fun savingANicknameStoresItForThePeersConversation() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Combines ViewModelCImpl's key set, the activity's default factory and a
        // ViewModelCBuilder over this graph, so the view model's dependencies come from this
        // graph.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        val viewModel = ViewModelProvider(activity, factory)[RenamePeerViewModel::class.java]

        // The stored entry is later found by "0xself" and "topic-1", not by the peer address.
        viewModel.processIntent(RenamePeerViewModel.Intent.ShowSheet("0xpeer", selfAddresses = "0xself", hint = "0xpe…er", topic = "topic-1"))
        viewModel.processIntent(RenamePeerViewModel.Intent.InputText("Bob"))
        viewModel.processIntent(bt9)
        assertFalse(viewModel.state.value.showSheet)

        val settings = graph.chatAccountSettingsRepositoryProvider.get()
        var nickName: String? = null
        // Polls for at most 250 rounds of idle, read and 20 ms sleep, about five seconds. Rounds
        // after a hit do nothing, and a nickname that never appears leaves null for the assertion
        // to fail on.
        repeat(250) {
            if (nickName == null) {
                shadowOf(Looper.getMainLooper()).idle()
                nickName = runBlocking { settings.accountSettings.first() }
                    ?.firstOrNull { it.accountAddress == "0xself" && it.topic == "topic-1" }?.nickName
                Thread.sleep(20)
            }
        }
        assertEquals("Bob", nickName)
    }
}
