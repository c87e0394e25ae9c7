package com.telrivio.wallet.managers.connect;

import com.telrivio.wallet.data.repository.EnsAddressRepository;
import com.walletconnect.a52;
import com.walletconnect.ct0;
import com.walletconnect.gzc;
import com.walletconnect.sa9;

/**
 * Builds a WalletConnectUIManagerImpl from seven providers.
 */
public final class WalletConnectUIManagerImpl_Factory implements sa9 {
    private final sa9 blockchainManagerProvider;
    private final sa9 coinManagerProvider;
    private final sa9 ensAddressRepositoryProvider;
    private final sa9 walletManagerProvider;
    private final sa9 wcConnectRepositoryProvider;
    private final sa9 wcSignRepositoryProvider;
    private final sa9 wcTransactionRepositoryProvider;

    /**
     * Argument order is connect, sign, transaction, ENS address, blockchain, wallet, coin. Every
     * provider is typed the same, so swapped arguments still compile and fail only at the casts in
     * get().
     */
    public WalletConnectUIManagerImpl_Factory(sa9 provider2, sa9 provider22, sa9 provider23, sa9 provider24, sa9 provider25, sa9 provider26, sa9 provider27) {
        this.wcConnectRepositoryProvider = provider2;
        this.wcSignRepositoryProvider = provider22;
        this.wcTransactionRepositoryProvider = provider23;
        this.ensAddressRepositoryProvider = provider24;
        this.blockchainManagerProvider = provider25;
        this.walletManagerProvider = provider26;
        this.coinManagerProvider = provider27;
    }

    public static WalletConnectUIManagerImpl_Factory create(sa9 provider2, sa9 provider22, sa9 provider23, sa9 provider24, sa9 provider25, sa9 provider26, sa9 provider27) {
        return new WalletConnectUIManagerImpl_Factory(provider2, provider22, provider23, provider24, provider25, provider26, provider27);
    }

    public static WalletConnectUIManagerImpl newInstance(WCConnectRepository wCConnectRepository, WCSignRepository wCSignRepository, WCTransactionRepository wCTransactionRepository, EnsAddressRepository ensAddressRepository, ct0 blockchainManager, gzc walletManager, a52 coinManager) {
        return new WalletConnectUIManagerImpl(wCConnectRepository, wCSignRepository, wCTransactionRepository, ensAddressRepository, blockchainManager, walletManager, coinManager);
    }

    @Override // com.walletconnect.sa9
    public WalletConnectUIManagerImpl get() {
        return newInstance((WCConnectRepository) this.wcConnectRepositoryProvider.get(), (WCSignRepository) this.wcSignRepositoryProvider.get(), (WCTransactionRepository) this.wcTransactionRepositoryProvider.get(), (EnsAddressRepository) this.ensAddressRepositoryProvider.get(), (ct0) this.blockchainManagerProvider.get(), (gzc) this.walletManagerProvider.get(), (a52) this.coinManagerProvider.get());
    }
}
