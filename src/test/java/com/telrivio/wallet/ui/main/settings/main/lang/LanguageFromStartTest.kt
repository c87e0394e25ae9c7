package com.telrivio.wallet.ui.main.settings.main.lang

import android.app.LocaleManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageFromStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Deutsch chosen in Settings -> Main settings -> Language: the app asks Android for "de", and the screens that Android then creates speak German. */
    @Test
    fun deutschChosenShowsTheScreensInGerman() {
        val app = SettingsFromStart(compose).open()
        app.tap("Main settings")
        app.row("Language").performClick()
        val deutsch = app.row("Deutsch")
        // Its back button points back (left), as the other screens' do.
        assertEquals(R.drawable.ic_arrow_left_rd, shadowOf(app.activity.findViewById<ImageView>(R.id.backButton)!!.drawable).createdFromResId)
        deutsch.performClick()

        val locales = app.activity.getSystemService(LocaleManager::class.java)!!.applicationLocales
        assertEquals("de", locales.toLanguageTags())
        // What Android does with an app's new locales (Robolectric only stores them): the configuration
        // changes and MainActivity is created again under it, on the screen it showed.
        RuntimeEnvironment.setQualifiers("+" + locales.toLanguageTags())
        app.main.recreate()
        app.idle()

        assertEquals(R.id.settingsMainFragment, app.activity.navController.currentDestination?.id)
        app.row("Sprache: Deutsch")
        app.row("Hauptwährung")
        assertEquals("Einstellungen", app.activity.findViewById<TextView>(R.id.menu_settings)!!.text.toString())
        app.close()
    }

    /** The chosen row's check mark (Language here, Theme's rows are made by the same `asSettingsRow`) stands level with its text, not at the row's top. */
    @Test
    fun theChosenLanguagesMarkStandsLevelWithItsText() {
        val app = SettingsFromStart(compose).open()
        app.tap("Main settings")
        app.row("Language").performClick()
        val english = app.row("English") as CheckedTextView
        assertTrue(english.isChecked)
        english.draw(Canvas(Bitmap.createBitmap(english.width, english.height, Bitmap.Config.ARGB_8888)))

        val mark = english.checkMarkDrawable!!.bounds
        val textTop = english.totalPaddingTop + english.layout.getLineTop(0)
        val textBottom = english.totalPaddingTop + english.layout.getLineBottom(0)
        assertTrue("mark $mark, text $textTop..$textBottom", mark.centerY() in textTop..textBottom)
        app.close()
    }
}
