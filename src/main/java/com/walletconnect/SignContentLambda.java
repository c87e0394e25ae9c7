/*
 * Two-argument function that renders the sign request dialog for a stored Sign content. It passes
 * along the two stored callbacks, the action, the Composer it receives and a flags value derived
 * from the stored changed bits.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import com.telrivio.wallet.managers.connect.WCContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignContentLambda extends LambdaBase implements Function2 {
    public final WCContent.Sign sign;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final int changed;

    public SignContentLambda(WCContent.Sign sign, Function1 firstCallback, Function1 secondCallback, Function0 action, int changed) {
        // Passes 2, matching the two arguments that invoke takes.
        super(2);
        this.sign = sign;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed value is ORed with 1 before ChangedFlagsUtils.update receives it, so
        // a stored 0 becomes 1 and a stored 4 becomes 5.
        WalletConnectUi.SignRequestDialog(this.sign, this.firstCallback, this.secondCallback, this.action, composer,
                ChangedFlagsUtils.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
