package com.walletconnect

import androidx.fragment.app.Fragment

/**
 * The producers a fragment hands its view-model and navigation-argument lazies; index picks one:
 * 8 the fragment itself (the view-model owner), 11 its activity's view-model store, 12 its activity's
 * default factory, any other its arguments (7, 29: navigation arguments).
 */
class g05(private val fragment: Fragment, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        8 -> fragment
        11 -> fragment.requireActivity().viewModelStore
        12 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
