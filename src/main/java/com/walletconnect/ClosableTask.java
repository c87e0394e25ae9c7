package com.walletconnect;

/**
 * Adds lifecycle access plus explicit execute and close on top of disposal.
 */
public interface ClosableTask extends Disposable2 {

    TaskLifecycle getLifecycle();

    void close();

    void execute();
}
