package com.walletconnect;

import android.content.Context;

import java.util.List;

/**
 * Lists providers and creates one from a Context.
 */
public interface ProviderRegistry2 {
    List getProviders();

    Object createProvider(Context context);
}
