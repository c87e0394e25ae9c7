/*
 * Builds WCSignRepositoryImpl instances from three injected providers. get() fetches and casts one
 * value from each and hands them to newInstance, so every call constructs a new repository.
 * create() only wraps the constructor.
 */
package com.telrivio.wallet.managers.connect;

import com.walletconnect.CoinManager;
import com.walletconnect.WalletManager;
import javax.inject.Provider;

public final class WCSignRepositoryImpl_Factory implements Provider {
    private final Provider coinManagerProvider;
    private final Provider walletConnectionsManagerProvider;
    private final Provider walletManagerProvider;

    /**
     * Unlike the connect repository factory, the order here is wallet manager, connections
     * manager, coin manager; passing providers in another order makes the casts in get() fail.
     */
    public WCSignRepositoryImpl_Factory(Provider provider2, Provider provider22, Provider provider23) {
        this.walletManagerProvider = provider2;
        this.walletConnectionsManagerProvider = provider22;
        this.coinManagerProvider = provider23;
    }

    public static WCSignRepositoryImpl_Factory create(Provider provider2, Provider provider22, Provider provider23) {
        return new WCSignRepositoryImpl_Factory(provider2, provider22, provider23);
    }

    public static WCSignRepositoryImpl newInstance(WalletManager walletManager, WalletConnectionsManager walletConnectionsManager, CoinManager coinManager) {
        return new WCSignRepositoryImpl(walletManager, walletConnectionsManager, coinManager);
    }

    @Override // javax.inject.Provider
    public WCSignRepositoryImpl get() {
        return newInstance((WalletManager) this.walletManagerProvider.get(), (WalletConnectionsManager) this.walletConnectionsManagerProvider.get(), (CoinManager) this.coinManagerProvider.get());
    }
}
