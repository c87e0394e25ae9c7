/*
 * Stateless singleton whose shouldIntercept takes the content view, the UI state and the callback
 * that toggles control visibility.
 */
package com.walletconnect;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewGestureGate {
    public static final ViewGestureGate INSTANCE = new ViewGestureGate();

    public final boolean shouldIntercept(@NotNull View content, @NotNull UiState uiState, @NotNull VisibilityToggle onToggleControlsVisibility) {
        throw null;
    }
}
