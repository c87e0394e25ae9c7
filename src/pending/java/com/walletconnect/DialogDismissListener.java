package com.walletconnect;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CameraOption state;

    public DialogDismissListener(CameraOption cameraOption) {
        this.state = cameraOption;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // Any dismissal, however triggered, resets the camera-option state to false.
        this.state.setValue(Boolean.FALSE);
    }
}
