/*
 * A no-argument tap action that toggles the image viewer's zoom. It reads the scale through
 * ChatImageViewFragment.readScale and writes the scale and offset states.
 */
package com.telrivio.wallet.ui.main.chat.image_view;

import com.walletconnect.fa9;
import com.walletconnect.s38;
import com.walletconnect.ss7;
import com.walletconnect.tr7;
import com.walletconnect.uab;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ZoomToggleLambda extends LambdaBase implements Function0 {
    public final tr7 scaleState;
    public final ss7 offsetState;

    public ZoomToggleLambda(tr7 state, ss7 state2) {
        super(0);
        this.scaleState = state;
        this.offsetState = state2;
    }

    @Override
    public final Object invoke() {
        tr7 scale = this.scaleState;
        // Zoomed in: reset scale and recenter; otherwise zoom in.
        if (ChatImageViewFragment.readScale(scale) >= 2.0f) {
            ((uab) scale).f(1.0f);
            // The threshold is 2 but the zoomed-in value is 3, so any scale of 2 or more resets to
            // 1 with a zero offset, while 1.5 jumps to 3. Zooming in leaves the offset unchanged.
            long dOffset = fa9.d(0.0f, 0.0f);
            s38 offset = new s38(dOffset);
            this.offsetState.setValue(offset);
        } else {
            ((uab) scale).f(3.0f);
        }
        return Unit.INSTANCE;
    }
}
