/*
 * Tests the settings screen under Robolectric. Each test builds a GraphHost activity and puts a
 * NavHostFragment in it. The main graph is started at the settings destination, a Compose row is
 * tapped by its text, and the test checks where the NavController lands or which intent was
 * started. Compose nodes are found through the empty compose rule. Classic views, such as the
 * switches, the web page and the toolbar, are found by walking the window's view tree with views.
 * The notification tests read the stored preference through the host's graph and turn system
 * notifications off on the NotificationManager shadow.
 */
package com.telrivio.wallet.ui.main.settings

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Switch
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R
import com.walletconnect.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * GraphApp is the application here, and host.graph with its providers comes from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SettingsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs before every test, so key-store code run during setup finds the fake.
     */
    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    /**
     * Set only by openSettings; reading these earlier throws because they are lateinit.
     */
    private lateinit var controller: ActivityController<GraphHost>
    private lateinit var host: GraphHost
    private lateinit var nav: NavController

    /** The main graph in a host, entered at its settings destination. */
    private fun openSettings() {
        // setup() brings the activity to resumed, so the fragment transaction below can commit at
        // once.
        controller = Robolectric.buildActivity(GraphHost::class.java).setup()
        host = controller.get()
        val navHost = NavHostFragment()
        // commitNow runs synchronously, so navController exists on the next line. The primary
        // navigation fragment receives the back presses.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        nav = navHost.navController
        // The start destination is changed inside apply, before the graph is assigned, because
        // assigning it navigates to the start.
        nav.graph = nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.settingsFragment) }
        compose.waitForIdle()
    }

    @Test
    fun addressBookOpensFromTheSettings() {
        openSettings()

        compose.onNodeWithText("Address book").performClick()
        compose.waitForIdle()

        assertEquals(R.id.addressBookFragment, nav.currentDestination?.id)
        compose.onNodeWithText("Add to address book").assertExists()
    }

    @Test
    fun notificationSwitchIsStored() {
        openSettings()
        compose.onNodeWithText("Notifications").performClick()
        compose.waitForIdle()
        assertEquals(R.id.settingsNotificationsFragment, nav.currentDestination?.id)
        val preferences = host.graph.walletPreferencesProvider.get()
        // The flag starts true, so the single click below must turn it off.
        assertTrue(preferences.notificationsIncome.get())

        // Runs the main looper's pending work so the view-based switches exist before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if no switch, or more than one, carries this text.
        val incoming = views(host.window.decorView).filterIsInstance<Switch>().single { it.text == "Incoming transactions" }
        assertTrue(incoming.isChecked)
        incoming.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(preferences.notificationsIncome.get())
        // The settings manager's value must follow as well as the stored flag; !! fails if it was
        // never set.
        assertFalse(host.graph.settingsManagerProvider.get().incomingNotifications.value!!)
    }

    @Test
    fun notificationsFollowTheSystemSettingOnReturn() {
        openSettings()
        compose.onNodeWithText("Notifications").performClick()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        fun incoming() = views(host.window.decorView).filterIsInstance<Switch>().single { it.text == "Incoming transactions" }
        assertTrue(incoming().isEnabled)

        // Notifications are switched off at system level, then pause/resume stands for coming back
        // to the app.
        shadowOf(host.application.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        controller.pause().resume()
        // Polls up to 50 times while the switch is still enabled, sleeping 20 ms and idling each
        // time. This gives about a second for work posted back to the main looper.
        repeat(50) { if (incoming().isEnabled) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertFalse(incoming().isEnabled)
    }

    @Test
    fun contactUsShowsTheContactPageAndGoesBack() {
        openSettings()
        compose.onNodeWithText("Contact us").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(R.id.settingsContactsFragment, nav.currentDestination?.id)
        val page = views(host.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://app.example/wallet/contact-us", shadowOf(page).lastLoadedUrl)

        views(host.window.decorView).single { it.id == R.id.toolbar }.performClick()
        compose.waitForIdle()
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    @Test
    fun shareOpensAChooserWithTheAppText() {
        openSettings()
        compose.onNodeWithText("Share").performScrollTo().performClick()
        compose.waitForIdle()

        // nextStartedActivity takes the next recorded intent; a null here fails on .action.
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("com.example.wallet"))
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    @Test
    fun rateUsOpensTheStoresPageWhereNoStoreAppIs() {
        openSettings()
        // No store app takes market links here; a browser takes the store's web page.
        val browser = ComponentName("browser", "browser.Browser")
        // A browser activity that takes https VIEW intents is registered. With
        // checkActivities(true), starting an intent that nothing resolves throws, so only the
        // https store page can be started.
        shadowOf(host.packageManager).addActivityIfNotPresent(browser)
        shadowOf(host.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        shadowOf(host.application).checkActivities(true)
        compose.onNodeWithText("Rate us").performScrollTo().performClick()
        compose.waitForIdle()

        assertEquals("https://play.google.com/store/apps/details?id=${host.packageName}", shadowOf(host).nextStartedActivity.dataString)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    /**
     * Pre-order walk, the view first and then each child's subtree; for a root with two leaf
     * children the list is [root, child0, child1].
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
