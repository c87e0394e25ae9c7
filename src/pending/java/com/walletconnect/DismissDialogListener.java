package com.walletconnect;

import android.content.DialogInterface;

import com.telrivio.wallet.ui.main.settings.crypto_signals.SignalsFragment;
import com.telrivio.wallet.ui.main.settings.notifications.SettingsNotificationsFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                DelegatedProperty[] signalsProperties = SignalsFragment.delegatedProperties;
                dialogInterface.cancel();
                break;
            case 1:
                DelegatedProperty[] notificationProperties = SettingsNotificationsFragment.bindingProperties;
                dialogInterface.cancel();
                break;
            default:
                dialogInterface.cancel();
                break;
        }
    }
}
