package com.telrivio.wallet.managers.connect;

import com.walletconnect.a52;
import com.walletconnect.gzc;
import com.walletconnect.sa9;

/**
 * Builds a WCSignRepositoryImpl from three providers.
 */
public final class WCSignRepositoryImpl_Factory implements sa9 {
    private final sa9 coinManagerProvider;
    private final sa9 walletConnectionsManagerProvider;
    private final sa9 walletManagerProvider;

    /**
     * The arguments come in the order wallet, connections, coin, which differs from the connect
     * factory.
     */
    public WCSignRepositoryImpl_Factory(sa9 provider2, sa9 provider22, sa9 provider23) {
        this.walletManagerProvider = provider2;
        this.walletConnectionsManagerProvider = provider22;
        this.coinManagerProvider = provider23;
    }

    public static WCSignRepositoryImpl_Factory create(sa9 provider2, sa9 provider22, sa9 provider23) {
        return new WCSignRepositoryImpl_Factory(provider2, provider22, provider23);
    }

    public static WCSignRepositoryImpl newInstance(gzc walletManager, WalletConnectionsManager walletConnectionsManager, a52 coinManager) {
        return new WCSignRepositoryImpl(walletManager, walletConnectionsManager, coinManager);
    }

    @Override // com.walletconnect.sa9
    public WCSignRepositoryImpl get() {
        return newInstance((gzc) this.walletManagerProvider.get(), (WalletConnectionsManager) this.walletConnectionsManagerProvider.get(), (a52) this.coinManagerProvider.get());
    }
}
