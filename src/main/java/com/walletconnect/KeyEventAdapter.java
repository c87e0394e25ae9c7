/*
 * Adapts a KeyEventDelegate to KeyEventHandler by passing each key event to dispatchKeyEvent and
 * returning its result unchanged.
 */
package com.walletconnect;

import android.view.KeyEvent;

public final class KeyEventAdapter implements KeyEventHandler {
    public final KeyEventDelegate delegate;

    public KeyEventAdapter(KeyEventDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyEvent(keyEvent);
    }
}
