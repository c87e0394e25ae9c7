/*
 * Config subtype that passes a group, its items and the fixed value 10 to its parent, then stores
 * enabled, width and height.
 */
package com.walletconnect;

public final class ChannelSampler extends Config {
    public final boolean enabled;
    public final int width;

    public ChannelSampler(SourceGroup group, SourceItem[] items, boolean enabled, int width, int height) {
        super(group, items, 10);
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    public final int height;
}
