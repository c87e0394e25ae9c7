/*
 * Dropdown list for menus that reports which menu item the pointer hovers over and maps arrow keys
 * to opening and closing submenus. onHoverEvent turns the pointer position into an adapter item,
 * skipping header rows, and tells the hover listener about an exit and then an enter whenever the
 * item changes. hoveredItem keeps the last reported item between events. onKeyDown uses key codes
 * chosen at construction from the layout direction.
 */
package com.walletconnect;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverMenuListView extends DropDownListBase {
    public MenuHoverListener hoverListener;
    public MenuEntry hoveredItem;
    public final int expandKeyCode;
    public final int collapseKeyCode;

    public HoverMenuListView(Context context, boolean hoverEnabled) {
        super(context, hoverEnabled);
        // In right-to-left layout (direction 1), the left arrow opens a submenu and the right
        // arrow closes it; in left-to-right layout the keys swap.
        if (ConfigurationHelper.getLayoutDirection(context.getResources().getConfiguration()) == 1) {
            expandKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
            collapseKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            expandKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
            collapseKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        // Without a listener, nothing is tracked and hoveredItem keeps its old value; the event
        // still reaches the superclass.
        if (hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount;
            MenuListAdapter menuAdapter;
            // Header views take the first list positions, so the header count is kept to shift
            // list positions back to indices in the wrapped adapter.
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerAdapter.getHeadersCount();
                menuAdapter = (MenuListAdapter) headerAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuListAdapter) adapter;
                headersCount = 0;
            }

            MenuEntry item = null;
            // Action 10 is hover exit; it leaves item null, so the previously hovered item gets an
            // exit callback.
            if (event.getAction() != 10) {
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != -1) {
                    // For example, with 2 headers, list position 5 maps to item 3; positions
                    // outside 0..count-1 leave item null.
                    int itemPosition = position - headersCount;
                    if (itemPosition >= 0 && itemPosition < menuAdapter.getCount()) {
                        item = menuAdapter.getItem(itemPosition);
                    }
                }
            }

            MenuEntry oldItem = hoveredItem;
            // Exit is reported before enter, and only on a change, so moving within one item sends
            // no callbacks.
            if (oldItem != item) {
                MenuModel menu = menuAdapter.menu;
                if (oldItem != null) {
                    hoverListener.onItemHoverExit(menu, oldItem);
                }

                hoveredItem = item;
                if (item != null) {
                    hoverListener.onItemHoverEnter(menu, item);
                }
            }
        }

        return super.onHoverEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedView = (ListMenuItemView) getSelectedView();
        // On the expand key, the selected item is clicked only if it is enabled and has a submenu;
        // the key counts as handled either way.
        if (selectedView != null && keyCode == expandKeyCode) {
            if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
                this.performItemClick(selectedView, this.getSelectedItemPosition(), this.getSelectedItemId());
            }

            return true;
        } else if (selectedView != null && keyCode == collapseKeyCode) {
            // The collapse key clears the selection and closes the menu with false; the adapter is
            // unwrapped from any header wrapper to reach its menu.
            this.setSelection(-1);
            ListAdapter adapter = this.getAdapter();
            Object wrappedAdapter = adapter;
            if (adapter instanceof HeaderViewListAdapter) {
                wrappedAdapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }

            ((MenuListAdapter) wrappedAdapter).menu.close(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setHoverListener(MenuHoverListener listener) {
        hoverListener = listener;
    }
}
