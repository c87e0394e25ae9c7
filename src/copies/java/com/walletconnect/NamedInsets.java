/*
 * Exposes one inset type, selected by the index mask, as Compose WindowInsets backed by snapshot
 * state. update copies values and visibility from a WindowInsetsCompat into two MutableState
 * fields. The getters read the latest insets, so Compose readers recompose after a change.
 * Identity rests on index alone.
 */
package com.walletconnect;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class NamedInsets implements WindowInsets {
    public final int index;
    public final String label;
    /**
     * Starts as Insets.NONE, so every side reads 0 until the first update. Structural equality
     * means that setting equal insets notifies no reader.
     */
    public final MutableState insetsState = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public NamedInsets(int i, String str) {
        this.index = i;
        this.label = str;
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public final int getTop(Density density) {
        return getInsets().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances with the same index are equal even when their labels differ, consistent with
        // hashCode.
        return (obj instanceof NamedInsets) && this.index == ((NamedInsets) obj).index;
    }

    public final void update(WindowInsetsCompat snapshot, int i) {
        int index = this.index;
        // A mask of 0 always refreshes; otherwise the mask must share a bit with index. For
        // example, index 2 updates for mask 3 but not for mask 4.
        if (i == 0 || (i & index) != 0) {
            Insets insets = snapshot.getInsets(index);
            this.insetsState.setValue(insets);
            boolean visible = snapshot.isVisible(index);
            this.visibleState.setValue(visible);
        }
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.label).append('(').append(getInsets().left)
                .append(", ").append(getInsets().top).append(", ").append(getInsets().right).append(", ")
                .append(getInsets().bottom).append(')').toString();
    }
}
