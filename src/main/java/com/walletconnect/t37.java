package com.walletconnect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * A grab-bag of short-named helpers (the managers part owns the name and adds the members its callers
 * use); here the member the auth screens call.
 */
public final class t37 {
    /** painterResource */
    public static Painter F(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    private t37() {
    }
}
