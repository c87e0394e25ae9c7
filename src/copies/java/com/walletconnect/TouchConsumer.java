/*
 * Touch listener that reports every touch event as consumed, so the view itself never handles
 * touches.
 */
package com.walletconnect;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    @Override
    // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
