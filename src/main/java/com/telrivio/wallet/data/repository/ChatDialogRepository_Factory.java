/*
 * Provider that builds a ChatDialogRepository from a Context and a ChatDialogDao, each taken from
 * its own provider. create stores the two providers, get resolves both and casts them, and
 * newInstance calls the constructor with the Context first.
 */
package com.telrivio.wallet.data.repository;

import android.content.Context;

import com.telrivio.wallet.data.database.dao.ChatDialogDao;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatDialogRepository_Factory implements Provider {
  // This provider has to yield a Context, since get casts its value to Context.
  private final Provider aplProvider;

  private final Provider chatDaoProvider;

  public ChatDialogRepository_Factory(Provider aplProvider,
      Provider chatDaoProvider) {
    this.aplProvider = aplProvider;
    this.chatDaoProvider = chatDaoProvider;
  }

  @Override
  public ChatDialogRepository get() {
    // Both providers are resolved on each call, so every get returns a new repository.
    return newInstance((Context) aplProvider.get(), (ChatDialogDao) chatDaoProvider.get());
  }

  public static ChatDialogRepository_Factory create(Provider aplProvider,
      Provider chatDaoProvider) {
    return new ChatDialogRepository_Factory(aplProvider, chatDaoProvider);
  }

  public static ChatDialogRepository newInstance(Context apl, ChatDialogDao chatDao) {
    return new ChatDialogRepository(apl, chatDao);
  }
}
