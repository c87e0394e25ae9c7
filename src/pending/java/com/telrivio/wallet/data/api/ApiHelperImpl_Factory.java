package com.telrivio.wallet.data.api;

import com.walletconnect.sa9;

public final class ApiHelperImpl_Factory implements sa9<ApiHelperImpl> {
  private final sa9<BackendApiService> backendApiServiceProvider;

  public ApiHelperImpl_Factory(sa9<BackendApiService> backendApiServiceProvider) {
    this.backendApiServiceProvider = backendApiServiceProvider;
  }

  @Override
  public ApiHelperImpl get() {
    // Each call builds a new ApiHelperImpl from a fresh get() on the provider. No instance is
    // cached here.
    return newInstance(backendApiServiceProvider.get());
  }

  public static ApiHelperImpl_Factory create(
      sa9<BackendApiService> backendApiServiceProvider) {
    return new ApiHelperImpl_Factory(backendApiServiceProvider);
  }

  public static ApiHelperImpl newInstance(BackendApiService backendApiService) {
    return new ApiHelperImpl(backendApiService);
  }
}
