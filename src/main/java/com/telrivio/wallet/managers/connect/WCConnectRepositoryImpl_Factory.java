/*
 * Builds WCConnectRepositoryImpl instances from three injected providers. get() asks each provider
 * for a value, casts it to CoinManager, WalletManager or WalletConnectionsManager, and passes the
 * three to newInstance. newInstance calls the constructor, so every get() yields a new repository
 * object. create() is a static shortcut for the constructor.
 */
package com.telrivio.wallet.managers.connect;

import com.walletconnect.CoinManager;
import com.walletconnect.WalletManager;
import javax.inject.Provider;

public final class WCConnectRepositoryImpl_Factory implements Provider {
    private final Provider coinManagerProvider;
    private final Provider walletConnectionsManagerProvider;
    private final Provider walletManagerProvider;

    /**
     * Providers are positional and untyped: coin manager first, then wallet manager, then
     * connections manager. A swap shows up as a ClassCastException in get().
     */
    public WCConnectRepositoryImpl_Factory(Provider provider2, Provider provider22, Provider provider23) {
        this.coinManagerProvider = provider2;
        this.walletManagerProvider = provider22;
        this.walletConnectionsManagerProvider = provider23;
    }

    public static WCConnectRepositoryImpl_Factory create(Provider provider2, Provider provider22, Provider provider23) {
        return new WCConnectRepositoryImpl_Factory(provider2, provider22, provider23);
    }

    public static WCConnectRepositoryImpl newInstance(CoinManager coinManager, WalletManager walletManager, WalletConnectionsManager walletConnectionsManager) {
        return new WCConnectRepositoryImpl(coinManager, walletManager, walletConnectionsManager);
    }

    @Override // javax.inject.Provider
    public WCConnectRepositoryImpl get() {
        return newInstance((CoinManager) this.coinManagerProvider.get(), (WalletManager) this.walletManagerProvider.get(), (WalletConnectionsManager) this.walletConnectionsManagerProvider.get());
    }
}
