package com.walletconnect

import androidx.core.splashscreen.SplashScreen

/** A condition with nothing captured; 19 keeps the splash screen up until it is told otherwise. */
class f6(private val index: Int) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = true
}
