package com.walletconnect;

/** A change of the backup check's state with its own reduce (HideAction, ShowAction): bn8's a. */
public interface DataSourceHandle extends ConfirmBackupEvent {
    ConfirmBackupState reduce(ConfirmBackupState state);

    @Override
    default ConfirmBackupState a(ConfirmBackupState viewState) {
        return reduce(viewState);
    }
}
