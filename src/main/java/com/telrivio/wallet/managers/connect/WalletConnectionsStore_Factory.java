/*
 * Supplies new WalletConnectionsStore objects, which need no dependencies. create() always returns
 * one shared factory held in InstanceHolder, while get() and newInstance build a fresh store on
 * every call.
 */
package com.telrivio.wallet.managers.connect;

import javax.inject.Provider;

public final class WalletConnectionsStore_Factory implements Provider {

    public static final class InstanceHolder {
        /**
         * Built once, when the JVM first initializes InstanceHolder.
         */
        private static final WalletConnectionsStore_Factory INSTANCE = new WalletConnectionsStore_Factory();

        public static WalletConnectionsStore_Factory instance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }

    @Override // com.walletconnect.Provider
    public WalletConnectionsStore get() {
        return newInstance();
    }

    public static WalletConnectionsStore_Factory create() {
        return InstanceHolder.instance();
    }

    public static WalletConnectionsStore newInstance() {
        return new WalletConnectionsStore();
    }
}
