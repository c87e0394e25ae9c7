/*
 * Restartable Compose lambda that redraws WalletUiUtils.renderConnectionsList with a captured
 * modifier, map of items, content function and elevation.
 */
package com.walletconnect;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda extends LambdaBase implements Function2 {
    public final Modifier theme;
    public final Map items;
    public final Function1 content;
    public final float elevation;
    public final int changedFlags;
    public final int defaultFlags;

    public ThemedContentLambda(Modifier modifier2, Map map, Function1 function1, float f, int i, int i2) {
        super(2);
        this.theme = modifier2;
        this.items = map;
        this.content = function1;
        this.elevation = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The field named theme holds the Modifier and goes first. Bit 1 is ORed into changedFlags
        // before updateChangedFlags, e.g. 2 becomes 3, and defaultFlags passes through as is.
        WalletUiUtils.renderConnectionsList(this.theme, this.items, this.content, this.elevation, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
