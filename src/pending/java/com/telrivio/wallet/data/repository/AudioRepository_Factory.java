package com.telrivio.wallet.data.repository;

import android.content.Context;

import com.walletconnect.sa9;

/**
 * Each get() fetches a Context from the provider and builds a new AudioRepository. Nothing is
 * cached here.
 */
public final class AudioRepository_Factory implements sa9 {
  private final sa9 contextProvider;

  public AudioRepository_Factory(sa9 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioRepository get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AudioRepository_Factory create(sa9 contextProvider) {
    return new AudioRepository_Factory(contextProvider);
  }

  public static AudioRepository newInstance(Context context) {
    return new AudioRepository(context);
  }
}
