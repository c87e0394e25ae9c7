package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.database.dao.EnsAddressDao;
import com.walletconnect.sa9;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnsAddressRepository_Factory implements sa9 {
  private final sa9 daoProvider;

  public EnsAddressRepository_Factory(sa9 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public EnsAddressRepository get() {
    // A new EnsAddressRepository is built on every call. A provider that yields anything but an
    // EnsAddressDao throws ClassCastException here.
    return newInstance((EnsAddressDao) daoProvider.get());
  }

  public static EnsAddressRepository_Factory create(sa9 daoProvider) {
    return new EnsAddressRepository_Factory(daoProvider);
  }

  public static EnsAddressRepository newInstance(EnsAddressDao dao) {
    return new EnsAddressRepository(dao);
  }
}
