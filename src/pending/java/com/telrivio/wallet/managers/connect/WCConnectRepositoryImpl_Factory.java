package com.telrivio.wallet.managers.connect;

import com.walletconnect.a52;
import com.walletconnect.gzc;
import com.walletconnect.sa9;

/**
 * Builds a WCConnectRepositoryImpl from three providers.
 */
public final class WCConnectRepositoryImpl_Factory implements sa9 {
    private final sa9 coinManagerProvider;
    private final sa9 walletConnectionsManagerProvider;
    private final sa9 walletManagerProvider;

    /**
     * The arguments come in the order coin, wallet, connections, which differs from the sign and
     * transaction factories.
     */
    public WCConnectRepositoryImpl_Factory(sa9 provider2, sa9 provider22, sa9 provider23) {
        this.coinManagerProvider = provider2;
        this.walletManagerProvider = provider22;
        this.walletConnectionsManagerProvider = provider23;
    }

    public static WCConnectRepositoryImpl_Factory create(sa9 provider2, sa9 provider22, sa9 provider23) {
        return new WCConnectRepositoryImpl_Factory(provider2, provider22, provider23);
    }

    public static WCConnectRepositoryImpl newInstance(a52 coinManager, gzc walletManager, WalletConnectionsManager walletConnectionsManager) {
        return new WCConnectRepositoryImpl(coinManager, walletManager, walletConnectionsManager);
    }

    @Override // com.walletconnect.sa9
    public WCConnectRepositoryImpl get() {
        return newInstance((a52) this.coinManagerProvider.get(), (gzc) this.walletManagerProvider.get(), (WalletConnectionsManager) this.walletConnectionsManagerProvider.get());
    }
}
