/*
 * Menu event carrying whether the menu is shown; equality compares only that flag, and hashCode
 * uses 1231/1237, matching Boolean.hashCode.
 */
package com.walletconnect;

public final class ShowMenu implements MenuEvent {
    public final boolean isShow;

    public ShowMenu(boolean z) {
        this.isShow = z;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShowMenu) && this.isShow == ((ShowMenu) obj).isShow);
    }

    public final int hashCode() {
        return this.isShow ? 1231 : 1237;
    }

    public final String toString() {
        return "ShowMenu(isShow=" + this.isShow + ")";
    }
}
