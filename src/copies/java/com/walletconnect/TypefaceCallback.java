/*
 * Font-load callback that applies a typeface to the owner's TypingIndicatorView: the loaded one on
 * success, or the one given at construction on failure. Once cancelled is true, both callbacks do
 * nothing.
 */
package com.walletconnect;

import android.graphics.Typeface;

public final class TypefaceCallback extends ResponseBase {
    public boolean cancelled;
    public final Typeface typeface;
    public final TypedWrapper owner;

    public TypefaceCallback(TypedWrapper owner, Typeface typeface) {
        super(0);
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onFontFailed(int i) {
        if (this.cancelled) {
            return;
        }
        TypingIndicatorView keyboardOverlayManager = (TypingIndicatorView) this.owner.value;
        if (keyboardOverlayManager.applyTypeface(this.typeface)) {
            // Pending is cleared only when applyTypeface returns true; the failure reason code is
            // not used.
            keyboardOverlayManager.setPending(false);
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        TypingIndicatorView keyboardOverlayManager = (TypingIndicatorView) this.owner.value;
        if (keyboardOverlayManager.applyTypeface(typeface)) {
            keyboardOverlayManager.setPending(false);
        }
    }
}
