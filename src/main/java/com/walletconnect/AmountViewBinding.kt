package com.walletconnect

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of el_amount_edit that CustomMultiCurrencyAmountView binds; root is the amount view itself. */
class AmountViewBinding(
    val amount: TextView,
    val amountLayout: View,
    val coinData: View,
    val edit: EditText,
    val editTextCopy: TextView,
    val icon: ImageView,
    val labelPrimary: TextView,
    val labelSecondary: TextView,
    val layout: ConstraintLayout,
    val maxBtn: TextView,
    val root: ViewGroup,
    val scaledAmount: View,
    val sign: View,
) {
    /** The box the field is typed in; the focus listener caps the field's width at it. */
    val container: View
        get() = amountLayout
}
