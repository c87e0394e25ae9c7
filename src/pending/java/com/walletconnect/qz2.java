package com.walletconnect;

import android.app.Application;
import android.content.Context;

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
public final class qz2 implements sa9 {
    /**
     * Selects the outer switch. 0 yields a new sp8, and every other value, not only 1, yields a
     * view model chosen by c.
     */
    public final int a;
    public final xz2 b;
    public final b45 d;
    /**
     * Index within the chosen group. Group 0 accepts only 0, and any other group accepts 0 to 57.
     */
    public final int c;

    /**
     * Parameter order differs from field order: the third argument is the index and the fourth is
     * the group. Swapping them at a call site silently selects a different object or throws
     * AssertionError.
     */
    public qz2(xz2 singletonComponent, b45 holder, int index, int group) {
        a = group;
        b = singletonComponent;
        d = holder;
        c = index;
    }

    /**
     * Builds a new object on every call with nothing cached, so two calls with the same group and
     * index return distinct instances. Sharing of the dependencies fetched through get() is
     * decided by their providers, not here.
     */
    @Override
    public final Object get() {
        int group = this.a;
        int index = this.c;
        switch (group) {
        case 0:
            // Group 0 holds a single entry. Any other index fails at once with the index as the
            // error message instead of returning null.
            if (index != 0) {
                throw new AssertionError(index);
            }
            return new sp8();
        // Only cases 8, 14, 20, 21 and 49 read the holder, and each of them casts it to yz2. Every
        // other index leaves it untouched, so its type matters only for those five.
        default: {
            b45 holder = this.d;
            xz2 singletonComponent = this.b;
            // Every branch below either assigns this or throws, so the return after the switch
            // always has a value.
            yqc viewModel;
            switch (index) {
            // Constructor arguments are positional. Each local is named for the slot it fills, so
            // keep names and argument positions in step when editing any case.
            case 0: {
                ah1 chatClient = (ah1) singletonComponent.L.get();
                em1 chatDialogs = (em1) singletonComponent.T.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                to3 addressService = (to3) singletonComponent.p.get();
                zg0 chatPreferences = (zg0) singletonComponent.q.get();
                viewModel = new AccountSettingsViewModel(chatClient, chatDialogs, walletInteractor, addressService,
                        chatPreferences);
                break;
            }
            case 1: {
                db activityStore = (db) singletonComponent.V.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                viewModel = new ActivitiesFilterViewModel(activityStore, walletInteractor);
                break;
            }
            case 2: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                db activityStore = (db) singletonComponent.V.get();
                viewModel = new ActivitiesViewModel(walletInteractor, coinsInteractor, activityStore);
                break;
            }
            case 3: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                viewModel = new ActivityDetailsViewModel(coinsInteractor, walletInteractor);
                break;
            }
            case 4: {
                jl2 addressBook = (jl2) singletonComponent.X.get();
                to3 addressService = (to3) singletonComponent.p.get();
                viewModel = new AddressBookViewModel(addressBook, addressService);
                break;
            }
            case 5: {
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new AgreementViewModel(tracker);
                break;
            }
            case 6: {
                c39 storage = (c39) singletonComponent.h.get();
                ava appSettings = (ava) singletonComponent.y.get();
                qeb securityManager = (qeb) singletonComponent.Y.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new AuthViewModel(storage, appSettings, securityManager, tracker);
                break;
            }
            case 7: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                viewModel = new BuySellFinalViewModel(coinsInteractor);
                break;
            }
            case 8: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                // The repository comes from the holder's own component a, not from
                // singletonComponent. A holder that is not a yz2 makes this cast throw.
                BuySellRepository repository = (BuySellRepository) ((yz2) holder).a.Z.get();
                // A new j11 wraps the repository on each call, so the use case is never shared
                // between view models.
                j11 buySellUseCase = new j11(repository);
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                ava appSettings = (ava) singletonComponent.y.get();
                nu2 fiatCurrencies = (nu2) singletonComponent.b0.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                m11 buySellConfig = (m11) singletonComponent.c0.get();
                c39 storage = (c39) singletonComponent.h.get();
                viewModel = new BuySellViewModel(walletInteractor, buySellUseCase, coinsInteractor, appSettings,
                        fiatCurrencies, tracker, buySellConfig, storage);
                break;
            }
            // Cases 9 and 40 take no dependencies and ignore both components.
            case 9:
                viewModel = new BuySellWebViewViewModel();
                break;
            case 10: {
                // ur2.b is applied to the context before it is handed on, as in every case that
                // passes a Context or Application.
                Context context = singletonComponent.b.d;
                ur2.b(context);
                viewModel = new ChatImageViewViewModel(context);
                break;
            }
            case 11: {
                em1 chatDialogs = (em1) singletonComponent.T.get();
                viewModel = new ChatRequestViewModel(chatDialogs);
                break;
            }
            case 12: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                // ChatSendConfirmViewModel here and SendFinalViewModel in case 38 take the same
                // six dependencies in the same order.
                ct0 transactionSender = (ct0) singletonComponent.C.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                c39 storage = (c39) singletonComponent.h.get();
                ava appSettings = (ava) singletonComponent.y.get();
                viewModel = new ChatSendConfirmViewModel(coinsInteractor, walletInteractor, transactionSender, tracker,
                        storage, appSettings);
                break;
            }
            case 13: {
                // reading the static field initializes the view model class
                Object companion = ChatSendViewModel.Companion;
                // Fetch order differs from the constructor order, which is storage, appSettings,
                // coinsInteractor, addressBook, addressService, tracker, walletInteractor. Only
                // the argument order below decides which value fills which slot. Case 39 builds
                // SendViewModel from the same set in that same order.
                c39 storage = (c39) singletonComponent.h.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                to3 addressService = (to3) singletonComponent.p.get();
                ava appSettings = (ava) singletonComponent.y.get();
                jl2 addressBook = (jl2) singletonComponent.X.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new ChatSendViewModel(storage, appSettings, coinsInteractor, addressBook, addressService,
                        tracker, walletInteractor);
                break;
            }
            case 14: {
                // This case reads chatClient, the dialog repository, account settings, coins and
                // the notification manager through the holder's component. It reads chatEvents,
                // addressService, storage, chatMedia, chatPreferences and the view model's own
                // chat client from singletonComponent. The two components are separate references
                // and need not be the same object.
                yz2 holderComponent = (yz2) holder;
                xz2 component = holderComponent.a;
                ah1 chatClient = (ah1) component.L.get();
                ChatDialogRepository dialogRepository = (ChatDialogRepository) component.K.get();
                m40 module = component.b;
                Context context = module.d;
                ur2.b(context);
                AudioRepository audioRepository = new AudioRepository(context);
                ChatAccountSettingsRepository accountSettingsRepository =
                        (ChatAccountSettingsRepository) component.R.get();
                a52 coinsInteractor = (a52) component.F.get();
                // The same context field is read again for the session and once more for the
                // recorder below. Each read goes through ur2.b before use, as with the first.
                Context sessionContext = module.d;
                ur2.b(sessionContext);
                e28 notificationChannelsManager = (e28) component.v.get();
                // ti7, AudioRepository and VoiceRecorderManager are constructed on every call. No
                // two ChatViewModel instances share them.
                ti7 chatSession = new ti7(chatClient, dialogRepository, audioRepository, accountSettingsRepository,
                        coinsInteractor, sessionContext, notificationChannelsManager);
                ts9 chatEvents = (ts9) singletonComponent.f.get();
                to3 addressService = (to3) singletonComponent.p.get();
                c39 storage = (c39) singletonComponent.h.get();
                gs3 chatMedia = (gs3) singletonComponent.d0.get();
                zg0 chatPreferences = (zg0) singletonComponent.q.get();
                Context recorderContext = holderComponent.a.b.d;
                ur2.b(recorderContext);
                VoiceRecorderManager voiceRecorder = new VoiceRecorderManager(recorderContext);
                // L is read twice, once through the holder's component for ti7 and once from
                // singletonComponent for the view model. The two chat clients are one object only
                // if both components and their providers return the same one.
                ah1 viewModelChatClient = (ah1) singletonComponent.L.get();
                viewModel = new ChatViewModel(chatSession, chatEvents, addressService, storage, chatMedia,
                        chatPreferences, voiceRecorder, viewModelChatClient);
                break;
            }
            case 15: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                c39 storage = (c39) singletonComponent.h.get();
                ah1 chatClient = (ah1) singletonComponent.L.get();
                to3 addressService = (to3) singletonComponent.p.get();
                zg0 chatPreferences = (zg0) singletonComponent.q.get();
                viewModel = new ChooseAccountViewModel(walletInteractor, storage, chatClient, addressService,
                        chatPreferences);
                break;
            }
            case 16: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new CoinsSettingViewModel(walletInteractor, coinsInteractor, tracker);
                break;
            }
            case 17: {
                c39 storage = (c39) singletonComponent.h.get();
                pyc phraseManager = (pyc) singletonComponent.e0.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new ConfirmBackupViewModel(storage, phraseManager, tracker);
                break;
            }
            case 18: {
                em1 chatDialogs = (em1) singletonComponent.T.get();
                ah1 chatClient = (ah1) singletonComponent.L.get();
                zg0 chatPreferences = (zg0) singletonComponent.q.get();
                viewModel = new DialogsViewModel(chatDialogs, chatClient, chatPreferences);
                break;
            }
            case 19: {
                c39 storage = (c39) singletonComponent.h.get();
                pyc phraseManager = (pyc) singletonComponent.e0.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new EnterPhraseViewModel(storage, phraseManager, tracker);
                break;
            }
            case 20: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                ct0 transactionSender = (ct0) singletonComponent.C.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                // As in case 8, the holder must be a yz2. c24 is rebuilt on every call, so
                // ExchangeFinalViewModel and ExchangeViewModel never hold the same instance.
                ExchangeRepository repository = (ExchangeRepository) ((yz2) holder).a.f0.get();
                c24 exchangeService = new c24(repository);
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new ExchangeFinalViewModel(coinsInteractor, transactionSender, walletInteractor,
                        exchangeService, tracker);
                break;
            }
            case 21: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                ExchangeRepository repository = (ExchangeRepository) ((yz2) holder).a.f0.get();
                c24 exchangeService = new c24(repository);
                ava appSettings = (ava) singletonComponent.y.get();
                c39 storage = (c39) singletonComponent.h.get();
                // g0 is read only by this case; ExchangeFinalViewModel gets no provider list.
                j24 exchangeProviders = (j24) singletonComponent.g0.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new ExchangeViewModel(coinsInteractor, walletInteractor, exchangeService, appSettings,
                        storage, exchangeProviders, tracker);
                break;
            }
            case 22: {
                // reading the static field initializes the view model class
                Object companion = InvoiceViewModel.Companion;
                Context context = singletonComponent.b.d;
                ur2.b(context);
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                er3 invoiceService = (er3) singletonComponent.h0.get();
                c39 storage = (c39) singletonComponent.h.get();
                to3 addressService = (to3) singletonComponent.p.get();
                viewModel = new InvoiceViewModel(context, coinsInteractor, walletInteractor, tracker, invoiceService,
                        storage, addressService);
                break;
            }
            case 23: {
                // reading the static field initializes the view model class
                Object companion = MainViewModel.Companion;
                ah1 chatClient = (ah1) singletonComponent.L.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                c39 storage = (c39) singletonComponent.h.get();
                ava appSettings = (ava) singletonComponent.y.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                qeb securityManager = (qeb) singletonComponent.Y.get();
                WalletConnectionsManager connectionsManager = (WalletConnectionsManager) singletonComponent.J.get();
                em1 chatDialogs = (em1) singletonComponent.T.get();
                to3 addressService = (to3) singletonComponent.p.get();
                jl2 addressBook = (jl2) singletonComponent.X.get();
                // F, H and J are fetched anew for each of the three WalletConnect repositories and
                // for the UI manager. Whether these share instances with the view model's own
                // arguments depends only on what those providers return.
                a52 connectCoins = (a52) singletonComponent.F.get();
                gzc connectWallet = (gzc) singletonComponent.H.get();
                WalletConnectionsManager connectManager = (WalletConnectionsManager) singletonComponent.J.get();
                WCConnectRepositoryImpl connectRepository =
                        new WCConnectRepositoryImpl(connectCoins, connectWallet, connectManager);
                gzc signWallet = (gzc) singletonComponent.H.get();
                WalletConnectionsManager signManager = (WalletConnectionsManager) singletonComponent.J.get();
                a52 signCoins = (a52) singletonComponent.F.get();
                // WCSignRepositoryImpl takes wallet, manager, coins, while WCConnectRepositoryImpl
                // takes coins, wallet, manager and WCTransactionRepositoryImpl takes wallet,
                // manager, coins. Each call must follow its own constructor's order.
                WCSignRepositoryImpl signRepository = new WCSignRepositoryImpl(signWallet, signManager, signCoins);
                gzc transactionWallet = (gzc) singletonComponent.H.get();
                WalletConnectionsManager transactionManager =
                        (WalletConnectionsManager) singletonComponent.J.get();
                a52 transactionCoins = (a52) singletonComponent.F.get();
                WCTransactionRepositoryImpl transactionRepository =
                        new WCTransactionRepositoryImpl(transactionWallet, transactionManager, transactionCoins);
                EnsAddressRepository ensRepository = (EnsAddressRepository) singletonComponent.o.get();
                ct0 transactionSender = (ct0) singletonComponent.C.get();
                gzc uiWallet = (gzc) singletonComponent.H.get();
                a52 uiCoins = (a52) singletonComponent.F.get();
                // The UI manager and its three repositories are built here on every call and held
                // by no field. Each MainViewModel therefore gets its own set.
                WalletConnectUIManagerImpl uiManager = new WalletConnectUIManagerImpl(connectRepository,
                        signRepository, transactionRepository, ensRepository, transactionSender, uiWallet, uiCoins);
                viewModel = new MainViewModel(chatClient, coinsInteractor, walletInteractor, storage, appSettings,
                        tracker, securityManager, connectionsManager, chatDialogs, addressService, addressBook,
                        uiManager);
                break;
            }
            case 24: {
                em1 chatDialogs = (em1) singletonComponent.T.get();
                to3 addressService = (to3) singletonComponent.p.get();
                viewModel = new NewChatViewModel(chatDialogs, addressService);
                break;
            }
            case 25: {
                c39 storage = (c39) singletonComponent.h.get();
                viewModel = new OnboardingViewModel(storage);
                break;
            }
            case 26: {
                WalletRepository repository = (WalletRepository) singletonComponent.s.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new PersonalizationViewModel(repository, tracker);
                break;
            }
            case 27: {
                nx8 pinManager = (nx8) singletonComponent.i0.get();
                pyc phraseManager = (pyc) singletonComponent.e0.get();
                c39 storage = (c39) singletonComponent.h.get();
                ava appSettings = (ava) singletonComponent.y.get();
                fx8 pinChecker = (fx8) singletonComponent.j0.get();
                qeb securityManager = (qeb) singletonComponent.Y.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new PinViewModel(pinManager, phraseManager, storage, appSettings, pinChecker,
                        securityManager, tracker);
                break;
            }
            case 28: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                ava appSettings = (ava) singletonComponent.y.get();
                c39 storage = (c39) singletonComponent.h.get();
                to3 addressService = (to3) singletonComponent.p.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new ReceiveViewModel(coinsInteractor, walletInteractor, appSettings, storage,
                        addressService, tracker);
                break;
            }
            case 29: {
                em1 chatDialogs = (em1) singletonComponent.T.get();
                viewModel = new RenamePeerViewModel(chatDialogs);
                break;
            }
            case 30: {
                c39 storage = (c39) singletonComponent.h.get();
                pyc phraseManager = (pyc) singletonComponent.e0.get();
                ava appSettings = (ava) singletonComponent.y.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new RestoreViewModel(storage, phraseManager, appSettings, tracker);
                break;
            }
            case 31: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                viewModel = new SecretPhraseHintViewModel(walletInteractor);
                break;
            }
            case 32: {
                o3c tracker = (o3c) singletonComponent.Q.get();
                Application application = yld.b(singletonComponent.b.d);
                ur2.b(application);
                // This case passes an Application obtained through yld.b, not the raw Context that
                // cases 10, 22, 42 and 48 pass.
                viewModel = new SecretPhraseViewModel(tracker, application);
                break;
            }
            case 33: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                // Each view model that takes a faa receives a new instance, so none is shared
                // across cases or across calls.
                faa search = new faa();
                ava appSettings = (ava) singletonComponent.y.get();
                // This is a different class from the auth SecretPhraseViewModel built in case 32.
                // The full package name avoids the clash with that imported simple name.
                viewModel = new com.telrivio.wallet.ui.main.settings.safety.secret_phrase.SecretPhraseViewModel(
                        walletInteractor, search, appSettings);
                break;
            }
            case 34: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                faa search = new faa();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new SelectCoinViewModel(coinsInteractor, search, tracker);
                break;
            }
            case 35: {
                nu2 fiatCurrencies = (nu2) singletonComponent.b0.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                faa search = new faa();
                ava appSettings = (ava) singletonComponent.y.get();
                c39 storage = (c39) singletonComponent.h.get();
                viewModel = new SelectCurrencyBottomSheetViewModel(fiatCurrencies, coinsInteractor, walletInteractor,
                        search, appSettings, storage);
                break;
            }
            case 36: {
                nu2 fiatCurrencies = (nu2) singletonComponent.b0.get();
                faa search = new faa();
                viewModel = new SelectCurrencyViewModel(fiatCurrencies, search);
                break;
            }
            case 37: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                faa search = new faa();
                c39 storage = (c39) singletonComponent.h.get();
                viewModel = new SelectedCoinsViewModel(walletInteractor, coinsInteractor, search, storage);
                break;
            }
            case 38: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                ct0 transactionSender = (ct0) singletonComponent.C.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                c39 storage = (c39) singletonComponent.h.get();
                ava appSettings = (ava) singletonComponent.y.get();
                viewModel = new SendFinalViewModel(coinsInteractor, walletInteractor, transactionSender, tracker,
                        storage, appSettings);
                break;
            }
            case 39: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                to3 addressService = (to3) singletonComponent.p.get();
                ava appSettings = (ava) singletonComponent.y.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                c39 storage = (c39) singletonComponent.h.get();
                jl2 addressBook = (jl2) singletonComponent.X.get();
                viewModel = new SendViewModel(storage, appSettings, coinsInteractor, addressBook, addressService,
                        tracker, walletInteractor);
                break;
            }
            case 40:
                viewModel = new ServiceSelectViewModel();
                break;
            case 41: {
                ava appSettings = (ava) singletonComponent.y.get();
                viewModel = new SettingsMainLangViewModel(appSettings);
                break;
            }
            case 42: {
                o3c tracker = (o3c) singletonComponent.Q.get();
                Context context = singletonComponent.b.d;
                ur2.b(context);
                ava appSettings = (ava) singletonComponent.y.get();
                viewModel = new SettingsMainViewModel(tracker, context, appSettings);
                break;
            }
            case 43: {
                ava appSettings = (ava) singletonComponent.y.get();
                c39 storage = (c39) singletonComponent.h.get();
                viewModel = new SettingsNotificationsViewModel(appSettings, storage);
                break;
            }
            case 44: {
                ava appSettings = (ava) singletonComponent.y.get();
                viewModel = new SettingsSafetyViewModel(appSettings);
                break;
            }
            case 45: {
                ava appSettings = (ava) singletonComponent.y.get();
                viewModel = new SettingsThemeViewModel(appSettings);
                break;
            }
            case 46: {
                ava appSettings = (ava) singletonComponent.y.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new SettingsViewModel(appSettings, tracker);
                break;
            }
            case 47: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                ah1 chatClient = (ah1) singletonComponent.L.get();
                c39 storage = (c39) singletonComponent.h.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new SettingsWalletsViewModel(coinsInteractor, walletInteractor, chatClient, storage,
                        tracker);
                break;
            }
            case 48: {
                Context context = singletonComponent.b.d;
                ur2.b(context);
                viewModel = new ShareAccountLinkViewModel(context);
                break;
            }
            case 49: {
                ((yz2) holder).getClass();
                gy0 feeCalculator = new gy0();
                // Two separate oue instances are passed, so u3b's two converter arguments are
                // never the same object.
                oue firstConverter = new oue();
                oue secondConverter = new oue();
                u3b signalUseCase = new u3b(feeCalculator, firstConverter, secondConverter);
                c39 storage = (c39) singletonComponent.h.get();
                faa search = new faa();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new SignalViewModel(signalUseCase, storage, search, coinsInteractor, tracker);
                break;
            }
            case 50: {
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new TransactionDetailsViewModel(coinsInteractor, tracker);
                break;
            }
            case 51: {
                // l0 and m0 both yield a5c, so a swap still compiles. l0 is the history filter and
                // m0 the wallet filter here and in cases 52 and 56.
                a5c historyFilter = (a5c) singletonComponent.l0.get();
                a5c walletFilter = (a5c) singletonComponent.m0.get();
                viewModel = new TransactionFilterViewModel(historyFilter, walletFilter);
                break;
            }
            case 52: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                a5c historyFilter = (a5c) singletonComponent.l0.get();
                viewModel = new TransactionsHistoryViewModel(walletInteractor, coinsInteractor, historyFilter);
                break;
            }
            case 53: {
                WalletConnectionsManager connectionsManager = (WalletConnectionsManager) singletonComponent.J.get();
                ct0 transactionSender = (ct0) singletonComponent.C.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                viewModel = new WalletConnectSignViewModel(connectionsManager, transactionSender, coinsInteractor,
                        walletInteractor);
                break;
            }
            case 54: {
                WalletConnectionsStore store = (WalletConnectionsStore) singletonComponent.z.get();
                WalletConnectionsManager connectionsManager = (WalletConnectionsManager) singletonComponent.J.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                WalletRepository repository = (WalletRepository) singletonComponent.s.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                viewModel = new WalletConnectViewModel(store, connectionsManager, walletInteractor, repository,
                        coinsInteractor);
                break;
            }
            case 55: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new WalletPersonalizationViewModel(walletInteractor, tracker);
                break;
            }
            case 56: {
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                a5c walletFilter = (a5c) singletonComponent.m0.get();
                c39 storage = (c39) singletonComponent.h.get();
                ava appSettings = (ava) singletonComponent.y.get();
                viewModel = new WalletViewModel(walletInteractor, coinsInteractor, tracker, walletFilter, storage,
                        appSettings);
                break;
            }
            case 57: {
                c39 storage = (c39) singletonComponent.h.get();
                gzc walletInteractor = (gzc) singletonComponent.H.get();
                a52 coinsInteractor = (a52) singletonComponent.F.get();
                WalletConnectionsManager connectionsManager = (WalletConnectionsManager) singletonComponent.J.get();
                o3c tracker = (o3c) singletonComponent.Q.get();
                viewModel = new WalletsViewModel(storage, walletInteractor, coinsInteractor, connectionsManager,
                        tracker);
                break;
            }
            // Indices below 0 or above 57 throw AssertionError carrying the index, so a new view
            // model needs its own case here.
            default:
                throw new AssertionError(index);
            }
            return viewModel;
        }
        }
    }
}
