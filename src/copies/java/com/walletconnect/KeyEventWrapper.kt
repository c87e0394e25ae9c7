/*
 * Wraps an Android KeyEvent as a value type whose equality, hash code and text all come from the
 * wrapped event alone.
 */
package com.walletconnect

import android.view.KeyEvent

class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is KeyEventWrapper)) return false;val other = other as KeyEventWrapper;
        // Uses ==, which calls the wrapped event's own equals.
        if (this.nativeKeyEvent != other.nativeKeyEvent) return false
        return true
    }

    override fun hashCode(): Int {
        return this.nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=${this.nativeKeyEvent})"
    }
}
