/*
 * Stateless singleton action that reduces ConfirmBackupState through UiHelpers.updateToggleState.
 * Every instance equals it, its hash code is a fixed constant, and it prints as Hide.
 */
package com.walletconnect;

public final class HideAction implements DataSourceHandle {
    public static final HideAction INSTANCE = new HideAction();

    @Override // com.walletconnect.DataSourceHandle
    public final ConfirmBackupState reduce(ConfirmBackupState toggleState) {
        return UiHelpers.updateToggleState(this, toggleState);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no fields, so the type alone decides equality.
        return (obj instanceof HideAction) && true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -732785122;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Hide";
    }
}
