package com.walletconnect

import androidx.annotation.StringRes

/** One language of the language screen: its code, its name, and whether it is the app's. */
data class LangData(val lang: String, @StringRes val title: Int, val isSelected: Boolean = false)
