/*
 * Singleton handle whose toString is "Show". Every ShowAction compares equal to every other and
 * shares one fixed hash code. reduce passes itself and the current ConfirmBackupState to
 * UiHelpers.updateToggleState and returns the resulting state.
 */
package com.walletconnect;

public final class ShowAction implements DataSourceHandle {
    public static final ShowAction INSTANCE = new ShowAction();

    @Override
    public final String toString() {
        return "Show";
    }

    @Override
    public final int hashCode() {
        return -732458023;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowAction)) return false;
        return true;
    }

    @Override
    public final ConfirmBackupState reduce(ConfirmBackupState toggleState) {
        return UiHelpers.updateToggleState(this, toggleState);
    }
}
