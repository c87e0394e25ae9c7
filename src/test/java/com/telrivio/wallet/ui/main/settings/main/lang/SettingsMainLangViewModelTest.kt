/*
 * Builds SettingsMainLangViewModel by hand from the app's singleton component, without a Hilt test
 * application. It checks that a language set through the view model's settings manager is both
 * stored and marked as the only selected entry.
 */
package com.telrivio.wallet.ui.main.settings.main.lang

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
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsMainLangViewModelTest {

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun chosenLanguageIsStoredAndMarked() {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The factory creates this view model with the graph's dependencies; view models outside
        // its key set go to the activity's default factory.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph))
        )
        val viewModel = ViewModelProvider(activity, factory)[SettingsMainLangViewModel::class.java]
        var shown = emptyList<String>()
        // Keeps only the selected entries' language codes, so a second marked row would show up as
        // a longer list.
        viewModel.language.observe(activity) { list -> shown = list.filter { it.isSelected }.map { it.lang } }

        viewModel.settingsManager.setLang("fr")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("fr"), shown)
        // French is stored as id 3, not as the code "fr".
        assertEquals(3, graph.walletPreferencesProvider.get().langId.get())
    }
}
