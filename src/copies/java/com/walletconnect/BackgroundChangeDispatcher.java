/*
 * Forwards background and foreground changes from the Play services BackgroundDetector to every
 * pe4 in the values of qs9.l, calling b(background) on each one.
 */
package com.walletconnect;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.util.Clock;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundChangeDispatcher implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference INSTANCE = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        Clock clock = qs9.j;
        // Iterating under the qs9 class lock keeps code that synchronizes on that lock from
        // changing the map during the loop.
        synchronized (qs9.class) {
            for (pe4 instance : (Collection<pe4>) qs9.l.values()) {
                instance.b(background);
            }
        }
    }
}
