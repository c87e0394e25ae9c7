/*
 * Callback that, when invoked, sets the given MutableState to the connect flow's MAIN page and
 * returns Unit; any Compose reader of that state then recomposes.
 */
package com.walletconnect;

import androidx.compose.runtime.MutableState;
import com.telrivio.wallet.managers.connect.WCContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetToMainPage extends LambdaBase implements Function0 {
    public final MutableState state;

    public ResetToMainPage(MutableState cameraOption) {
        super(0);
        this.state = cameraOption;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(WCContent.Connect.Page.MAIN);
        return Unit.INSTANCE;
    }
}
