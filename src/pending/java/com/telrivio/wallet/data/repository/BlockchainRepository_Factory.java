package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.api.ApiHelper;
import com.walletconnect.sa9;

/**
 * Each get() builds a new BlockchainRepository from the provider's current ApiHelper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockchainRepository_Factory implements sa9 {
  private final sa9 apiHelperProvider;

  public BlockchainRepository_Factory(sa9 apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BlockchainRepository get() {
    // A provider that yields anything but an ApiHelper fails here with ClassCastException.
    return newInstance((ApiHelper) apiHelperProvider.get());
  }

  public static BlockchainRepository_Factory create(sa9 apiHelperProvider) {
    return new BlockchainRepository_Factory(apiHelperProvider);
  }

  public static BlockchainRepository newInstance(ApiHelper apiHelper) {
    return new BlockchainRepository(apiHelper);
  }
}
