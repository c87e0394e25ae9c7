/*
 * Extends the platform edge effect with a maximum distance of one density unit in pixels and a
 * pull distance that every pull, release and absorb call resets to zero before delegating to the
 * platform.
 */
package com.walletconnect;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeGlowEffect extends EdgeEffect {
    public final float maxDistance;
    public float pullDistance;

    public EdgeGlowEffect(Context context) {
        super(context);
        // Density times 1, so 2.75 on a screen whose density is 2.75.
        this.maxDistance = ComposeUiKt.createDensity(context).density * 1;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int absorbVelocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(absorbVelocity);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }
}
