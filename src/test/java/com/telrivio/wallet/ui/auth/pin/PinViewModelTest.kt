/*
 * Checks the PIN view model against a real Hilt singleton graph under Robolectric. Each test gets
 * a fresh graph and a view model made through Hilt's factory, so the view model and the test share
 * the same wallet preferences. The tests then read or write those preferences through
 * graph.walletPreferencesProvider to see what the view model compared against or stored.
 */
package com.telrivio.wallet.ui.auth.pin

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
import com.walletconnect.qn5
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinViewModelTest {

    private lateinit var graph: SingletonCImpl
    private lateinit var viewModel: PinViewModel

    @Before
    fun setUp() {
        // Installed before the graph is built, so nothing the graph makes afterwards is created
        // without it.
        FakeAndroidKeyStore.install()
        graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The PIN screen's view model as the screen gets it: Hilt's factory over the graph.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        // The provider keys the instance to this activity's ViewModelStore, so each test's fresh
        // activity yields a fresh view model.
        viewModel = ViewModelProvider(activity, factory)[PinViewModel::class.java]
    }

    @Test
    fun onlyTheStoredPinPasses() {
        // The preference holds qn5.x of the PIN rather than the digits, while checkPin receives
        // the plain digits; only "1234" must pass, and its reverse must fail.
        graph.walletPreferencesProvider.get().pin.set(qn5.x("1234"))
        assertTrue(viewModel.checkPin("1234"))
        assertFalse(viewModel.checkPin("4321"))
    }

    @Test
    fun fiveFailuresLockAuthForAMinuteAndASuccessClearsThem() {
        repeat(5) { viewModel.updateAttempts(false) }
        // One failure adds one to the stored count, so five calls leave exactly 5.
        assertEquals(5, graph.walletPreferencesProvider.get().attempts.get())

        viewModel.changePinType(PinType.Auth)
        // Runs the work that changePinType posted to the main looper, so the lock timer exists
        // before it is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val timer = viewModel.pinCountDownTimer
        assertNotNull(timer.updateJob)
        // A minute in milliseconds, with up to a second allowed to pass between starting the timer
        // and this read.
        assertTrue(timer.mutableState.value in 59_000L..60_000L)

        // A single success must undo everything at once: the timer job is cleared, its state goes
        // back to 0, and the stored count is reset.
        viewModel.updateAttempts(true)
        assertNull(timer.updateJob)
        assertEquals(0L, timer.mutableState.value)
        assertEquals(0, graph.walletPreferencesProvider.get().attempts.get())
    }
}
