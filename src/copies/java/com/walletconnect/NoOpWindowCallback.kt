/*
 * Implements every Window.Callback method as an inert stub. Dispatch and menu hooks report that
 * nothing was handled, factory hooks return null, and lifecycle notifications do nothing. It holds
 * no state and has no dependencies, so one instance can serve wherever a window needs a callback
 * whose events should not be acted on.
 */
package com.walletconnect

import android.view.ActionMode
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
 * A [Window.Callback] that ignores every event.
 */
internal class NoOpWindowCallback : Window.Callback {

    /**
     * Returning false from each dispatch method reports the event as not consumed, so the window
     * treats it as unhandled.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = false

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = false

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = false

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean = false

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = false

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = false

    override fun onActionModeFinished(mode: ActionMode?) {}

    override fun onActionModeStarted(mode: ActionMode?) {}

    override fun onAttachedToWindow() {}

    override fun onContentChanged() {}

    /**
     * A false result here and from onPreparePanel keeps the panel menu from being shown.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = false

    override fun onCreatePanelView(featureId: Int): View? = null

    override fun onDetachedFromWindow() {}

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = false

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = false

    override fun onPanelClosed(featureId: Int, menu: Menu) {}

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = false

    override fun onSearchRequested(): Boolean = false

    override fun onSearchRequested(event: SearchEvent?): Boolean = false

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {}

    /**
     * Returning null from both overloads means no action mode is started.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = null

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? = null
}
