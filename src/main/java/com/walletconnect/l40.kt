package com.walletconnect

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's FragmentComponentManager under the names the Hilt screen bases (kd5, HiltBaseFragment) call:
 * b() gives the fragment's component, created once from its host activity's, and c() the activity
 * behind a context.
 */
open class l40(fragment: Fragment) : FragmentComponentManager(fragment) {
    fun b(): Any = generatedComponent()

    companion object {
        @JvmStatic
        fun c(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}

/** A holder of a Hilt component, as the Hilt screen bases implement it: b() gives the component. */
interface c45 : GeneratedComponentManager<Any> {
    fun b(): Any

    override fun generatedComponent(): Any = b()
}
