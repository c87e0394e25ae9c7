/*
 * Provider that builds a WalletRepository from a WalletDataDao and a UserDataDao, each supplied by
 * its own provider. create stores both providers, get resolves and casts each one, and newInstance
 * passes them to the constructor with the wallet DAO first.
 */
package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.database.dao.UserDataDao;
import com.telrivio.wallet.data.database.dao.WalletDataDao;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletRepository_Factory implements Provider {
  private final Provider walletDataDaoProvider;

  private final Provider userDataDaoProvider;

  public WalletRepository_Factory(Provider walletDataDaoProvider,
      Provider userDataDaoProvider) {
    this.walletDataDaoProvider = walletDataDaoProvider;
    this.userDataDaoProvider = userDataDaoProvider;
  }

  @Override
  public WalletRepository get() {
    // Both providers are resolved on every call, and a wrong provider type fails here with
    // ClassCastException.
    return newInstance((WalletDataDao) walletDataDaoProvider.get(), (UserDataDao) userDataDaoProvider.get());
  }

  public static WalletRepository_Factory create(Provider walletDataDaoProvider,
      Provider userDataDaoProvider) {
    return new WalletRepository_Factory(walletDataDaoProvider, userDataDaoProvider);
  }

  // The parameter order of newInstance has to match the constructor's order: the wallet DAO first,
  // then the user DAO.
  public static WalletRepository newInstance(WalletDataDao walletDataDao, UserDataDao userDataDao) {
    return new WalletRepository(walletDataDao, userDataDao);
  }
}
