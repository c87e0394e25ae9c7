/*
 * Supplies a Bundle from saveState in one of two modes chosen by the constructor. Kind 0 wraps an
 * ActivityHolder and returns an empty bundle. Kind 1 registers itself under
 * androidx.savedstate.Restarter and saves its string set as classes_to_restore.
 */
@file:Suppress("UNCHECKED_CAST")

package com.walletconnect

import android.os.Bundle

class SavedStateProvider : v5a {
    val kind: Int
    val target: Any

    constructor(activityHolder: ActivityHolder) {
        kind = 0
        target = activityHolder
    }

    constructor(registry: w5a) {
        kind = 1
        target = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                (target as e10).w().javaClass
                return bundle
            }

            else -> {
                val bundle = Bundle()
                // The set is copied into an ArrayList because putStringArrayList needs that type;
                // an empty set saves an empty list.
                bundle.putStringArrayList("classes_to_restore", ArrayList(target as Set<String>))
                return bundle
            }
        }
    }
}
