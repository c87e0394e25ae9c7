/*
 * Click handler for the wallets settings screen. Action 0 navigates forward, and any other action
 * pops the back stack. invoke forwards every action to onClick and returns Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsWalletsAction extends LambdaBase implements Function0 {
    /**
     * Only 0 has its own behaviour; every other value, negative ones included, takes the back
     * action.
     */
    public final int action;
    public final SettingsWalletsFragment fragment;

    public SettingsWalletsAction(SettingsWalletsFragment settingsWalletsFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = settingsWalletsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call onClick, so the choice is made in onClick alone.
        switch (this.action) {
            case 0:
                onClick();
                return unit;
            default:
                onClick();
                return unit;
        }
    }

    public final void onClick() {
        int i = this.action;
        SettingsWalletsFragment settingsWalletsFragment = this.fragment;
        switch (i) {
            case 0: {
                int init = SettingsWalletsFragment.INITIAL_INDEX;
                settingsWalletsFragment.getClass();
                // Goes through safe navigation (l8e.j), not a direct navigate call, using
                // WalletDirections(true, false).
                l8e.j(rge.s(settingsWalletsFragment), new WalletDirections(true, false));
                return;
            }
            default: {
                // Pops the top destination of the fragment's navigation stack; the fragment itself
                // starts nothing new.
                rge.s(settingsWalletsFragment).popBackStack();
                return;
            }
        }
    }
}
