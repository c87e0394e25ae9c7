package com.walletconnect;

import android.graphics.drawable.Drawable;

/**
 * The constant state a CrossfadeDrawable shares: its own and its children's changing configurations.
 * Written for the first-commit CrossfadeDrawable, which no file gave it.
 */
public final class CrossfadeState extends Drawable.ConstantState {
    public int changingConfigurations;
    public int childChangingConfigurations;

    public CrossfadeState(CrossfadeState state) {
        if (state != null) {
            this.changingConfigurations = state.changingConfigurations;
            this.childChangingConfigurations = state.childChangingConfigurations;
        }
    }

    @Override
    public Drawable newDrawable() {
        return new CrossfadeDrawable(this);
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }
}
