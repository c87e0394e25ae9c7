/*
 * A no-argument function that does nothing and returns Unit; INSTANCE is one shared object, so
 * callers don't need new ones.
 */
package com.telrivio.wallet.ui.main.chat.image_view;

import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyLambda extends LambdaBase implements Function0 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
