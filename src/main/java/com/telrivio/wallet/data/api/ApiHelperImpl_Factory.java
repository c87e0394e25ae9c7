/*
 * Supplies ApiHelperImpl instances through javax.inject.Provider. The static create wraps a
 * BackendApiService provider in a factory. On each call, get takes a service from that provider
 * and hands it to newInstance, which runs the ApiHelperImpl constructor.
 */
package com.telrivio.wallet.data.api;

import javax.inject.Provider;

public final class ApiHelperImpl_Factory implements Provider<ApiHelperImpl> {
  private final Provider<BackendApiService> backendApiServiceProvider;

  public ApiHelperImpl_Factory(Provider<BackendApiService> backendApiServiceProvider) {
    this.backendApiServiceProvider = backendApiServiceProvider;
  }

  @Override
  public ApiHelperImpl get() {
    return newInstance(backendApiServiceProvider.get());
  }

  public static ApiHelperImpl_Factory create(
      Provider<BackendApiService> backendApiServiceProvider) {
    return new ApiHelperImpl_Factory(backendApiServiceProvider);
  }

  public static ApiHelperImpl newInstance(BackendApiService backendApiService) {
    return new ApiHelperImpl(backendApiService);
  }
}
