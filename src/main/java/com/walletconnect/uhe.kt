/*
 * Builds a fragment's lazy view model from untyped Function0 producers, casting them to the typed
 * lambdas that createViewModelLazy expects.
 */
package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The casts are unchecked, so a producer that returns the wrong type fails only when the lazy
 * value is first read. A null factoryProducer leaves the fragment's default factory in use.
 */
object uhe {
    /** createViewModelLazy: the view model of kclass from the store, extras and factory producers. */
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> b(
        fragment: Fragment, kclass: KClass<VM>, storeProducer: Function0<*>, extrasProducer: Function0<*>,
        factoryProducer: Function0<*>?,
    ): Lazy<VM> = fragment.createViewModelLazy(
        kclass,
        storeProducer as () -> ViewModelStore,
        extrasProducer as () -> CreationExtras,
        factoryProducer as (() -> ViewModelProvider.Factory)?,
    )
}
