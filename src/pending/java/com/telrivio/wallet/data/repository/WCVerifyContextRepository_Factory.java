package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.database.dao.WCVerifyContextDao;
import com.walletconnect.sa9;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WCVerifyContextRepository_Factory implements sa9 {
  private final sa9 daoProvider;

  public WCVerifyContextRepository_Factory(sa9 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WCVerifyContextRepository get() {
    // A new WCVerifyContextRepository is built on every call. The provider must yield a
    // WCVerifyContextDao, or the cast throws.
    return newInstance((WCVerifyContextDao) daoProvider.get());
  }

  public static WCVerifyContextRepository_Factory create(
      sa9 daoProvider) {
    return new WCVerifyContextRepository_Factory(daoProvider);
  }

  public static WCVerifyContextRepository newInstance(WCVerifyContextDao dao) {
    return new WCVerifyContextRepository(dao);
  }
}
