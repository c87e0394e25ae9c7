package com.walletconnect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// The first commit's short names for androidx.lifecycle's view-model classes, joined to the real ones.

typealias yqc = ViewModel

/** viewModelScope (ViewModelKt): the scope cancelled when the view model is cleared. */
object y4f {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** viewModelScope, under the other names the callers give it. */
object ViewModelScopes {
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
