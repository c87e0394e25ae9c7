package com.telrivio.wallet.managers.connect;

import android.app.Application;

import com.telrivio.wallet.data.repository.WCVerifyContextRepository;
import com.walletconnect.c39;
import com.walletconnect.ct0;
import com.walletconnect.gzc;
import com.walletconnect.sa9;

/**
 * Builds a WalletConnectionsManager from six providers.
 */
public final class WalletConnectionsManager_Factory implements sa9 {
    private final sa9 applicationProvider;
    private final sa9 blockchainManagerProvider;
    private final sa9 preferencesManagerProvider;
    private final sa9 walletConnectionsStoreProvider;
    private final sa9 walletManagerProvider;
    private final sa9 wcContextRepopsitoryProvider;

    /**
     * Argument order is store, wallet, preferences, blockchain, application, verify-context
     * repository. Every provider is typed the same, so a wrong order still compiles and fails only
     * at the casts in get().
     */
    public WalletConnectionsManager_Factory(sa9 provider2, sa9 provider22, sa9 provider23, sa9 provider24, sa9 provider25, sa9 provider26) {
        this.walletConnectionsStoreProvider = provider2;
        this.walletManagerProvider = provider22;
        this.preferencesManagerProvider = provider23;
        this.blockchainManagerProvider = provider24;
        this.applicationProvider = provider25;
        this.wcContextRepopsitoryProvider = provider26;
    }

    public static WalletConnectionsManager_Factory create(sa9 provider2, sa9 provider22, sa9 provider23, sa9 provider24, sa9 provider25, sa9 provider26) {
        return new WalletConnectionsManager_Factory(provider2, provider22, provider23, provider24, provider25, provider26);
    }

    public static WalletConnectionsManager newInstance(WalletConnectionsStore walletConnectionsStore, gzc walletManager, c39 walletPreferences, ct0 blockchainManager, Application application, WCVerifyContextRepository wCVerifyContextRepository) {
        return new WalletConnectionsManager(walletConnectionsStore, walletManager, walletPreferences, blockchainManager, application, wCVerifyContextRepository);
    }

    @Override // com.walletconnect.sa9
    public WalletConnectionsManager get() {
        return newInstance((WalletConnectionsStore) this.walletConnectionsStoreProvider.get(), (gzc) this.walletManagerProvider.get(), (c39) this.preferencesManagerProvider.get(), (ct0) this.blockchainManagerProvider.get(), (Application) this.applicationProvider.get(), (WCVerifyContextRepository) this.wcContextRepopsitoryProvider.get());
    }
}
