/*
 * Provider that builds an EnsAddressRepository from an EnsAddressDao. create wraps the DAO
 * provider, get resolves and casts it, and newInstance calls the constructor directly.
 */
package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.database.dao.EnsAddressDao;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnsAddressRepository_Factory implements Provider {
  private final Provider daoProvider;

  public EnsAddressRepository_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public EnsAddressRepository get() {
    // A fresh repository is built on each call around whatever DAO the provider returns.
    return newInstance((EnsAddressDao) daoProvider.get());
  }

  public static EnsAddressRepository_Factory create(Provider daoProvider) {
    return new EnsAddressRepository_Factory(daoProvider);
  }

  public static EnsAddressRepository newInstance(EnsAddressDao dao) {
    return new EnsAddressRepository(dao);
  }
}
