package com.telrivio.wallet.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.ActionStartFragmentToMainActivity
import com.walletconnect.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MainActivityTest {

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun launchShowsTheMainGraphAtItsStartDestinationWithTheMenu() {
        // As the start screen opens it: the action's arguments are the activity's extras.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtras(ActionStartFragmentToMainActivity(false, false).a())
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        // The start destination's screen (WalletsFragment) is not in the build yet: a blank screen stands
        // in for it while it is missing.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val nav = activity.navController
        assertEquals(R.id.nav_main_graph, nav.graph.id)
        assertEquals(R.id.walletFragment, nav.graph.startDestinationId)
        assertEquals(nav.graph.startDestinationId, nav.currentDestination?.id)
        // The bottom menu shows on a tab's screen, its wallet tab selected.
        assertEquals(View.VISIBLE, activity.viewBinding.a.visibility)
        assertTrue(activity.viewBinding.f.isSelected)

        // Closed again, so its Compose host and view model end with it.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
