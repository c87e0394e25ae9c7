package com.walletconnect

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's texts. */
object eyb {
    /** A screen's title text. */
    fun g(changed: Int, composer: Composer, text: String) =
        composeIn(composer) { Text(text, color = PrimaryTextColor, fontSize = 28.sp, fontWeight = FontWeight.Bold) }

    /** A multi-line text input (the restore screen's phrase), its changes handed to [onValueChange]. */
    @Suppress("UNUSED_PARAMETER")
    fun b(changed: Int, composer: Composer, text: String?, onValueChange: g15) = composeIn(composer) {
        OutlinedTextField(
            value = text.orEmpty(),
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            minLines = 4,
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = PrimaryTextColor, unfocusedTextColor = PrimaryTextColor),
        )
    }

    /** A screen's title text, centred, as the settings screens call it. */
    @Composable
    fun g(text: String) =
        Text(text, color = PrimaryTextColor, fontSize = 28.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 16.dp))

    /** A hint line under a title, centred. */
    @Composable
    fun a(text: String) =
        Text(text, color = PrimaryTextColor, fontSize = 16.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 16.dp))

    /** A warning text, in the falling-price red. */
    @Composable
    fun d(text: String) = Text(text, color = b92.d, fontSize = 14.sp, textAlign = TextAlign.Center)

    /** The font families of the screens' titles (b) and body texts (c_2). */
    val b = FontFamily.SansSerif

    val c_2 = FontFamily.SansSerif

    /** The personalization title's font family. */
    val a_2 = FontFamily.SansSerif

    /** The family of the chat lists' row titles. */
    val d_2 = FontFamily.SansSerif
}
