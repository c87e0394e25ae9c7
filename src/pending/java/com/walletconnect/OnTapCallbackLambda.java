package com.walletconnect;

/**
 * Passes the single TapEvent instance to the callback and returns Unit.
 */
public final class OnTapCallbackLambda extends LambdaBase implements NoArgFunction {
    public final SingleArgFunction callback;

    public OnTapCallbackLambda(SingleArgFunction callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(TapEvent.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
