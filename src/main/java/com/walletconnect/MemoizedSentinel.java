package com.walletconnect;

/**
 * Stands in MemoizedSupplier's delegate once the value is computed; it is never asked for a value.
 */
public final class MemoizedSentinel implements ValueSource2 {
    public static final MemoizedSentinel INSTANCE = new MemoizedSentinel();

    private MemoizedSentinel() {
    }

    @Override
    public Object provideValue() {
        throw new IllegalStateException();
    }
}
