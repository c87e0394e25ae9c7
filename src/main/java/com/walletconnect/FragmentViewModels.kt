package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.fragment.app.viewModels as fragmentViewModels
import androidx.lifecycle.map as liveDataMap

/** The fragment's view model from its own store and (Hilt) factory, as androidx's viewModels gives it. */
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = fragmentViewModels<VM>()

/** LiveData's map (Transformations.map). */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> = liveDataMap(transform)
