/*
 * Listens for a SplashScreenView being added, runs an insets computation on the splash root with
 * empty insets, then removes the listener from the activity's decor view. Other children, and any
 * removal, are ignored.
 */
package com.walletconnect

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView

class SplashScreenHierarchyListener(
    val state: SplashScreenImpl,
    val activity: Activity
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is SplashScreenView) {
            state.javaClass
            // probe how the splash screen's root view consumes empty window insets
            val decorWindowInsets = WindowInsets.Builder().build()
            // Passed as the out parameter that computeSystemWindowInsets fills with the insets the
            // view consumes.
            val bounds = Rect(
                Integer.MIN_VALUE,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE
            )
            // Identity comparison: true only when the exact same WindowInsets instance comes back.
            if (decorWindowInsets === child.rootView.computeSystemWindowInsets(decorWindowInsets, bounds)) {
                bounds.isEmpty
            }
            state.javaClass
            //no need to listen more
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
