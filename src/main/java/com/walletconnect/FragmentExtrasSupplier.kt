/*
 * Supplies the host activity's default view-model creation extras on each invoke, whatever the
 * kind; requireActivity throws when the fragment is not attached.
 */
package com.walletconnect

import androidx.fragment.app.Fragment as l

class FragmentExtrasSupplier(val fragment: l, val kind: Int) : Function0<ViewModelExtras> {

    fun extras(): ViewModelExtras {
        return when (kind) {
            0 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    override fun invoke(): ViewModelExtras {
        return extras()
    }
}
