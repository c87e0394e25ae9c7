package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.api.ApiHelper;
import com.walletconnect.sa9;

/**
 * Each get() builds a new BuySellRepository. The provider must yield an ApiHelper, or the cast
 * throws.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuySellRepository_Factory implements sa9 {
  private final sa9 apiHelperProvider;

  public BuySellRepository_Factory(sa9 apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BuySellRepository get() {
    return newInstance((ApiHelper) apiHelperProvider.get());
  }

  public static BuySellRepository_Factory create(sa9 apiHelperProvider) {
    return new BuySellRepository_Factory(apiHelperProvider);
  }

  public static BuySellRepository newInstance(ApiHelper apiHelper) {
    return new BuySellRepository(apiHelper);
  }
}
