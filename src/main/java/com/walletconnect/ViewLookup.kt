package com.walletconnect

import android.view.View
import android.view.ViewGroup

/** Finds the views that a bound layout's code needs, below the root that was inflated into. */
object ViewLookup {
    /** The first view with [id] in the subtrees of [rootView]'s direct children; null if none. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }

    @JvmStatic
    fun findChild(rootView: View, id: Int): View? = findChildViewById(rootView, id)
}
