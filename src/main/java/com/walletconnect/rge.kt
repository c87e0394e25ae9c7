package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ReadOnlyProperty

/** The short names the first commit's code uses for androidx.lifecycle's Flow/LiveData conversions. */
object rge {
    /** Flow.asLiveData */
    @JvmStatic
    fun <T> o(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    /** LiveData.asFlow */
    @JvmStatic
    fun <T> n(liveData: LiveData<T>): Flow<T> = liveData.asFlow()

    /** The fragment's NavController (ComposeUiKt's findNavController). */
    @JvmStatic
    fun s(fragment: Fragment): NavController = fragment.findNavController()

    /**
     * A fragment's view binding, made by [bind] from the fragment once its view exists (see viewBinding; the
     * bindings handed in are no androidx ViewBinding, so ComposeUiKt's viewBindingFragment does not take them).
     */
    @JvmStatic
    fun <T> z(fragment: Fragment, bind: (Fragment) -> T): ReadOnlyProperty<Fragment, T> = fragment.viewBinding { bind(fragment) }
}
