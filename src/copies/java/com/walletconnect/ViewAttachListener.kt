/*
 * One attach-state listener class serves several owners. It picks its behavior from the integer
 * type given at construction and casts target to the matching owner class. On attach, type 2
 * registers accessibility listeners and sets up a content-capture session wrapper, and any type
 * other than 0 to 3 registers a touch-exploration wrapper. On detach, types 0 and 1 remove a
 * global layout listener and unregister this listener, and type 2 undoes its attach work. Type 3
 * disposes composed content unless an ancestor is a pooling container, and the remaining types
 * remove the touch-exploration wrapper.
 */
package com.walletconnect

import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.b
import com.telrivio.wallet.R

class ViewAttachListener(
    val type: Int,
    val target: Any,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Types 0, 1 and 3 have no attach work; only 2 and the default branch act.
        when (type) {
            0 -> {}
            1 -> {}
            2 -> {
                // For type 2, target must be a b; any other object throws ClassCastException here.
                val owner = target as b
                val accessibilityManager = owner.M
                val listener = owner.Q
                accessibilityManager.addAccessibilityStateChangeListener(listener)
                val touchExplorationListener = owner.X
                accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener)
                val sdkInt = Build.VERSION.SDK_INT
                // Content-capture importance is set only on API 30 and newer.
                if (sdkInt >= 30) {
                    ContentCaptureApi30.setImportance(view, 1)
                }
                // Sessions exist only from API 29, so older devices always end with T0 null.
                val session: ContentCaptureSession? = if (sdkInt >= 29) {
                    ContentCaptureApi29.getSession(view)
                } else {
                    null
                }
                // T0 keeps the session wrapper that detach later clears.
                owner.T0 = if (session != null) {
                    ContentCaptureSessionWrapper(session, view, 10)
                } else {
                    null
                }
            }

            3 -> return
            else -> {
                // The default branch covers every type outside 0 to 3, and target must then be an
                // AccessibleLayout.
                val owner = target as AccessibleLayout
                if (owner.touchExplorationCallback != null) {
                    val accessibilityManager = owner.accessibilityManager
                    if (accessibilityManager != null) {
                        // Registers only when a callback and a manager both exist and the layout
                        // is already attached.
                        if (owner.isAttachedToWindow) {
                            val callback = owner.touchExplorationCallback
                            accessibilityManager.addTouchExplorationStateChangeListener(
                                TouchExplorationListenerWrapper(callback)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (type) {
            0 -> {
                val owner = target as MultiLevelMenuPopup
                // The observer saved in the owner may have died since it was taken, so it is
                // checked before use.
                val observer = owner.treeObserver
                if (observer != null) {
                    // Calls on a dead ViewTreeObserver throw IllegalStateException, so the view's
                    // current observer replaces it first.
                    if (!observer.isAlive) {
                        owner.treeObserver = view.viewTreeObserver
                    }
                    owner.treeObserver!!.removeGlobalOnLayoutListener(owner.globalLayoutListener)
                }
                // Unregisters itself, so this listener reacts to a single detach only.
                view.removeOnAttachStateChangeListener(this)
            }

            1 -> {
                // Same steps as type 0, applied to a SingleMenuPopup owner.
                val owner = target as SingleMenuPopup
                val observer = owner.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        owner.treeObserver = view.viewTreeObserver
                    }
                    owner.treeObserver!!.removeGlobalOnLayoutListener(owner.globalLayoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }

            2 -> {
                val owner = target as b
                val handler = owner.F0
                val checker = owner.h1
                // Drops any pending posts of h1 on F0 before the listeners are removed.
                handler.removeCallbacks(checker)
                val listener = owner.Q
                val accessibilityManager = owner.M
                accessibilityManager.removeAccessibilityStateChangeListener(listener)
                val touchExplorationListener = owner.X
                accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener)
                // Clearing T0 releases the content-capture wrapper made on attach.
                owner.T0 = null
            }

            3 -> {
                val host = target as ComposeContainerView
                // Skip disposal when any ancestor view is marked as a pooling container.
                var insidePoolingContainer = false
                // The walk starts at the host's parent, and each next ancestor comes from
                // ParentStep.
                val iterator = SequenceBuilders.generate(host.parent, ParentStep).iterator()
                while (iterator.hasNext()) {
                    val parent = iterator.next() as ViewParent
                    // ViewParents that are not Views carry no tags, so they are skipped.
                    if (parent !is View) {
                        continue
                    }
                    val poolingTag = parent.getTag(R.id.is_pooling_container_tag)
                    // A missing or non-Boolean tag counts as not pooling.
                    val isPoolingContainer = (poolingTag as? Boolean) ?: false
                    if (isPoolingContainer) {
                        insidePoolingContainer = true
                        break
                    }
                }
                if (!insidePoolingContainer) {
                    // Content is disposed only when no ancestor has the pooling tag set to true.
                    host.disposeContent()
                }
            }

            else -> {
                val owner = target as AccessibleLayout
                val callback = owner.touchExplorationCallback
                if (callback != null) {
                    // Unlike attach, removal does not check whether the layout is still attached.
                    val accessibilityManager = owner.accessibilityManager
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(
                            TouchExplorationListenerWrapper(callback)
                        )
                    }
                }
            }
        }
    }
}
