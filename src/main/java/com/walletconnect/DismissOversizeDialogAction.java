/*
 * A stateless UI action with one shared instance. Every instance of this class equals every other
 * one and has a fixed hash code and a fixed text form.
 */
package com.walletconnect;

public final class DismissOversizeDialogAction implements UiAction {
    public static final DismissOversizeDialogAction INSTANCE = new DismissOversizeDialogAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DismissOversizeDialogAction) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1777638875;
    }

    @Override
    public final String toString() {
        return "DismissOversizeDialog";
    }
}
