package com.walletconnect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A grab-bag of short-named library calls (each part adds the members its callers use); here the crash
 * reporter the WalletConnect manager reports its errors to.
 */
object ew5 {
    /** FirebaseCrashlytics.getInstance() */
    @JvmStatic
    fun C(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /** TextRange(start, end): a text field's selection. */
    @JvmStatic
    fun f(start: Int, end: Int): TextRange = TextRange(start, end)

    /** mutableStateOf(value): a screen value Compose reads and redraws on. */
    @JvmStatic
    fun <T> U(value: T): MutableState<T> = mutableStateOf(value)
}
