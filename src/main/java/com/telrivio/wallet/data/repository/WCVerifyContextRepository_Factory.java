/*
 * Provider that builds a WCVerifyContextRepository around a WCVerifyContextDao taken from an
 * injected provider. create stores that provider, get resolves and casts it on each call, and
 * newInstance passes the DAO to the constructor.
 */
package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.database.dao.WCVerifyContextDao;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WCVerifyContextRepository_Factory implements Provider {
  private final Provider daoProvider;

  public WCVerifyContextRepository_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WCVerifyContextRepository get() {
    // The DAO is resolved per call, so the repository shares DAO state only when the provider
    // returns the same DAO instance.
    return newInstance((WCVerifyContextDao) daoProvider.get());
  }

  public static WCVerifyContextRepository_Factory create(
      Provider daoProvider) {
    return new WCVerifyContextRepository_Factory(daoProvider);
  }

  public static WCVerifyContextRepository newInstance(WCVerifyContextDao dao) {
    return new WCVerifyContextRepository(dao);
  }
}
