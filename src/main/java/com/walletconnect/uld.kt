package com.walletconnect

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.telrivio.wallet.R

object uld {
    /** The app's logo. */
    fun g(composer: Composer, changed: Int) =
        composeIn(composer) { Image(painterResource(R.drawable.ic_logo), null) }
}
