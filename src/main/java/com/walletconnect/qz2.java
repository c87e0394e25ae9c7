/*
 * Builds objects on demand for a dependency graph. Each instance is fixed at construction to a
 * group and an index, and get() maps that pair to a newly constructed object. Group 0 accepts only
 * index 0 and yields a PendingNavigation; any other group picks one of 58 view models by index 0
 * through 57. Each view-model branch fetches its collaborators from the singleton component's
 * providers, and a few branches reach through the retained holder's own component or build helper
 * objects inline. Indexes outside those ranges throw AssertionError carrying the index, and
 * nothing built here is cached.
 */
package com.walletconnect;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.telrivio.wallet.managers.chat.ChatClientManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import javax.inject.Provider;

import com.telrivio.wallet.data.repository.AudioRepository;
import com.telrivio.wallet.data.repository.BuySellRepository;
import com.telrivio.wallet.data.repository.ChatAccountSettingsRepository;
import com.telrivio.wallet.data.repository.ChatDialogRepository;
import com.telrivio.wallet.data.repository.EnsAddressRepository;
import com.telrivio.wallet.data.repository.ExchangeRepository;
import com.telrivio.wallet.data.repository.WalletRepository;
import com.telrivio.wallet.managers.chat.VoiceRecorderManager;
import com.telrivio.wallet.managers.connect.WCConnectRepositoryImpl;
import com.telrivio.wallet.managers.connect.WCSignRepositoryImpl;
import com.telrivio.wallet.managers.connect.WCTransactionRepositoryImpl;
import com.telrivio.wallet.managers.connect.WalletConnectUIManagerImpl;
import com.telrivio.wallet.managers.connect.WalletConnectionsManager;
import com.telrivio.wallet.managers.connect.WalletConnectionsStore;
import com.telrivio.wallet.ui.auth.AuthViewModel;
import com.telrivio.wallet.ui.auth.agreement.AgreementViewModel;
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupViewModel;
import com.telrivio.wallet.ui.auth.enter_phrase.EnterPhraseViewModel;
import com.telrivio.wallet.ui.auth.personalization.PersonalizationViewModel;
import com.telrivio.wallet.ui.auth.pin.PinViewModel;
import com.telrivio.wallet.ui.auth.restore.RestoreViewModel;
import com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseViewModel;
import com.telrivio.wallet.ui.main.MainViewModel;
import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel;
import com.telrivio.wallet.ui.main.chat.ShareAccountLinkViewModel;
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel;
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel;
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel;
import com.telrivio.wallet.ui.main.chat.choose_account.ChooseAccountViewModel;
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel;
import com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewViewModel;
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel;
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingViewModel;
import com.telrivio.wallet.ui.main.chat.request.ChatRequestViewModel;
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsViewModel;
import com.telrivio.wallet.ui.main.common.coin.SelectCoinViewModel;
import com.telrivio.wallet.ui.main.common.currency.SelectCurrencyViewModel;
import com.telrivio.wallet.ui.main.settings.SettingsViewModel;
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel;
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectViewModel;
import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel;
import com.telrivio.wallet.ui.main.settings.crypto_signals.SignalViewModel;
import com.telrivio.wallet.ui.main.settings.main.SettingsMainViewModel;
import com.telrivio.wallet.ui.main.settings.main.lang.SettingsMainLangViewModel;
import com.telrivio.wallet.ui.main.settings.notifications.SettingsNotificationsViewModel;
import com.telrivio.wallet.ui.main.settings.safety.SettingsSafetyViewModel;
import com.telrivio.wallet.ui.main.settings.safety.activities.ActivitiesViewModel;
import com.telrivio.wallet.ui.main.settings.safety.activities.details.ActivityDetailsViewModel;
import com.telrivio.wallet.ui.main.settings.safety.activities.filter.ActivitiesFilterViewModel;
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel;
import com.telrivio.wallet.ui.main.settings.theme.SettingsThemeViewModel;
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationViewModel;
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel;
import com.telrivio.wallet.ui.main.transactions.details.TransactionDetailsViewModel;
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterViewModel;
import com.telrivio.wallet.ui.main.transactions.history.TransactionsHistoryViewModel;
import com.telrivio.wallet.ui.main.wallets.WalletsViewModel;
import com.telrivio.wallet.ui.main.wallets.common.select.SelectCurrencyBottomSheetViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellFinalViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellWebViewViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.select_provider_fragment.ServiceSelectViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingViewModel;

