/*
 * Provider that builds an AudioRepository from a Context taken from another provider. create wraps
 * the context provider, and each get call fetches the Context and passes it to newInstance.
 */
package com.telrivio.wallet.data.repository;

import android.content.Context;

import javax.inject.Provider;

public final class AudioRepository_Factory implements Provider {
  private final Provider contextProvider;

  public AudioRepository_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioRepository get() {
    // Each call constructs a new AudioRepository; it shares an instance only if the context
    // provider or the caller adds scoping.
    return newInstance((Context) contextProvider.get());
  }

  public static AudioRepository_Factory create(Provider contextProvider) {
    return new AudioRepository_Factory(contextProvider);
  }

  public static AudioRepository newInstance(Context context) {
    return new AudioRepository(context);
  }
}
