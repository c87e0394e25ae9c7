/*
 * Creates an asynchronous Handler whose messages are not held back by synchronization barriers.
 */
package com.walletconnect;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
