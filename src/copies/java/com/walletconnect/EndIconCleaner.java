/*
 * Removes the long-click wiring from a text-field layout's end icon on teardown. The stored
 * listener and the button's listener are both cleared. Only mode 0 does anything; any other mode
 * makes tearDown a no-op.
 */
package com.walletconnect;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleaner extends EndIconHandler {
    public final int mode;

    public EndIconCleaner(EndIconLayout endIconLayout, int i) {
        super(endIconLayout);
        this.mode = i;
    }

    @Override
    public final void tearDown() {
        switch (this.mode) {
            case 0:
                this.layout.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = this.layout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                CommonUtils.applyLongClickListener(checkableImageButton, null);
                break;
        }
    }
}
