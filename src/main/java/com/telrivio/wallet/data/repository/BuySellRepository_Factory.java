/*
 * Provider that builds a BuySellRepository from an ApiHelper. create stores the ApiHelper
 * provider, get resolves and casts it on each call, and newInstance calls the constructor
 * directly.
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
public final class BuySellRepository_Factory implements Provider {
  private final Provider apiHelperProvider;

  public BuySellRepository_Factory(Provider apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BuySellRepository get() {
    // Every get resolves the ApiHelper provider again and returns a new repository.
    return newInstance((ApiHelper) apiHelperProvider.get());
  }

  public static BuySellRepository_Factory create(Provider apiHelperProvider) {
    return new BuySellRepository_Factory(apiHelperProvider);
  }

  public static BuySellRepository newInstance(ApiHelper apiHelper) {
    return new BuySellRepository(apiHelper);
  }
}