/** Provider that creates the object selected by the group {@code a} and the index {@code c}. */
public final class qz2 implements Provider {
    /**
     * Selects the outer switch. 0 yields a new PendingNavigation, and every other value, not only 1, yields a
     * view model chosen by c.
     */
    public final int a;
    /**
     * Singleton component whose providers supply almost every dependency below. Group 0 never
     * reads it. Of the view-model branches, only cases 9 and 40 leave it untouched, because their
     * constructors take no arguments.
     */
    public final SingletonCImpl b;
    /**
     * Retained holder, stored without any null check. The cases that read it dereference it, so a
     * null holder makes those cases throw NullPointerException while every other index still
     * builds normally.
     */
    public final ActivityRetainedCImpl d;
    /**
     * Index within the group. For group 0 only 0 is valid; for any other group 0 through 57 are
     * valid. Anything else fails inside get(), not here in the constructor.
     */
    public final int c;

    /**
     * Parameters arrive as index then group, the reverse of the order in which get() reads them.
     * For example, new qz2(s, h, 5, 1) stores a = 1 and c = 5, which selects AgreementViewModel.
     * Swapping the last two arguments would instead select group 5 with index 1, yielding
     * ActivitiesFilterViewModel, since every nonzero group behaves alike.
     */
    public qz2(SingletonCImpl singletonComponent, ActivityRetainedCImpl holder, int index, int group) {
        a = group;
        b = singletonComponent;
        d = holder;
        c = index;
    }

