package com.walletconnect;

import android.view.ViewStructure;

/**
 * A simple wrapper around a {@link ViewStructure}.
 */
public final class ViewStructureWrapper {

    public final ViewStructure viewStructure;

    /**
     * Keeps the given structure as is, with no null check.
     */
    public ViewStructureWrapper(ViewStructure viewStructure) {
        this.viewStructure = viewStructure;
    }
}
