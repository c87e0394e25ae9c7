/*
 * A stateless singleton that forwards each call unchanged to the ViewStructure method of the same
 * purpose and returns that method's result.
 */
package com.walletconnect;

import android.view.ViewStructure;

import org.jetbrains.annotations.NotNull;

public final class ViewStructureHelper {
    public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

    public final int addChildCount(@NotNull ViewStructure viewStructure, int count) {
        // ViewStructure.addChildCount returns the index of the first child slot it adds, which
        // newChild then takes.
        return viewStructure.addChildCount(count);
    }

    public final ViewStructure newChild(@NotNull ViewStructure viewStructure, int index) {
        return viewStructure.newChild(index);
    }

    public final void setDimens(@NotNull ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        // The arguments keep the ViewStructure order: left, top, scroll offsets, then width and
        // height.
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public final void setIds(@NotNull ViewStructure viewStructure, int id, String packageName, String typeName, String entryName) {
        // The resource id goes with its package, type and entry names, which may be null when no
        // resource name is known.
        viewStructure.setId(id, packageName, typeName, entryName);
    }
}
