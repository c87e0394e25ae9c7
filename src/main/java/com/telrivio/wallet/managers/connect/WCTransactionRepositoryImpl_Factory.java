/*
 * Supplies WCTransactionRepositoryImpl objects. Each get() call pulls a WalletManager, a
 * WalletConnectionsManager and a CoinManager from the stored providers and constructs a new
 * repository through newInstance. create() just calls the constructor.
 */
package com.telrivio.wallet.managers.connect;

import com.walletconnect.CoinManager;
import com.walletconnect.WalletManager;
import javax.inject.Provider;

public final class WCTransactionRepositoryImpl_Factory implements Provider {
    private final Provider coinManagerProvider;
    private final Provider walletConnectionsManagerProvider;
    private final Provider walletManagerProvider;

    /**
     * The expected order is wallet manager, connections manager, coin manager, matching the
     * repository constructor.
     */
    public WCTransactionRepositoryImpl_Factory(Provider provider2, Provider provider22, Provider provider23) {
        this.walletManagerProvider = provider2;
        this.walletConnectionsManagerProvider = provider22;
        this.coinManagerProvider = provider23;
    }

    public static WCTransactionRepositoryImpl_Factory create(Provider provider2, Provider provider22, Provider provider23) {
        return new WCTransactionRepositoryImpl_Factory(provider2, provider22, provider23);
    }

    public static WCTransactionRepositoryImpl newInstance(WalletManager walletManager, WalletConnectionsManager walletConnectionsManager, CoinManager coinManager) {
        return new WCTransactionRepositoryImpl(walletManager, walletConnectionsManager, coinManager);
    }

    @Override // javax.inject.Provider
    public WCTransactionRepositoryImpl get() {
        // Provider types are not checked when the factory is built, so a provider of the wrong
        // type fails at these casts.
        return newInstance((WalletManager) this.walletManagerProvider.get(), (WalletConnectionsManager) this.walletConnectionsManagerProvider.get(), (CoinManager) this.coinManagerProvider.get());
    }
}
