package com.walletconnect

import android.widget.Toast
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.fragment.app.Fragment
import com.telrivio.wallet.R

/** A change of the chat image viewer's menu (ShowMenu): shown or hidden. */
interface MenuEvent : ImageViewIntent

/** The image viewer's "copy" action: the view model hands the shown image's path to the clipboard. */
object BackIntent : ImageViewIntent

/** The image viewer's "save" action: the view model copies the image into the chat downloads folder. */
object ClearInputIntent : ImageViewIntent

/** The image is saved in the chat downloads folder (or was there already). */
object ImageFileReady : ImageViewEvent

/** The image viewer's dropdown menu surface. */
val MenuBackground = Color(ThemeColors.darkSurface.toULong())

/** The app's text face. */
val appFontFamily: FontFamily = FontFamily.SansSerif

/** The coil decoder the chat images load with (SVG images; others take coil's default decoder). */
typealias n65 = coil.decode.SvgDecoder.Factory

/**
 * The image screen's hold on its last toast: a save result replaces it, so repeated saves don't
 * queue toasts.
 */
class ContentHost {
    private var toast: Toast? = null

    fun show(fragment: Fragment, event: Any) {
        val text = when (event) {
            is ErrorObject -> R.string.ui_chat_failed_to_save
            ImageFileReady -> R.string.ui_chat_image_saved
            else -> return
        }
        toast?.cancel()
        toast = Toast.makeText(fragment.requireContext(), fragment.getString(text), Toast.LENGTH_SHORT).also { it.show() }
    }
}
