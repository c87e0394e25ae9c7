/*
 * Stateless singleton action that is reduced into DialogsState through
 * ComposeUtils.reduceDialogsState. All instances are equal and share a fixed hash code, and the
 * action prints as ConfirmDeleteChat.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState;

public final class ConfirmDeleteChatAction implements ExtendedMarker2 {
    public static final ConfirmDeleteChatAction INSTANCE = new ConfirmDeleteChatAction();

    @Override // com.walletconnect.ExtendedMarker2
    public final DialogsState reduce(DialogsState dialogsState) {
        return ComposeUtils.reduceDialogsState(this, dialogsState);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no fields, so the type alone decides equality.
        return (obj instanceof ConfirmDeleteChatAction) && true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1546747947;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConfirmDeleteChat";
    }
}
