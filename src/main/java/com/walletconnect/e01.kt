package com.walletconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's buttons. */
object e01 {
    /** The full-width text button of the auth screens, in the given colour. */
    fun a(text: String, color: Color, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) {
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White),
            ) {
                Text(text)
            }
        }
}
