/*
 * Wraps a fragment as a no-argument function whose result is picked by the field code: the
 * fragment itself, its argument bundle, a view-model factory, or the activity's view-model store.
 * invoke dispatches on the field to the helpers. Those helpers throw when the fragment has no
 * arguments or, for the activity-based ones, is not attached to an activity.
 */
package com.walletconnect

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentAccessor(val fragment: Fragment, val field: Int) :
    ArityLambda(0), ImmutableFunction0<Any?> {

    /**
     * Throws IllegalStateException naming the fragment when the arguments bundle is null.
     */
    fun requireArgs(): Bundle {
        val arguments = fragment.arguments
        if (arguments == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return arguments
    }

    /**
     * Field 0 uses the fragment's own factory. Any other field uses the hosting activity's
     * factory, so invoke with code 12 reads the activity's factory, not the fragment's.
     */
    fun viewModelFactory() = when (field) {
        0 -> fragment.defaultViewModelProviderFactory
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }

    fun activityViewModelStore() = fragment.requireActivity().viewModelStore

    /**
     * Codes 0 and 12 give a factory, and 11 and 18 give the activity store. Codes 1, 3, 5, 7, 9,
     * 13, 20 and 23, plus any code below 0 or above 28, give the arguments. All other codes give
     * the fragment.
     */
    override fun invoke(): Any {
        return when (field) {
            0 -> return viewModelFactory()
            1 -> return requireArgs()
            2 -> return fragment
            3 -> return requireArgs()
            4 -> return fragment
            5 -> return requireArgs()
            6 -> return fragment
            7 -> return requireArgs()
            8 -> return fragment
            9 -> return requireArgs()
            10 -> return fragment
            11 -> return activityViewModelStore()
            12 -> return viewModelFactory()
            13 -> return requireArgs()
            14 -> return fragment
            15 -> return fragment
            16 -> return fragment
            17 -> return fragment
            18 -> return activityViewModelStore()
            19 -> return fragment
            20 -> return requireArgs()
            21 -> return fragment
            22 -> return fragment
            23 -> return requireArgs()
            24 -> return fragment
            25 -> return fragment
            26 -> return fragment
            27 -> return fragment
            28 -> return fragment
            else -> return requireArgs()
        }
    }

}
