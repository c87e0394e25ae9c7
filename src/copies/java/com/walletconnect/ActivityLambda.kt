/*
 * Supplies one of several activity-bound values on demand, chosen by index: a view-model factory,
 * a fully-drawn report, a drawn-reporting wrapper, a callback future, the default factory or the
 * view-model store.
 */
package com.walletconnect

import android.os.Build
import android.os.Handler
import android.os.Looper

class ActivityLambda(val activity: ActivityHost, val index: Int) : Function0<Any> {

    override fun invoke(): Any = when (index) {
        0 -> {
            val app = activity.application
            val a = activity
            val intent = a.intent
            val bundle = intent?.extras
            ViewModelFactory2(app, a, bundle)
        }
        1 -> {
            activity.reportFullyDrawn()
            UnitValue
        }
        2 -> ActivityReportedDrawn(activity.fullyDrawnExecutor, ActivityLambda(activity, 1))
        3 -> {
            val callback = ActivityCallback(activity, 1)
            val future = ActivityFuture(callback)

            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and up the listener work must run on the main thread: from any other
                // thread it is posted to the main looper, and on the main thread the listener is
                // registered directly.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Handler(Looper.getMainLooper()).post(ActivityPostedTask(0, activity, future))
                } else {
                    val listener = ActivityListener(0, future, activity)
                    activity.listenerRegistry.addListener(listener)
                }
            }

            future
        }
        // Index 5 and every index not listed here reach the else branch and return the view-model
        // store.
        4 -> activity.defaultViewModelProviderFactory
        6 -> activity.defaultViewModelProviderFactory
        else -> activity.viewModelStore
    }
}
