/*
 * Assembles WalletConnectUIManagerImpl from seven providers: the connect, sign and transaction
 * repositories, the ENS address repository, and the blockchain, wallet and coin managers. On each
 * call, get() resolves every provider again and passes the results, in constructor order, to
 * newInstance. newInstance creates a new manager each time. create() is a static wrapper for the
 * constructor, and newInstance can be called directly when the dependencies are already at hand.
 */
package com.telrivio.wallet.managers.connect;

import com.telrivio.wallet.data.repository.EnsAddressRepository;
import com.walletconnect.CoinManager;
import com.walletconnect.BlockchainManager;
import com.walletconnect.WalletManager;
import javax.inject.Provider;

public final class WalletConnectUIManagerImpl_Factory implements Provider {
    private final Provider blockchainManagerProvider;
    private final Provider coinManagerProvider;
    private final Provider ensAddressRepositoryProvider;
    private final Provider walletManagerProvider;
    private final Provider wcConnectRepositoryProvider;
    private final Provider wcSignRepositoryProvider;
    private final Provider wcTransactionRepositoryProvider;

    /**
     * Arguments are positional, in the same order as newInstance. Because the fields are raw
     * Provider types, a misplaced provider still compiles and is not detected until a cast in
     * get() fails.
     */
    public WalletConnectUIManagerImpl_Factory(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26, Provider provider27) {
        this.wcConnectRepositoryProvider = provider2;
        this.wcSignRepositoryProvider = provider22;
        this.wcTransactionRepositoryProvider = provider23;
        this.ensAddressRepositoryProvider = provider24;
        this.blockchainManagerProvider = provider25;
        this.walletManagerProvider = provider26;
        this.coinManagerProvider = provider27;
    }

    public static WalletConnectUIManagerImpl_Factory create(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26, Provider provider27) {
        return new WalletConnectUIManagerImpl_Factory(provider2, provider22, provider23, provider24, provider25, provider26, provider27);
    }

    public static WalletConnectUIManagerImpl newInstance(WCConnectRepository wCConnectRepository, WCSignRepository wCSignRepository, WCTransactionRepository wCTransactionRepository, EnsAddressRepository ensAddressRepository, BlockchainManager blockchainManager, WalletManager walletManager, CoinManager coinManager) {
        return new WalletConnectUIManagerImpl(wCConnectRepository, wCSignRepository, wCTransactionRepository, ensAddressRepository, blockchainManager, walletManager, coinManager);
    }

    @Override // javax.inject.Provider
    public WalletConnectUIManagerImpl get() {
        // The repositories are requested through their interface types, so whatever
        // implementations the providers return are accepted.
        return newInstance((WCConnectRepository) this.wcConnectRepositoryProvider.get(), (WCSignRepository) this.wcSignRepositoryProvider.get(), (WCTransactionRepository) this.wcTransactionRepositoryProvider.get(), (EnsAddressRepository) this.ensAddressRepositoryProvider.get(), (BlockchainManager) this.blockchainManagerProvider.get(), (WalletManager) this.walletManagerProvider.get(), (CoinManager) this.coinManagerProvider.get());
    }
}
