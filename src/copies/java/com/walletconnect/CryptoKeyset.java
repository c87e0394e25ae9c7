/*
 * Picks one of three EngineStrategy implementations for an engine wrapper, once, at construction.
 * decrypt returns whatever the strategy's getInstance gives for the name.
 */
package com.walletconnect;

import java.security.GeneralSecurityException;

public final class CryptoKeyset {
    public static final CryptoKeyset PROVIDER_ENGINE = new CryptoKeyset(new ProviderWrapper(14));
    public static final CryptoKeyset STATE_ENGINE = new CryptoKeyset(new PermissionStateFactory(15));
    public static final CryptoKeyset SELECTOR_ENGINE;
    public final EngineStrategy strategy;

    static {
        new CryptoKeyset(new ProviderWrapper(15));
        new CryptoKeyset(new ServiceWrapper(15));
        new CryptoKeyset(new InstanceWrapper(14));
        new CryptoKeyset(new LookupWrapper(14));
        SELECTOR_ENGINE = new CryptoKeyset(new SelectorWrapper(14));
    }

    public CryptoKeyset(EngineWrapper engineWrapper) {
        // isSupported is tested first, so ValueWrapper wins even when isRestricted also holds.
        // ValueHolder4 is used only when both checks fail.
        this.strategy = PlatformCheck.isSupported() ? new ValueWrapper(engineWrapper)
                : RequireUtils.isRestricted() ? new ApiConfig(engineWrapper) : new ValueHolder4(engineWrapper);
    }

    public final Object decrypt(String str) throws GeneralSecurityException {
        // A GeneralSecurityException from the strategy reaches the caller unchanged.
        return this.strategy.getInstance(str);
    }
}
