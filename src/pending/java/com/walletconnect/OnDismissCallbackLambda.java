package com.walletconnect;

/**
 * Passes the single DismissEvent instance to the callback and returns Unit.
 */
public final class OnDismissCallbackLambda extends LambdaBase implements NoArgFunction {
    public final SingleArgFunction callback;

    public OnDismissCallbackLambda(SingleArgFunction callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(DismissEvent.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
