/*
 * Abstract hook that handles a request through a chain and reports its name.
 */
package com.walletconnect;

public abstract class RequestInterceptor {
    public abstract StateRecorder intercept(Request request, Chain chain);

    public abstract String getName();
}
