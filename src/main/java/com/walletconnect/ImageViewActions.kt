package com.walletconnect

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** A change of the chat image viewer's menu (ShowMenu): shown or hidden. */
interface MenuEvent : ImageViewIntent

/** The image viewer's "copy" action: the view model hands the shown image's path to the clipboard. */
object BackIntent : ImageViewIntent

/** The image viewer's "save" action: the view model copies the image into the chat downloads folder. */
object ClearInputIntent : ImageViewIntent

/** The image viewer's dropdown menu surface. */
val MenuBackground = Color(ThemeColors.darkSurface.toULong())

/** The app's text face. */
val appFontFamily: FontFamily = FontFamily.SansSerif

/** The coil decoder the chat images load with (SVG images; others take coil's default decoder). */
typealias n65 = coil.decode.SvgDecoder.Factory
