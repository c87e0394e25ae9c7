/*
 * Forwards a feedback type to View.performHapticFeedback: type 0 sends constant 0, and
 * TextHandleMoveFeedback.TYPE sends constant 9. Any other type does nothing.
 */
package com.walletconnect;

import android.view.View;

public final class ViewHapticFeedback implements HapticCallback {

    public final View view;

    public ViewHapticFeedback(View view) {
        this.view = view;
    }

    @Override
    public final void performFeedback(int i) {
        int longPress = LongPressFeedback.TYPE;
        int textHandleMove = TextHandleMoveFeedback.TYPE;
        int i3 = 0;
        // Type 0 is checked first, so it wins even if TextHandleMoveFeedback.TYPE is also 0.
        if (i == 0) {
            i3 = 1;
        }
        View view = this.view;
        if (i3 != 0) {
            view.performHapticFeedback(0);
        } else if (i == TextHandleMoveFeedback.TYPE) {
            view.performHapticFeedback(9);
        }
    }
}
