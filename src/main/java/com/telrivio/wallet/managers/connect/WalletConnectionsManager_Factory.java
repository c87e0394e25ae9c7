/*
 * Creates WalletConnectionsManager objects from six providers: the connections store, wallet
 * manager, preferences, blockchain manager, Android Application and WCVerifyContextRepository.
 * Each get() reads every provider once, casts the values, and forwards them to newInstance, which
 * builds a new manager per call. create() only wraps the constructor.
 */
package com.telrivio.wallet.managers.connect;

import android.app.Application;

import com.telrivio.wallet.data.repository.WCVerifyContextRepository;
import com.walletconnect.WalletPreferences;
import com.walletconnect.BlockchainManager;
import com.walletconnect.WalletManager;
import javax.inject.Provider;

public final class WalletConnectionsManager_Factory implements Provider {
    private final Provider applicationProvider;
    private final Provider blockchainManagerProvider;
    private final Provider preferencesManagerProvider;
    private final Provider walletConnectionsStoreProvider;
    private final Provider walletManagerProvider;
    private final Provider wcContextRepopsitoryProvider;

    /**
     * The order is store, wallet manager, preferences, blockchain manager, application,
     * verify-context repository, which matches newInstance and the manager constructor.
     */
    public WalletConnectionsManager_Factory(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26) {
        this.walletConnectionsStoreProvider = provider2;
        this.walletManagerProvider = provider22;
        this.preferencesManagerProvider = provider23;
        this.blockchainManagerProvider = provider24;
        this.applicationProvider = provider25;
        this.wcContextRepopsitoryProvider = provider26;
    }

    public static WalletConnectionsManager_Factory create(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26) {
        return new WalletConnectionsManager_Factory(provider2, provider22, provider23, provider24, provider25, provider26);
    }

    /**
     * Usable without providers when the caller already holds all six dependencies, as get() does.
     */
    public static WalletConnectionsManager newInstance(WalletConnectionsStore walletConnectionsStore, WalletManager walletManager, WalletPreferences walletPreferences, BlockchainManager blockchainManager, Application application, WCVerifyContextRepository wCVerifyContextRepository) {
        return new WalletConnectionsManager(walletConnectionsStore, walletManager, walletPreferences, blockchainManager, application, wCVerifyContextRepository);
    }

    @Override // com.walletconnect.Provider
    public WalletConnectionsManager get() {
        // preferencesManagerProvider must yield a WalletPreferences and
        // wcContextRepopsitoryProvider a WCVerifyContextRepository; any other type throws
        // ClassCastException at the matching cast.
        return newInstance((WalletConnectionsStore) this.walletConnectionsStoreProvider.get(), (WalletManager) this.walletManagerProvider.get(), (WalletPreferences) this.preferencesManagerProvider.get(), (BlockchainManager) this.blockchainManagerProvider.get(), (Application) this.applicationProvider.get(), (WCVerifyContextRepository) this.wcContextRepopsitoryProvider.get());
    }
}
