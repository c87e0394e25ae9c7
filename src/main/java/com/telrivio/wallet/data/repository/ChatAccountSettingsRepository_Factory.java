/*
 * Provider that builds a ChatAccountSettingsRepository from two DAOs, each taken from its own
 * injected provider. create stores both providers, get resolves them in order and casts them, and
 * newInstance passes them to the constructor.
 */
package com.telrivio.wallet.data.repository;

import com.telrivio.wallet.data.database.dao.ChatDialogDao;
import com.telrivio.wallet.data.database.dao.chats.DialogSettingsDao;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatAccountSettingsRepository_Factory implements Provider {
  // Despite its name, this provider has to yield a DialogSettingsDao, because get casts its value
  // to that type.
  private final Provider chatAccountSettingsDaoProvider;

  private final Provider chatDialogDaoProvider;

  public ChatAccountSettingsRepository_Factory(
      Provider chatAccountSettingsDaoProvider,
      Provider chatDialogDaoProvider) {
    this.chatAccountSettingsDaoProvider = chatAccountSettingsDaoProvider;
    this.chatDialogDaoProvider = chatDialogDaoProvider;
  }

  @Override
  public ChatAccountSettingsRepository get() {
    // Argument order matters: the settings DAO comes first and the chat dialog DAO second, which
    // matches the constructor's parameters.
    return newInstance((DialogSettingsDao) chatAccountSettingsDaoProvider.get(),
        (ChatDialogDao) chatDialogDaoProvider.get());
  }

  public static ChatAccountSettingsRepository_Factory create(
      Provider chatAccountSettingsDaoProvider,
      Provider chatDialogDaoProvider) {
    return new ChatAccountSettingsRepository_Factory(chatAccountSettingsDaoProvider, chatDialogDaoProvider);
  }

  public static ChatAccountSettingsRepository newInstance(DialogSettingsDao chatAccountSettingsDao,
      ChatDialogDao chatDialogDao) {
    return new ChatAccountSettingsRepository(chatAccountSettingsDao, chatDialogDao);
  }
}
