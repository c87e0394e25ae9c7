/*
 * Cancels the job the first time the view is detached from its window; attaching does nothing.
 */
package com.walletconnect

import android.view.View

import kotlinx.coroutines.Job

class JobCancelOnDetachListener(val job: Job) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // no-op
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Removing itself first means a later reattach and detach will not reach this listener
        // again.
        v.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
