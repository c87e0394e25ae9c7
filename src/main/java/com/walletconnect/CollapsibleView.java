package com.walletconnect;

/**
 * A view told when the action view holding it is expanded or collapsed.
 */
public interface CollapsibleView {
    void onExpanded();

    void onCollapsed();
}
