/*
 * Builds a LoaderConfig from a Context in one of two ways: through a ContextTask, which also sets
 * mode to 1, or through a ContextRequestLoader with a given LoaderRequest.
 */
package com.walletconnect;

import android.content.Context;

public final class ContextImageLoader extends LoaderConfig {
    public static final FeeCalculator sharedConfig = new FeeCalculator();

    public ContextImageLoader(Context context) {
        super(new ContextTask(0, context));
        this.mode = 1;
    }

    public ContextImageLoader(Context context, LoaderRequest currencyConfig) {
        super(new ContextRequestLoader(context, currencyConfig));
    }
}
