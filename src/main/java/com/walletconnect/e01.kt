package com.walletconnect

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's buttons. */
object e01 {
    /** The full-width text button of the auth screens, in the given colour. */
    fun a(text: String, color: Color, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { a(text, color, enabled) { onClick() } }

    /** The same button, as the settings screens call it (the compiled form above has its JVM name). */
    @Composable
    @JvmName("button")
    fun a(text: String, color: Color, enabled: Boolean, onClick: () -> Unit) =
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White),
            ) {
                Text(text)
            }

    /** The outlined button below, in the compiled form (its defaults are taken as given). */
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier, text: String, color: Color, enabled: Boolean, @DrawableRes icon: Int, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { c(modifier, text, color, enabled, icon) { onClick() } }

    /** An outlined button in [color] with an [icon] before its text. */
    @Composable
    fun c(modifier: Modifier, text: String, color: Color, enabled: Boolean, @DrawableRes icon: Int, onClick: () -> Unit) =
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, border = BorderStroke(1.dp, color)) {
            Image(painterResource(icon), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(text, color = PrimaryTextColor)
        }
}
