/*
 * Sets a Compose state to false when a dialog is dismissed, so readers of that state see false
 * after every dismissal, whatever caused it.
 */
package com.walletconnect;

import android.content.DialogInterface;
import androidx.compose.runtime.MutableState;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MutableState state;

    public DialogDismissListener(MutableState cameraOption) {
        this.state = cameraOption;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        this.state.setValue(Boolean.FALSE);
    }
}
