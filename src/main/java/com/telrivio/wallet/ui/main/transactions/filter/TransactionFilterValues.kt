package com.telrivio.wallet.ui.main.transactions.filter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sets the filter form's [value] (the screen starts from the current filter). */
fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** Runs [block] while the scope lives (the screen's view). */
fun LifecycleCoroutineScope.a(block: suspend CoroutineScope.() -> Unit) = launch(block = block)
