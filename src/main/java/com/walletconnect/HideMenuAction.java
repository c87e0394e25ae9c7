/*
 * Stateless MainAction with one shared instance. Any two HideMenuAction objects are equal, the
 * hash is a fixed constant and the text form is HideMenu.
 */
package com.walletconnect;

public final class HideMenuAction implements MainAction {
    public static final HideMenuAction instance = new HideMenuAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HideMenuAction) && ((HideMenuAction) obj) != null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -37573501;
    }

    @Override
    public final String toString() {
        return "HideMenu";
    }
}
