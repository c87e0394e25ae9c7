package com.walletconnect;

public final class MemoizedSupplier implements ValueSource2 {
    public volatile ValueSource2 delegate;

    /** When {@code delegate} is evaluated, this holds the result. */
    public Object value;


    public MemoizedSupplier(ValueSource2 delegate)
    {
        this.delegate = delegate;
    }
    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == MemoizedSentinel.INSTANCE) {
            obj = "<supplier that returned " + this.value + '>';
        }
        return "Suppliers.memoize(" + obj + ')';
    }

    /**
     * Returns the cached value. On the first call, it retrieves the value from the delegate
     * and caches it. On subsequent calls, it returns the cached value.
     *
     * @return the cached value
     */
    @Override
    public final Object provideValue() {
        MemoizedSentinel symbol;

        if (this.delegate != (symbol = MemoizedSentinel.INSTANCE)) {
            synchronized (this) {
                if (this.delegate != symbol) {
                    Object result = ((ValueSource2) this.delegate).provideValue();
                    this.value = result;
                    this.delegate = symbol;
                    return result;
                }
            }
        }
        // 如果值已经被缓存（或 delegate 已被置为 symbol），
        // 则返回已缓存的值。
        return this.value;
    }
}
