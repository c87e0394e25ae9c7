/*
 * Produces a value from a HashValue on each call to invoke, with kind choosing how the stored
 * value is used. It is wrapped as an item source, invoked as a factory, reboxed as a Boolean, or
 * copied into a new LongValue.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueProvider extends LambdaBase implements Function0 {
    public final int kind;
    public final HashValue lazyValue;

    public LazyValueProvider(HashValue hashValue, int i) {
        super(0);
        this.kind = i;
        this.lazyValue = hashValue;
    }

    @Override
    public final Object invoke() {
        HashValue hashValue = this.lazyValue;
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 and 1 expect a Function1 and wrap it in an ItemSource or a
                // MappedItemSource respectively.
                return new ItemSource((Function1) hashValue.getValue());
            case 1:
                return new MappedItemSource((Function1) hashValue.getValue());
            case 2:
                // The stored Function0 runs on every invoke, so its result is produced anew each
                // time.
                return (LazyItemProvider) ((Function0) hashValue.getValue()).invoke();
            case 3:
                return Boolean.valueOf(((Boolean) hashValue.getValue()).booleanValue());
            // Kind 4, and every kind above 3 or below 0, takes the same path: it returns a new
            // LongValue holding the stored LongValue's value.
            case 4:
                switch (i) {
                    case 4:
                        return new LongValue(((LongValue) hashValue.getValue()).value);
                    default: {
                        SharedConfig sharedConfig = SharedConfigs.DEFAULT;
                        return new LongValue(((LongValue) hashValue.getValue()).value);
                    }
                }
            default:
                switch (i) {
                    case 4:
                        return new LongValue(((LongValue) hashValue.getValue()).value);
                    default: {
                        SharedConfig sharedConfig = SharedConfigs.DEFAULT;
                        return new LongValue(((LongValue) hashValue.getValue()).value);
                    }
                }
        }
    }
}
