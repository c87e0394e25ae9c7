/*
 * Wraps an activity window's callback so that every window event reaches the original callback,
 * while touch events are also fed to a gesture detector for tracking. Each override calls a
 * matching public forward method, and only the forward methods talk to the delegate. Touch
 * handling first gives a copy of the event to gesture detection and then forwards the original
 * event. As a result, tracking failures do not change what the delegate receives.
 */
package com.walletconnect

import android.app.Activity
import android.view.ActionMode
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * delegate receives every call. logger reports failures from gesture detection and is also handed
 * to the gesture listener.
 */
class WindowCallbackWrapper(@JvmField val delegate: Window.Callback, activity: Activity, track: EventTrack, viewTargetLocators: List<*>, @JvmField val logger: Logger2) : Window.Callback {
    @JvmField
    val motionEventObtainer = FeeCalculator()
    @JvmField
    val gestureDetector: GestureDetector

    init {
        // The detector is bound to the activity and drives a TrackingGestureListener given the
        // event track, logger and view target locators.
        gestureDetector = GestureDetector(activity, TrackingGestureListener(activity, track, logger, viewTargetLocators))
    }

    /**
     * Forward methods call the delegate directly and return its result unchanged.
     */
    fun forwardGenericMotion(event: MotionEvent): Boolean = delegate.dispatchGenericMotionEvent(event)

    fun forwardKey(event: KeyEvent): Boolean = delegate.dispatchKeyEvent(event)

    fun forwardKeyShortcut(event: KeyEvent): Boolean = delegate.dispatchKeyShortcutEvent(event)

    fun forwardAccessibilityEvent(event: AccessibilityEvent): Boolean = delegate.dispatchPopulateAccessibilityEvent(event)

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean = forwardGenericMotion(event)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = forwardKey(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean = forwardKeyShortcut(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean = forwardAccessibilityEvent(event)

    /**
     * A null event skips gesture detection but is still passed to the delegate.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let { originalEvent ->
            val clonedEvent = motionEventObtainer.javaClass
                .let { MotionEvent.obtain(originalEvent) } // Use a copy for gesture detection

            // Any exception from gesture detection is logged and swallowed, so it cannot stop the
            // event from reaching the delegate.
            try {
                gestureDetector.onTouchEvent(clonedEvent)
            } catch (e: Exception) {
                logger.error("Error handling touch event: $e")
            } finally {
                // The copy is recycled in every outcome because it was obtained only for the
                // detector.
                clonedEvent.recycle() // Clean up
            }
        }
        // The original event, not the copy, goes to the delegate after detection has seen it.
        return forwardTouch(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean = forwardTrackball(event)

    fun forwardTouch(event: MotionEvent?): Boolean = delegate.dispatchTouchEvent(event)

    fun forwardTrackball(event: MotionEvent): Boolean = delegate.dispatchTrackballEvent(event)

    fun forwardActionModeFinished(mode: ActionMode) {
        delegate.onActionModeFinished(mode)
    }

    fun forwardActionModeStarted(mode: ActionMode) {
        delegate.onActionModeStarted(mode)
    }

    fun forwardAttachedToWindow() {
        delegate.onAttachedToWindow()
    }

    fun forwardContentChanged() {
        delegate.onContentChanged()
    }

    fun forwardCreatePanelMenu(featureId: Int, menu: Menu): Boolean = delegate.onCreatePanelMenu(featureId, menu)

    fun forwardCreatePanelView(featureId: Int): View? = delegate.onCreatePanelView(featureId)

    fun forwardDetachedFromWindow() {
        delegate.onDetachedFromWindow()
    }

    fun forwardMenuItemSelected(featureId: Int, item: MenuItem): Boolean = delegate.onMenuItemSelected(featureId, item)

    fun forwardMenuOpened(featureId: Int, menu: Menu): Boolean = delegate.onMenuOpened(featureId, menu)

    /**
     * The lifecycle, menu and window overrides from here on route through their forward methods
     * and add no behaviour.
     */
    override fun onActionModeFinished(mode: ActionMode) {
        forwardActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        forwardActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        forwardAttachedToWindow()
    }

    override fun onContentChanged() {
        forwardContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = forwardCreatePanelMenu(featureId, menu)

    override fun onCreatePanelView(featureId: Int): View? = forwardCreatePanelView(featureId)

    override fun onDetachedFromWindow() {
        forwardDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = forwardMenuItemSelected(featureId, item)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = forwardMenuOpened(featureId, menu)

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        forwardPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = forwardPreparePanel(featureId, view, menu)

    override fun onSearchRequested(): Boolean = forwardSearchRequested()

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        forwardWindowAttributes(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        forwardWindowFocus(hasFocus)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = forwardStartActionMode(callback)

    fun forwardPanelClosed(featureId: Int, menu: Menu) {
        delegate.onPanelClosed(featureId, menu)
    }

    fun forwardPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = delegate.onPreparePanel(featureId, view, menu)

    fun forwardSearchRequested(): Boolean = delegate.onSearchRequested()

    /**
     * Passes the search event to the delegate's onSearchRequested overload that takes an event,
     * while forwardSearchRequested uses the no-argument one.
     */
    fun forwardSearchEvent(event: SearchEvent?): Boolean = delegate.onSearchRequested(event)

    fun forwardWindowAttributes(attrs: WindowManager.LayoutParams?) {
        delegate.onWindowAttributesChanged(attrs)
    }

    fun forwardWindowFocus(hasFocus: Boolean) {
        delegate.onWindowFocusChanged(hasFocus)
    }

    fun forwardStartActionMode(callback: ActionMode.Callback?): ActionMode? = delegate.onWindowStartingActionMode(callback)

    /**
     * Forwards the typed variant of onWindowStartingActionMode, keeping type as given.
     */
    fun forwardStartActionModeWithType(callback: ActionMode.Callback?, type: Int): ActionMode? = delegate.onWindowStartingActionMode(callback, type)

    override fun onSearchRequested(event: SearchEvent?): Boolean = forwardSearchEvent(event)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? = forwardStartActionModeWithType(callback, type)
}
