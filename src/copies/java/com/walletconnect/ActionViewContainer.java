/*
 * Wraps a view in a FrameLayout so that the CollapsibleView expand and collapse callbacks reach
 * the view's own CollapsibleActionView callbacks. The wrapped view is the container's only child.
 */
package com.walletconnect;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout implements CollapsibleView {
    public final CollapsibleActionView actionView;

    public ActionViewContainer(View view) {
        super(view.getContext());
        // The cast runs before addView, so a view that does not implement CollapsibleActionView
        // fails with ClassCastException and is never attached.
        CollapsibleActionView collapsibleActionView = (CollapsibleActionView) view;
        this.actionView = collapsibleActionView;
        addView(view);
    }

    @Override
    public final void onExpanded() {
        this.actionView.onActionViewExpanded();
    }

    @Override
    public final void onCollapsed() {
        this.actionView.onActionViewCollapsed();
    }
}
