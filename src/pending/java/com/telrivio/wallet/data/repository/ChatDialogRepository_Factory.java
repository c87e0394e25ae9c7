package com.telrivio.wallet.data.repository;

import android.content.Context;

import com.telrivio.wallet.data.database.dao.ChatDialogDao;
import com.walletconnect.sa9;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatDialogRepository_Factory implements sa9 {
  // This provider must yield a Context, because get() casts it before passing it as apl.
  private final sa9 aplProvider;

  private final sa9 chatDaoProvider;

  public ChatDialogRepository_Factory(sa9 aplProvider,
      sa9 chatDaoProvider) {
    this.aplProvider = aplProvider;
    this.chatDaoProvider = chatDaoProvider;
  }

  @Override
  public ChatDialogRepository get() {
    // A new ChatDialogRepository is built on every call, and both dependencies are fetched again
    // each time.
    return newInstance((Context) aplProvider.get(), (ChatDialogDao) chatDaoProvider.get());
  }

  public static ChatDialogRepository_Factory create(sa9 aplProvider,
      sa9 chatDaoProvider) {
    return new ChatDialogRepository_Factory(aplProvider, chatDaoProvider);
  }

  public static ChatDialogRepository newInstance(Context apl, ChatDialogDao chatDao) {
    return new ChatDialogRepository(apl, chatDao);
  }
}
