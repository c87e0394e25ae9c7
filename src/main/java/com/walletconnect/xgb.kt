package com.walletconnect

import androidx.fragment.app.Fragment

/** The creation extras of a fragment's activity, for a view model the fragment shares with it. */
class xgb(private val fragment: Fragment, private val index: Int) : () -> Any {
    override fun invoke(): Any = fragment.requireActivity().defaultViewModelCreationExtras
}
