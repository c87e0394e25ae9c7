/*
 * Provider that builds a BlockchainRepository from the ApiHelper of an injected provider. create
 * wraps that provider, get resolves it and casts it to ApiHelper, and newInstance performs the
 * plain constructor call.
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
public final class BlockchainRepository_Factory implements Provider {
  private final Provider apiHelperProvider;

  public BlockchainRepository_Factory(Provider apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BlockchainRepository get() {
    // The raw Provider is cast here, so a provider that yields something other than an ApiHelper
    // fails with ClassCastException.
    return newInstance((ApiHelper) apiHelperProvider.get());
  }

  public static BlockchainRepository_Factory create(Provider apiHelperProvider) {
    return new BlockchainRepository_Factory(apiHelperProvider);
  }

  public static BlockchainRepository newInstance(ApiHelper apiHelper) {
    return new BlockchainRepository(apiHelper);
  }
}
