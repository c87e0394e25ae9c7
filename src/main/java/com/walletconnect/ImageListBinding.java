/*
 * Pairs an ImageView and a RecyclerView supplied by the caller as a FragmentBinding, storing both
 * without checks.
 */
package com.walletconnect;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding implements FragmentBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageListBinding(ImageView imageView, RecyclerView recyclerView) {
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
