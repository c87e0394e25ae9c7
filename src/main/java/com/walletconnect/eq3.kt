package com.walletconnect

import android.view.View
import android.widget.TextView

/** Binding of el_text_item (a icon, b title, c value) and el_text_price_item (a title, b converted amount, c value). */
class eq3(
    @JvmField val root: View,
    @JvmField val a: View,
    @JvmField val b: TextView,
    @JvmField val c: View
)
