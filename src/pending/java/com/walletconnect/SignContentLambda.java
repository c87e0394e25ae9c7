package com.walletconnect;

import com.telrivio.wallet.managers.connect.WCContent;
import kotlin.Unit;

/**
 * Two-argument callback that redraws the sign request dialog with the captured request, callbacks
 * and action.
 */
public final class SignContentLambda extends LambdaBase implements Func2 {
    public final WCContent.Sign sign;
    public final Func1 firstCallback;
    public final Func1 secondCallback;
    public final Func0 action;
    public final int changed;

    public SignContentLambda(WCContent.Sign sign, Func1 firstCallback, Func1 secondCallback, Func0 action, int changed) {
        super(2);
        this.sign = sign;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before they are updated.
        WalletConnectUi.SignRequestDialog(this.sign, this.firstCallback, this.secondCallback, this.action, composer,
                ChangedFlagsUtils.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
