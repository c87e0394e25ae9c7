/*
 * Composable lambda that shows the error dialog again. It calls showErrorDialog with the captured
 * dismiss callback, the captured error and updated change flags.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import com.telrivio.wallet.managers.connect.WCContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorContent extends Lambda implements Function2 {
    public final /* synthetic */ Function0 $onDismiss;
    public final /* synthetic */ WCContent.Error $error;
    public final /* synthetic */ int $$changed;

    public ErrorContent(Function0 function0, WCContent.Error error, int i) {
        super(2);
        this.$onDismiss = function0;
        this.$error = error;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the captured value with bit 0 set, not from the second argument,
        // which is read and dropped.
        int iA = ChangedFlagsUtils.update(this.$$changed | 1);
        Function0 function0 = this.$onDismiss;
        WCContent.Error error = this.$error;
        ErrorComposablesKt.showErrorDialog(function0, error, composer, iA);
        return Unit.INSTANCE;
    }
}