    /**
     * Returns a new object on every call and keeps no reference to it, so two calls on the same
     * instance give two distinct view models; any sharing between them comes only from what the
     * component providers return. Errors surface here rather than at construction: an invalid
     * index throws AssertionError, and an exception from any provider propagates unchanged because
     * nothing here catches it.
     */
    @Override
    public final Object get() {
        int group = this.a;
        int index = this.c;
        // Worked cases: a = 0, c = 0 returns a PendingNavigation; a = 0, c = 3 throws
        // AssertionError(3); a = 2, c = 23 builds a MainViewModel; a = 2, c = 58 throws
        // AssertionError(58).
        switch (group) {
        case 0:
            // Group 0 holds a single binding, so any nonzero index is rejected with the offending
            // index as the error value instead of returning some other object.
            if (index != 0) {
                throw new AssertionError(index);
            }
            return new PendingNavigation();
        // Only cases 8, 14, 20, 21 and 49 read the holder, and each of them casts it to ActivityRetainedCImpl. Every
        // other index leaves it untouched, so its type matters only for those five.
        default: {
            // Both fields are final, so these locals always match them for the whole call; every
            // branch below reads holder and singletonComponent through these locals.
            ActivityRetainedCImpl holder = this.d;
            SingletonCImpl singletonComponent = this.b;
            // Every case either assigns viewModel exactly once or throws, which lets the single
            // return after the switch compile without an initial value.
            ViewModel viewModel;
            // Indexes follow the view models' simple class names in sorted order: index 23 is
            // MainViewModel, and the two classes named SecretPhraseViewModel take 32 and 33.
            switch (index) {
            // AccountSettingsViewModel takes its five collaborators in the same order they are
            // fetched, so here the fetch list doubles as the argument list.
            case 0: {
                ChatClientManager chatClient = (ChatClientManager) singletonComponent.chatClientManagerProvider.get();
                UserSearchManager chatDialogs = (UserSearchManager) singletonComponent.chatManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                EnsAvatarCache chatPreferences = (EnsAvatarCache) singletonComponent.ensAvatarCacheProvider.get();
                viewModel = new AccountSettingsViewModel(chatClient, chatDialogs, walletInteractor, addressService,
                        chatPreferences);
                break;
            }
            // Only the activities source and the wallet manager are needed. Compare case 2, which
            // adds the coin manager and passes the source last rather than first.
            case 1: {
                // Cases 1 and 2 both draw from the activities source provider. They observe one
                // shared source only if that provider returns the same object on each call, which
                // the component decides, not this method.
                ActivitiesPagedSource activityStore = (ActivitiesPagedSource) singletonComponent.activitiesSourceProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                viewModel = new ActivitiesFilterViewModel(activityStore, walletInteractor);
                break;
            }
            case 2: {
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                ActivitiesPagedSource activityStore = (ActivitiesPagedSource) singletonComponent.activitiesSourceProvider.get();
                viewModel = new ActivitiesViewModel(walletInteractor, coinsInteractor, activityStore);
                break;
            }
            // Needs the same two managers as case 1 without the source, passed coins first and
            // wallet second.
            case 3: {
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                viewModel = new ActivityDetailsViewModel(coinsInteractor, walletInteractor);
                break;
            }
            // The contact repository also feeds cases 13, 23 and 39, so a change to its provider
            // reaches all four of those screens.
            case 4: {
                ContactRepository addressBook = (ContactRepository) singletonComponent.contactRepositoryProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                viewModel = new AddressBookViewModel(addressBook, addressService);
                break;
            }
            // Needs only the analytics tracker; no wallet, coin or settings service is read.
            case 5: {
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new AgreementViewModel(tracker);
                break;
            }
            // Four services in constructor order: preferences, settings, splash manager, tracker.
            // The splash manager provider is also read by MainViewModel in case 23 and
            // PinViewModel in case 27.
            case 6: {
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                SplashManager securityManager = (SplashManager) singletonComponent.splashManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new AuthViewModel(storage, appSettings, securityManager, tracker);
                break;
            }
            // Takes only the coin manager. Unlike case 8, it builds no use case and never reads
            // the holder.
            case 7: {
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                viewModel = new BuySellFinalViewModel(coinsInteractor);
                break;
            }
            case 8: {
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                // The repository comes from the holder's own component a, not from
                // singletonComponent. A holder that is not a ActivityRetainedCImpl makes this cast throw.
                BuySellRepository repository = (BuySellRepository) ((ActivityRetainedCImpl) holder).singletonCImpl.buySellRepositoryProvider.get();
                // A new BuySellManager wraps the repository on each call, so the use case is never shared
                // between view models.
                BuySellManager buySellUseCase = new BuySellManager(repository);
                // From here on every argument again comes from singletonComponent; only the
                // repository above came through the holder.
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                // No cast is written because this provider's declared type already yields a
                // CurrenciesViewModel. The same provider serves cases 35 and 36.
                CurrenciesViewModel fiatCurrencies = singletonComponent.currenciesViewModelProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                BuySellProvidersViewModel buySellConfig = (BuySellProvidersViewModel) singletonComponent.buySellProvidersProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                // Constructor order is wallet, use case, coins, settings, currencies, tracker,
                // provider config, preferences. The freshly built use case sits in the second
                // position.
                viewModel = new BuySellViewModel(walletInteractor, buySellUseCase, coinsInteractor, appSettings,
                        fiatCurrencies, tracker, buySellConfig, storage);
                break;
            }
            // No constructor arguments, so neither component is read; case 40 is built the same
            // way.
            case 9:
                viewModel = new BuySellWebViewViewModel();
                break;
            case 10: {
                // The application context is read from the singleton component's module and passed
                // to ur2.b before use. The same two steps precede every Context or Application
                // handed to a constructor in this method: cases 10, 14, 22, 32, 42 and 48.
                Context context = HiltComponentsKt.getD(singletonComponent.applicationContextModule);
                ur2.b(context);
                viewModel = new ChatImageViewViewModel(context);
                break;
            }
            // The chat manager provider also feeds cases 0, 18, 23, 24 and 29; this screen needs
            // nothing else.
            case 11: {
                UserSearchManager chatDialogs = (UserSearchManager) singletonComponent.chatManagerProvider.get();
                viewModel = new ChatRequestViewModel(chatDialogs);
                break;
            }
            // Same six services in the same constructor order as SendFinalViewModel in case 38, so
            // a wiring change to one should be checked against the other.
            case 12: {
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                BlockchainManager transactionSender = (BlockchainManager) singletonComponent.blockchainManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                viewModel = new ChatSendConfirmViewModel(coinsInteractor, walletInteractor, transactionSender, tracker,
                        storage, appSettings);
                break;
            }
            // Mirrors SendViewModel in case 39: the same seven services in the same constructor
            // order. Only this branch reads its class's Companion first.
            case 13: {
                // reading the static field initializes the view model class
                Object companion = ChatSendViewModel.Companion;
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                ContactRepository addressBook = (ContactRepository) singletonComponent.contactRepositoryProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                // Fetch order differs from the constructor order, which is storage, settings,
                // coins, contacts, resolver, tracker, wallet. Match arguments by variable name,
                // not by position in the fetch list.
                viewModel = new ChatSendViewModel(storage, appSettings, coinsInteractor, addressBook, addressService,
                        tracker, walletInteractor);
                break;
            }
            case 14: {
                // Every ChatSession input comes from the holder's component, while the remaining
                // ChatViewModel arguments come from singletonComponent. Those two components are
                // one object only if the holder's singletonCImpl is that same reference.
                ActivityRetainedCImpl holderComponent = (ActivityRetainedCImpl) holder;
                SingletonCImpl component = holderComponent.singletonCImpl;
                ChatClientManager chatClient = (ChatClientManager) component.chatClientManagerProvider.get();
                ChatDialogRepository dialogRepository = (ChatDialogRepository) component.chatDialogRepositoryProvider.get();
                ApplicationContextModule module = component.applicationContextModule;
                Context context = HiltComponentsKt.getD(module);
                ur2.b(context);
                AudioRepository audioRepository = new AudioRepository(context);
                ChatAccountSettingsRepository accountSettingsRepository =
                        (ChatAccountSettingsRepository) component.chatAccountSettingsRepositoryProvider.get();
                CoinManager coinsInteractor = (CoinManager) component.coinManagerProvider.get();
                // The context is read a second time from the same module instead of reusing
                // context. AudioRepository keeps the first read, and ChatSession receives this
                // second one as its own argument.
                Context sessionContext = HiltComponentsKt.getD(module);
                ur2.b(sessionContext);
                // The notification channels manager is read only in this branch, and only to build
                // the session.
                NotificationChannelsManager notificationChannelsManager = (NotificationChannelsManager) component.notificationChannelsManagerProvider.get();
                // ChatSession, AudioRepository and VoiceRecorderManager are constructed on every call. No
                // two ChatViewModel instances share them.
                ChatSession chatSession = new ChatSession(chatClient, dialogRepository, audioRepository, accountSettingsRepository,
                        coinsInteractor, sessionContext, notificationChannelsManager);
                // From here the arguments come from singletonComponent rather than the holder's
                // component.
                FirebaseInstanceHolder chatEvents = (FirebaseInstanceHolder) singletonComponent.firebaseInstanceHolderProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                // Unlike every other dependency in this method, this one comes from the module
                // registry's lazyBinding50 rather than a dedicated provider field, and no other
                // branch reads it.
                NetworkSelector chatMedia = (NetworkSelector) singletonComponent.moduleRegistry.lazyBinding50.get();
                EnsAvatarCache chatPreferences = (EnsAvatarCache) singletonComponent.ensAvatarCacheProvider.get();
                // A third context, again fetched through the holder's component, goes only to the
                // VoiceRecorderManager built on the next line.
                Context recorderContext = HiltComponentsKt.getD(holderComponent.singletonCImpl.applicationContextModule);
                ur2.b(recorderContext);
                VoiceRecorderManager voiceRecorder = new VoiceRecorderManager(recorderContext);
                // L is read twice, once through the holder's component for ChatSession and once from
                // singletonComponent for the view model. The two chat clients are one object only
                // if both components and their providers return the same one.
                ChatClientManager viewModelChatClient = (ChatClientManager) singletonComponent.chatClientManagerProvider.get();
                // ChatViewModel argument order: session, events holder, resolver, preferences,
                // network selector, avatar cache, voice recorder, chat client.
                viewModel = new ChatViewModel(chatSession, chatEvents, addressService, storage, chatMedia,
                        chatPreferences, voiceRecorder, viewModelChatClient);
                break;
            }
            case 15: {
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                ChatClientManager chatClient = (ChatClientManager) singletonComponent.chatClientManagerProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                EnsAvatarCache chatPreferences = (EnsAvatarCache) singletonComponent.ensAvatarCacheProvider.get();
                viewModel = new ChooseAccountViewModel(walletInteractor, storage, chatClient, addressService,
                        chatPreferences);
                break;
            }
            case 16: {
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new CoinsSettingViewModel(walletInteractor, coinsInteractor, tracker);
                break;
            }
            // ConfirmBackupViewModel and EnterPhraseViewModel in case 19 take identical arguments
            // in the same order: preferences, wallet factory, tracker.
            case 17: {
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                WalletFactory phraseManager = (WalletFactory) singletonComponent.walletFactoryProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new ConfirmBackupViewModel(storage, phraseManager, tracker);
                break;
            }
            // The dialogs list combines the chat manager, chat client and avatar cache, all from
            // singletonComponent.
            case 18: {
                UserSearchManager chatDialogs = (UserSearchManager) singletonComponent.chatManagerProvider.get();
                ChatClientManager chatClient = (ChatClientManager) singletonComponent.chatClientManagerProvider.get();
                EnsAvatarCache chatPreferences = (EnsAvatarCache) singletonComponent.ensAvatarCacheProvider.get();
                viewModel = new DialogsViewModel(chatDialogs, chatClient, chatPreferences);
                break;
            }
            case 19: {
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                WalletFactory phraseManager = (WalletFactory) singletonComponent.walletFactoryProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new EnterPhraseViewModel(storage, phraseManager, tracker);
                break;
            }
            case 20: {
                // This screen needs the blockchain manager, which case 21 does not; the final step
                // of an exchange sends through it.
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                BlockchainManager transactionSender = (BlockchainManager) singletonComponent.blockchainManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                // As in case 8, the holder must be a ActivityRetainedCImpl. ExchangeBestRateService is rebuilt on every call, so
                // ExchangeFinalViewModel and ExchangeViewModel never hold the same instance.
                ExchangeRepository repository = (ExchangeRepository) ((ActivityRetainedCImpl) holder).singletonCImpl.exchangeRepositoryProvider.get();
                ExchangeBestRateService exchangeService = new ExchangeBestRateService(repository);
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                // Argument order: coins, sender, wallet, exchange service, tracker.
                viewModel = new ExchangeFinalViewModel(coinsInteractor, transactionSender, walletInteractor,
                        exchangeService, tracker);
                break;
            }
            case 21: {
                // Uses the same holder-sourced exchange repository as case 20, and adds settings,
                // preferences and the exchange provider list, but needs no blockchain manager.
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                ExchangeRepository repository = (ExchangeRepository) ((ActivityRetainedCImpl) holder).singletonCImpl.exchangeRepositoryProvider.get();
                ExchangeBestRateService exchangeService = new ExchangeBestRateService(repository);
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                // The exchange providers provider is read only in this branch.
                ExchangeProviders exchangeProviders = (ExchangeProviders) singletonComponent.exchangeProvidersProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                // Constructor order: coins, wallet, exchange service, settings, preferences,
                // exchange providers, tracker.
                viewModel = new ExchangeViewModel(coinsInteractor, walletInteractor, exchangeService, appSettings,
                        storage, exchangeProviders, tracker);
                break;
            }
            case 22: {
                // reading the static field initializes the view model class
                Object companion = InvoiceViewModel.Companion;
                // Here the context is the first constructor argument, ahead of the six services.
                Context context = HiltComponentsKt.getD(singletonComponent.applicationContextModule);
                ur2.b(context);
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                // The invoice service provider yields a CoroutineRepository, and no other branch
                // reads it.
                CoroutineRepository invoiceService = (CoroutineRepository) singletonComponent.invoiceServiceProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                viewModel = new InvoiceViewModel(context, coinsInteractor, walletInteractor, tracker, invoiceService,
                        storage, addressService);
                break;
            }
            case 23: {
                // reading the static field initializes the view model class
                Object companion = MainViewModel.Companion;
                // The first eleven fetches go straight into MainViewModel; the fetches after them
                // only build the UI manager that MainViewModel receives as its last argument.
                ChatClientManager chatClient = (ChatClientManager) singletonComponent.chatClientManagerProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                SplashManager securityManager = (SplashManager) singletonComponent.splashManagerProvider.get();
                WalletConnectionsManager connectionsManager = (WalletConnectionsManager) singletonComponent.walletConnectionsManagerProvider.get();
                UserSearchManager chatDialogs = (UserSearchManager) singletonComponent.chatManagerProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                ContactRepository addressBook = (ContactRepository) singletonComponent.contactRepositoryProvider.get();
                // Coin, wallet and connection managers are fetched again for each helper rather
                // than reused from above. The coin manager and wallet manager providers are each
                // called five times in this branch, and whether those calls return one shared
                // object depends on each provider's scoping.
                CoinManager connectCoins = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager connectWallet = (WalletManager) singletonComponent.walletManagerProvider.get();
                WalletConnectionsManager connectManager = (WalletConnectionsManager) singletonComponent.walletConnectionsManagerProvider.get();
                // The three repositories take the same three services in different orders: the
                // connect repository takes coins, wallet, manager, while the sign and transaction
                // repositories take wallet, manager, coins.
                WCConnectRepositoryImpl connectRepository =
                        new WCConnectRepositoryImpl(connectCoins, connectWallet, connectManager);
                WalletManager signWallet = (WalletManager) singletonComponent.walletManagerProvider.get();
                WalletConnectionsManager signManager = (WalletConnectionsManager) singletonComponent.walletConnectionsManagerProvider.get();
                CoinManager signCoins = (CoinManager) singletonComponent.coinManagerProvider.get();
                WCSignRepositoryImpl signRepository = new WCSignRepositoryImpl(signWallet, signManager, signCoins);
                WalletManager transactionWallet = (WalletManager) singletonComponent.walletManagerProvider.get();
                WalletConnectionsManager transactionManager =
                        (WalletConnectionsManager) singletonComponent.walletConnectionsManagerProvider.get();
                CoinManager transactionCoins = (CoinManager) singletonComponent.coinManagerProvider.get();
                WCTransactionRepositoryImpl transactionRepository =
                        new WCTransactionRepositoryImpl(transactionWallet, transactionManager, transactionCoins);
                // The ENS address repository is read only here, and only for the UI manager.
                EnsAddressRepository ensRepository = (EnsAddressRepository) singletonComponent.ensAddressRepositoryProvider.get();
                BlockchainManager transactionSender = (BlockchainManager) singletonComponent.blockchainManagerProvider.get();
                WalletManager uiWallet = (WalletManager) singletonComponent.walletManagerProvider.get();
                CoinManager uiCoins = (CoinManager) singletonComponent.coinManagerProvider.get();
                // The UI manager bundles the three repositories with the ENS repository, the
                // blockchain manager and its own wallet and coin managers. A new one is
                // constructed for each MainViewModel.
                WalletConnectUIManagerImpl uiManager = new WalletConnectUIManagerImpl(connectRepository,
                        signRepository, transactionRepository, ensRepository, transactionSender, uiWallet, uiCoins);
                // Twelve arguments; the UI manager comes last and is the only one built inside
                // this branch.
                viewModel = new MainViewModel(chatClient, coinsInteractor, walletInteractor, storage, appSettings,
                        tracker, securityManager, connectionsManager, chatDialogs, addressService, addressBook,
                        uiManager);
                break;
            }
            // A new chat needs the chat manager for dialogs and the resolver for turning an
            // entered address into a peer.
            case 24: {
                UserSearchManager chatDialogs = (UserSearchManager) singletonComponent.chatManagerProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                viewModel = new NewChatViewModel(chatDialogs, addressService);
                break;
            }
            // Onboarding needs only wallet preferences.
            case 25: {
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                viewModel = new OnboardingViewModel(storage);
                break;
            }
            // The wallet repository provider also feeds WalletConnectViewModel in case 54.
            case 26: {
                WalletRepository repository = (WalletRepository) singletonComponent.walletRepositoryProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new PersonalizationViewModel(repository, tracker);
                break;
            }
            case 27: {
                // The PIN store and lockout holder are read only in this branch. Constructor order
                // is store, wallet factory, preferences, settings, lockout holder, splash manager,
                // tracker.
                nx8 pinManager = (nx8) singletonComponent.pinStoreProvider.get();
                WalletFactory phraseManager = (WalletFactory) singletonComponent.walletFactoryProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                PreferenceFlowHolder pinChecker = (PreferenceFlowHolder) singletonComponent.pinLockoutProvider.get();
                SplashManager securityManager = (SplashManager) singletonComponent.splashManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new PinViewModel(pinManager, phraseManager, storage, appSettings, pinChecker,
                        securityManager, tracker);
                break;
            }
            // Receive needs coins, wallet, settings, preferences, resolver and tracker, in that
            // constructor order.
            case 28: {
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new ReceiveViewModel(coinsInteractor, walletInteractor, appSettings, storage,
                        addressService, tracker);
                break;
            }
            // Renaming a peer needs only the chat manager.
            case 29: {
                UserSearchManager chatDialogs = (UserSearchManager) singletonComponent.chatManagerProvider.get();
                viewModel = new RenamePeerViewModel(chatDialogs);
                break;
            }
            // Same three services as cases 17 and 19, plus settings, which is passed third.
            case 30: {
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                WalletFactory phraseManager = (WalletFactory) singletonComponent.walletFactoryProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new RestoreViewModel(storage, phraseManager, appSettings, tracker);
                break;
            }
            // The hint screen needs only the wallet manager.
            case 31: {
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                viewModel = new SecretPhraseHintViewModel(walletInteractor);
                break;
            }
            case 32: {
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                // An Application is derived from the context by yld.b before the ur2.b step. This
                // is the only branch that hands a constructor an Application rather than a
                // Context.
                Application application = yld.b(HiltComponentsKt.getD(singletonComponent.applicationContextModule));
                ur2.b(application);
                viewModel = new SecretPhraseViewModel(tracker, application);
                break;
            }
            case 33: {
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                // Every branch that uses faa builds its own with no arguments: cases 33 to 37 and
                // 49. No two view models share one.
                faa search = new faa();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                // Fully qualified because its simple name matches the imported
                // SecretPhraseViewModel built in case 32. The two are different classes with
                // different constructors.
                viewModel = new com.telrivio.wallet.ui.main.settings.safety.secret_phrase.SecretPhraseViewModel(
                        walletInteractor, search, appSettings);
                break;
            }
            case 34: {
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                // Coin selection needs coins, its own faa and the tracker, in that order.
                faa search = new faa();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new SelectCoinViewModel(coinsInteractor, search, tracker);
                break;
            }
            case 35: {
                // Bottom sheet constructor order: currencies, coins, wallet, faa, settings,
                // preferences.
                CurrenciesViewModel fiatCurrencies = singletonComponent.currenciesViewModelProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                faa search = new faa();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                viewModel = new SelectCurrencyBottomSheetViewModel(fiatCurrencies, coinsInteractor, walletInteractor,
                        search, appSettings, storage);
                break;
            }
            // Needs only the shared currencies provider and its own faa.
            case 36: {
                CurrenciesViewModel fiatCurrencies = singletonComponent.currenciesViewModelProvider.get();
                faa search = new faa();
                viewModel = new SelectCurrencyViewModel(fiatCurrencies, search);
                break;
            }
            case 37: {
                // Constructor order: wallet, coins, faa, preferences.
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                faa search = new faa();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                viewModel = new SelectedCoinsViewModel(walletInteractor, coinsInteractor, search, storage);
                break;
            }
            case 38: {
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                BlockchainManager transactionSender = (BlockchainManager) singletonComponent.blockchainManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                viewModel = new SendFinalViewModel(coinsInteractor, walletInteractor, transactionSender, tracker,
                        storage, appSettings);
                break;
            }
            case 39: {
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                AddressResolver addressService = (AddressResolver) singletonComponent.addressResolverProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                ContactRepository addressBook = (ContactRepository) singletonComponent.contactRepositoryProvider.get();
                viewModel = new SendViewModel(storage, appSettings, coinsInteractor, addressBook, addressService,
                        tracker, walletInteractor);
                break;
            }
            case 40:
                viewModel = new ServiceSelectViewModel();
                break;
            case 41: {
                // Cases 41, 44 and 45 each need only the settings manager.
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                viewModel = new SettingsMainLangViewModel(appSettings);
                break;
            }
            case 42: {
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                // Here the context sits between the tracker and the settings manager in the
                // constructor.
                Context context = HiltComponentsKt.getD(singletonComponent.applicationContextModule);
                ur2.b(context);
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                viewModel = new SettingsMainViewModel(tracker, context, appSettings);
                break;
            }
            case 43: {
                // Notifications read the settings manager and wallet preferences.
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                viewModel = new SettingsNotificationsViewModel(appSettings, storage);
                break;
            }
            case 44: {
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                viewModel = new SettingsSafetyViewModel(appSettings);
                break;
            }
            case 45: {
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                viewModel = new SettingsThemeViewModel(appSettings);
                break;
            }
            case 46: {
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                // Constructor order: settings, tracker.
                viewModel = new SettingsViewModel(appSettings, tracker);
                break;
            }
            case 47: {
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                // The wallet list in settings also takes the chat client, which this screen passes
                // third.
                ChatClientManager chatClient = (ChatClientManager) singletonComponent.chatClientManagerProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new SettingsWalletsViewModel(coinsInteractor, walletInteractor, chatClient, storage,
                        tracker);
                break;
            }
            case 48: {
                // Like case 10, the only argument is the application context.
                Context context = HiltComponentsKt.getD(singletonComponent.applicationContextModule);
                ur2.b(context);
                viewModel = new ShareAccountLinkViewModel(context);
                break;
            }
            // The first statement uses the holder for nothing but a dereference, so a null holder
            // throws NullPointerException before any provider is touched.
            case 49: {
                ((ActivityRetainedCImpl) holder).getClass();
                // The u3b and faa objects are created with no arguments and are owned by this
                // SignalViewModel alone.
                u3b signalUseCase = new u3b();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                faa search = new faa();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new SignalViewModel(signalUseCase, storage, search, coinsInteractor, tracker);
                break;
            }
            case 50: {
                // Details need only the coin manager and the tracker.
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new TransactionDetailsViewModel(coinsInteractor, tracker);
                break;
            }
            case 51: {
                // l0 and m0 both yield TransactionsPagedSource, so a swap still compiles. l0 is the history filter and
                // m0 the wallet filter here and in cases 52 and 56.
                TransactionsPagedSource historyFilter = (TransactionsPagedSource) singletonComponent.historyTransactionsSourceProvider.get();
                TransactionsPagedSource walletFilter = (TransactionsPagedSource) singletonComponent.walletTransactionsSourceProvider.get();
                viewModel = new TransactionFilterViewModel(historyFilter, walletFilter);
                break;
            }
            case 52: {
                // The history screen takes only the history source. Case 56 takes only the wallet
                // source, and case 51 takes both.
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                TransactionsPagedSource historyFilter = (TransactionsPagedSource) singletonComponent.historyTransactionsSourceProvider.get();
                viewModel = new TransactionsHistoryViewModel(walletInteractor, coinsInteractor, historyFilter);
                break;
            }
            case 53: {
                // Constructor order: connections manager, blockchain manager, coins, wallet.
                WalletConnectionsManager connectionsManager = (WalletConnectionsManager) singletonComponent.walletConnectionsManagerProvider.get();
                BlockchainManager transactionSender = (BlockchainManager) singletonComponent.blockchainManagerProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                viewModel = new WalletConnectSignViewModel(connectionsManager, transactionSender, coinsInteractor,
                        walletInteractor);
                break;
            }
            case 54: {
                // The connections store provider is read only in this branch.
                WalletConnectionsStore store = (WalletConnectionsStore) singletonComponent.walletConnectionsStoreProvider.get();
                WalletConnectionsManager connectionsManager = (WalletConnectionsManager) singletonComponent.walletConnectionsManagerProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                WalletRepository repository = (WalletRepository) singletonComponent.walletRepositoryProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                viewModel = new WalletConnectViewModel(store, connectionsManager, walletInteractor, repository,
                        coinsInteractor);
                break;
            }
            case 55: {
                // Constructor order: wallet, tracker.
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new WalletPersonalizationViewModel(walletInteractor, tracker);
                break;
            }
            case 56: {
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                TransactionsPagedSource walletFilter = (TransactionsPagedSource) singletonComponent.walletTransactionsSourceProvider.get();
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                SettingsManager appSettings = (SettingsManager) singletonComponent.settingsManagerProvider.get();
                // Constructor order: wallet, coins, tracker, wallet source, preferences, settings.
                viewModel = new WalletViewModel(walletInteractor, coinsInteractor, tracker, walletFilter, storage,
                        appSettings);
                break;
            }
            case 57: {
                // The wallet list takes preferences, wallet, coins, the connections manager and
                // the tracker, in that order.
                WalletPreferences storage = (WalletPreferences) singletonComponent.walletPreferencesProvider.get();
                WalletManager walletInteractor = (WalletManager) singletonComponent.walletManagerProvider.get();
                CoinManager coinsInteractor = (CoinManager) singletonComponent.coinManagerProvider.get();
                WalletConnectionsManager connectionsManager = (WalletConnectionsManager) singletonComponent.walletConnectionsManagerProvider.get();
                AnalyticsTrackerComposite tracker = (AnalyticsTrackerComposite) singletonComponent.trackerProvider.get();
                viewModel = new WalletsViewModel(storage, walletInteractor, coinsInteractor, connectionsManager,
                        tracker);
                break;
            }
            // Any index above 57, or a negative one, lands here and throws AssertionError with the
            // index as its value.
            default:
                throw new AssertionError(index);
            }
            // The view model is handed to the caller and not retained; a second call on this
            // instance constructs another one.
            return viewModel;
        }
        }
    }
}
