/*
 * Callback for an action mode's start and for clicks on its menu items.
 */
package com.walletconnect;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(MenuHost menu, MenuItem menuItem);

    void onActionModeStarted(MenuHost menu);
}
