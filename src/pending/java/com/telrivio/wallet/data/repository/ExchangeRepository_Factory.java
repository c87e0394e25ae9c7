package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.api.ApiHelper;
import com.walletconnect.sa9;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExchangeRepository_Factory implements sa9 {
  private final sa9 apiHelperProvider;

  public ExchangeRepository_Factory(sa9 apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ExchangeRepository get() {
    // A new ExchangeRepository is built on every call. A provider that yields anything but an
    // ApiHelper throws ClassCastException here.
    return newInstance((ApiHelper) apiHelperProvider.get());
  }

  public static ExchangeRepository_Factory create(sa9 apiHelperProvider) {
    return new ExchangeRepository_Factory(apiHelperProvider);
  }

  public static ExchangeRepository newInstance(ApiHelper apiHelper) {
    return new ExchangeRepository(apiHelper);
  }
}
