/*
 * Shared helper with no state whose one method tells a given RenderNode to destroy its display
 * list data.
 */
package com.walletconnect;

import android.view.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeHelper {

    public final static RenderNodeHelper instance = new RenderNodeHelper();

    public final void destroy(@NotNull RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }
}
