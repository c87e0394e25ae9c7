package com.walletconnect;

public final class ActionInvoker extends BaseLambda implements NoArgFunction {
    public final OneArgFunction $action;

    public ActionInvoker(OneArgFunction action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke(DefaultAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
