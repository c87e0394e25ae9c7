package com.walletconnect;

public final class DispatchFunction2 extends LambdaBase implements NoArgFunction {
    public final int variant;
    public final NoArgFunction delegate;

    public DispatchFunction2(int i, NoArgFunction function) {
        super(0);
        this.variant = i;
        this.delegate = function;
    }

    @Override
    public final Object invoke() {
        NoArgFunction function = this.delegate;
        // Variant 0 runs delegate for its effect and returns TRUE. Any other variant expects a
        // Number and clamps it to 0..1, so 1.7 becomes 1.0 and -0.2 becomes 0.0.
        switch (this.variant) {
            case 0:
                function.invoke();
                return Boolean.TRUE;
            default:
                return RangeUtils.coerceIn(((Number) function.invoke()).floatValue(), 0.0f, 1.0f);
        }
    }
}
