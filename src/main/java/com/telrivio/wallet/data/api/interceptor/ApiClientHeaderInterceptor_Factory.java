/*
 * Supplies ApiClientHeaderInterceptor instances through javax.inject.Provider, each built around a
 * WalletPreferences. The static create wraps a WalletPreferences provider in a new factory. Each
 * call to get pulls a WalletPreferences from that provider and passes it to newInstance, so every
 * get builds a new interceptor.
 */
package com.telrivio.wallet.data.api.interceptor;

import com.walletconnect.WalletPreferences;
import javax.inject.Provider;

public final class ApiClientHeaderInterceptor_Factory implements Provider<ApiClientHeaderInterceptor> {
  private final Provider<WalletPreferences> preferencesManagerProvider;

  public ApiClientHeaderInterceptor_Factory(
      Provider<WalletPreferences> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ApiClientHeaderInterceptor get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static ApiClientHeaderInterceptor_Factory create(
      Provider<WalletPreferences> preferencesManagerProvider) {
    return new ApiClientHeaderInterceptor_Factory(preferencesManagerProvider);
  }

  /**
   * Callers that already hold a WalletPreferences can use this directly and skip the provider.
   */
  public static ApiClientHeaderInterceptor newInstance(WalletPreferences preferencesManager) {
    return new ApiClientHeaderInterceptor(preferencesManager);
  }
}
