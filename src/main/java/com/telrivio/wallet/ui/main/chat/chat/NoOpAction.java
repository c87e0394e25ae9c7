/*
 * A single shared action that does nothing and returns Unit, for places where a Function0 is
 * required but no work should happen.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
