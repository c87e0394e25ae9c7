/*
 * A zero-argument Kotlin lambda that turns the captured personalization state into an intent for
 * the onAction callback. Which intent it sends is fixed by the constructor: the state-first
 * constructor sets kind 0, and the function-first one sets kind 1. invoke always delegates to
 * performAction and returns Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalization;
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationIntent;
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletPersonalizationAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Function1 $onAction;
    public final WalletPersonalizationState $state;

    public WalletPersonalizationAction(WalletPersonalizationState walletPersonalizationState, Function1 function1) {
        super(0);
        this.kind = 0;
        this.$state = walletPersonalizationState;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public WalletPersonalizationAction(Function1 function1, WalletPersonalizationState walletPersonalizationState) {
        super(0);
        this.kind = 1;
        this.$onAction = function1;
        this.$state = walletPersonalizationState;
    }

    // Kind 0 toggles input mode, any other kind saves the changes
    public final void performAction() {
        switch (this.kind) {
            case 0:
                // Sends the opposite of the current input flag: EnableInputIntent when isInput is
                // false, DisableInputIntent otherwise.
                this.$onAction.invoke(!this.$state.isInput() ? EnableInputIntent.INSTANCE : DisableInputIntent.INSTANCE);
                return;
            default:
                // The id, title and background are read from the state when the action runs, not
                // when the lambda is built.
                this.$onAction.invoke(new WalletPersonalizationIntent.SaveChanges(new WalletPersonalization(this.$state.getWalletId(), this.$state.getWalletTitle(), this.$state.getWalletBackground())));
                return;
        }
    }
}
