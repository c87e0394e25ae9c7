package com.walletconnect

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's texts. */
object eyb {
    /** A screen's title text. */
    fun g(changed: Int, composer: Composer, text: String) =
        composeIn(composer) { Text(text, fontSize = 28.sp, fontWeight = FontWeight.Bold) }
}
