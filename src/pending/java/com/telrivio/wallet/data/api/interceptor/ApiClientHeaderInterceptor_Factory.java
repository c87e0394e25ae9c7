package com.telrivio.wallet.data.api.interceptor;

import com.walletconnect.c39;
import com.walletconnect.sa9;

public final class ApiClientHeaderInterceptor_Factory implements sa9<ApiClientHeaderInterceptor> {
  private final sa9<c39> preferencesManagerProvider;

  public ApiClientHeaderInterceptor_Factory(
      sa9<c39> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ApiClientHeaderInterceptor get() {
    // Every get() resolves the preferences manager again and returns a new interceptor. Nothing is
    // kept between calls.
    return newInstance(preferencesManagerProvider.get());
  }

  public static ApiClientHeaderInterceptor_Factory create(
      sa9<c39> preferencesManagerProvider) {
    return new ApiClientHeaderInterceptor_Factory(preferencesManagerProvider);
  }

  /**
   * Callers that already hold a c39 can use this directly and skip the provider.
   */
  public static ApiClientHeaderInterceptor newInstance(c39 preferencesManager) {
    return new ApiClientHeaderInterceptor(preferencesManager);
  }
}
