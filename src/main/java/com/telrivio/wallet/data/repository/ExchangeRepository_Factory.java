/*
 * Provider that builds an ExchangeRepository from an ApiHelper. create stores the ApiHelper
 * provider, get resolves and casts it, and newInstance calls the constructor directly.
 */
package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.api.ApiHelper;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExchangeRepository_Factory implements Provider {
  private final Provider apiHelperProvider;

  public ExchangeRepository_Factory(Provider apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ExchangeRepository get() {
    // Each call builds a new ExchangeRepository, and a provider value that is not an ApiHelper
    // fails the cast.
    return newInstance((ApiHelper) apiHelperProvider.get());
  }

  public static ExchangeRepository_Factory create(Provider apiHelperProvider) {
    return new ExchangeRepository_Factory(apiHelperProvider);
  }

  public static ExchangeRepository newInstance(ApiHelper apiHelper) {
    return new ExchangeRepository(apiHelper);
  }
}
