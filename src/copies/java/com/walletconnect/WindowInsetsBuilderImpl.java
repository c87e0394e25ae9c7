/*
 * Builds an insets snapshot on top of the platform WindowInsets.Builder. Each setter converts its
 * value to platform insets and writes it into that builder. build runs the base class's per-type
 * step, wraps the platform result in a new snapshot and attaches the per-type insets the base
 * class recorded.
 */
package com.walletconnect;

import android.view.WindowInsets;

import androidx.annotation.NonNull;

public class WindowInsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        builder = BuilderFactory.newBuilder();
    }

    public WindowInsetsBuilderImpl(@NonNull InsetsSnapshot snapshot) {
        super(snapshot);
        WindowInsets platformInsets = snapshot.toWindowInsets();
        // Starts from the snapshot's platform insets when it has them, and otherwise from an empty
        // builder.
        builder = platformInsets != null ? InsetsBuilderCompat.builderFrom(platformInsets) : BuilderFactory.newBuilder();
    }

    @Override
    @NonNull
    public InsetsSnapshot build() {
        // Runs before builder.build() so that anything this step does to the builder is part of
        // the built insets.
        applyInsetTypes();
        InsetsSnapshot result = InsetsSnapshot.fromWindowInsets(null, builder.build());
        // The overrides recorded in insetsByType are set on the new snapshot only after it has
        // been created.
        result.impl.setOverriddenInsets(this.insetsByType);
        return result;
    }

    @Override
    public void setSystemWindowInsets(@NonNull InsetsValue insets) {
        InsetsBuilderCompat.setSystemWindowInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(@NonNull InsetsValue insets) {
        InsetsBuilderCompat.setSystemGestureInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(@NonNull InsetsValue insets) {
        InsetsBuilderCompat.setMandatorySystemGestureInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(@NonNull InsetsValue insets) {
        InsetsBuilderCompat.setTappableElementInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(@NonNull InsetsValue insets) {
        InsetsBuilderCompat.setStableInsets(builder, insets.toPlatformInsets());
    }
}
