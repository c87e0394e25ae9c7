/*
 * Ties a MenuModel to the dialog that shows it and to the ListMenuController that supplies its
 * rows. A dialog click runs the chosen item, and dismissal tells the controller to close the whole
 * menu. Closing the root menu, or all menus, dismisses the dialog. The dialog and menuPresenter
 * fields must be set before the dialog delivers clicks, keys or dismissal, because those paths
 * dereference them without checks.
 */
package com.walletconnect;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public MenuAlertDialog dialog;
    public final MenuModel menuBuilder;
    public ListMenuController menuPresenter;

    public DialogMenuListener(MenuModel menu) {
        this.menuBuilder = menu;
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closeAll) {
        // Closing a nested menu alone leaves the dialog open. The dialog may still be null here,
        // so it is checked.
        if (closeAll || menu == this.menuBuilder) {
            BaseCompatDialog currentDialog = this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MenuEntry item;
        ListMenuController presenter = this.menuPresenter;
        // The controller's adapter is created on the first click if it has none yet, so that the
        // clicked position can be mapped to an entry.
        if (presenter.adapter == null) {
            presenter.adapter = new MenuItemsAdapter(presenter);
        }
        item = presenter.adapter.getItem(i);
        this.menuBuilder.performItemAction(item, null, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.menuPresenter.onCloseMenu(this.menuBuilder, true);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        KeyEvent.DispatcherState keyDispatcherState;
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState2;
        MenuModel menu = this.menuBuilder;
        // Only the menu (82) and back (4) keys are tracked; everything else goes to the menu shortcuts
        if (i != 82 && i != 4) {
            return menu.performShortcut(i, keyEvent, 0);
        }
        // Action 0 is key down. The first press is tracked through the decor view so that the
        // matching release can be recognized.
        if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null && (decorView = window.getDecorView()) != null && (keyDispatcherState2 = decorView.getKeyDispatcherState()) != null) {
                keyDispatcherState2.startTracking(keyEvent, this);
                return true;
            }
        } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
            // Action 1 is key up. A release that is not canceled and was tracked closes every menu
            // and dismisses the dialog.
            Window window2 = this.dialog.getWindow();
            if (window2 != null && (decorView = window2.getDecorView()) != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null && keyDispatcherState.isTracking(keyEvent)) {
                menu.close(true);
                dialogInterface.dismiss();
                return true;
            }
        }
        // Presses and releases that could not be tracked fall through to the shortcut lookup.
        return menu.performShortcut(i, keyEvent, 0);
    }
}
