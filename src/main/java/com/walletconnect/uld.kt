package com.walletconnect

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.telrivio.wallet.R

object uld {
    /** An image from [model]: a drawable's id or an image's address (loaded by Coil). */
    @androidx.compose.runtime.Composable
    fun a(model: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
        coil.compose.AsyncImage(model, contentDescription, modifier)

    /** The app's logo. */
    fun g(composer: Composer, changed: Int) =
        composeIn(composer) { Image(painterResource(R.drawable.ic_logo), null) }
}
