package com.telrivio.wallet.ui.main.settings

import com.telrivio.wallet.app.installManifestProviders
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.walletconnect.ActivityCImpl
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.SingletonCImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** An application holding the app's graph, as the app's Hilt application does (tests: @Config(application = ...)). */
class GraphApp : Application(), GeneratedComponentManager<Any> {
    val graph by lazy { SingletonCImpl(ApplicationContextModule(this)) }
    override fun onCreate() {
        super.onCreate()
        installManifestProviders()
        // A chat server of its own for each test's app.
        org.dalvetec.android.library.Network.clear()
    }
    override fun generatedComponent(): Any = graph
}

/** A host activity with its component from that graph, as the app's Hilt activities have. */
class GraphHost : FragmentActivity(), GeneratedComponentManager<Any> {
    val graph get() = (application as GraphApp).graph
    private val component by lazy { ActivityCImpl(graph, ActivityRetainedCImpl(graph), this) }
    override fun generatedComponent(): Any = component
}

/** The main graph in a new host, entered at its settings destination (the settings hub); it takes the back button, as a_main's defaultNavHost does. */
fun openSettingsHub(): Pair<GraphHost, androidx.navigation.NavController> {
    val host = org.robolectric.Robolectric.buildActivity(GraphHost::class.java).setup().get()
    val navHost = androidx.navigation.fragment.NavHostFragment()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
    val nav = navHost.navController
    nav.graph = nav.navInflater.inflate(com.telrivio.wallet.R.xml.nav_main_graph).apply { setStartDestination(com.telrivio.wallet.R.id.settingsFragment) }
    return host to nav
}

/** The row of a settings list whose text starts with [text], once the list shows it (lists diff off the main thread). */
fun GraphHost.row(text: String): android.widget.TextView {
    repeat(100) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        views(window.decorView).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.startsWith(text) }?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no row $text")
}

private fun views(view: android.view.View): List<android.view.View> =
    listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
