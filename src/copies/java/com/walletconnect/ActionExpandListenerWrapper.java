/*
 * Forwards a menu item's action-view expand and collapse callbacks to a delegate listener. Each
 * raw MenuItem first goes through the owning MenuWrapperBase's wrapMenuItem, so the delegate sees
 * the wrapper's item type. The delegate's boolean comes back unchanged, so it alone decides
 * whether the expand or collapse proceeds.
 */
package com.walletconnect;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener delegate;
    public final MenuWrapperBase wrapper;

    public ActionExpandListenerWrapper(MenuWrapperBase menuWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.wrapper = menuWrapper;
        this.delegate = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.delegate.onMenuItemActionCollapse(this.wrapper.wrapMenuItem(menuItem));
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.delegate.onMenuItemActionExpand(this.wrapper.wrapMenuItem(menuItem));
    }
}
