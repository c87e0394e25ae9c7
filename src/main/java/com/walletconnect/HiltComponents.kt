package com.walletconnect

import android.app.Activity
import android.app.Service
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telrivio.wallet.app.App
import com.telrivio.wallet.app.App_GeneratedInjector
import com.telrivio.wallet.services.firebase.messaging.WalletFirebaseMessagingService
import com.google.firebase.analytics.FirebaseAnalytics
import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.BackendApiService
import com.telrivio.wallet.data.api.interceptor.ApiClientHeaderInterceptor
import com.telrivio.wallet.data.database.TelrivioRoomDatabase
import com.telrivio.wallet.data.repository.AudioRepository
import com.telrivio.wallet.data.repository.AudioRepository_Factory
import com.telrivio.wallet.data.repository.BlockchainRepository
import com.telrivio.wallet.data.repository.BuySellRepository
import com.telrivio.wallet.data.repository.ChatAccountSettingsRepository
import com.telrivio.wallet.data.repository.ChatDialogRepository
import com.telrivio.wallet.data.repository.EnsAddressRepository
import com.telrivio.wallet.data.repository.ExchangeRepository
import com.telrivio.wallet.data.repository.WalletRepository
import com.telrivio.wallet.data.repository.WCVerifyContextRepository
import com.telrivio.wallet.managers.connect.WalletConnectionsManager
import com.telrivio.wallet.managers.connect.WalletConnectionsStore
import com.telrivio.wallet.ui.auth.AuthViewModel
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.telrivio.wallet.managers.chat.ChatManager
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import com.telrivio.wallet.ui.main.chat.request.ChatRequestViewModel
import com.telrivio.wallet.ui.main.chat.ShareAccountLinkViewModel
import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel
import com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewViewModel
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsViewModel
import com.telrivio.wallet.ui.main.chat.choose_account.ChooseAccountViewModel
import com.telrivio.wallet.managers.chat.VoiceRecorderManager
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingViewModel
import com.telrivio.wallet.ui.auth.agreement.AgreementViewModel
import com.telrivio.wallet.ui.auth.pin.PinViewModel
import com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseViewModel
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupViewModel
import com.telrivio.wallet.ui.auth.personalization.PersonalizationViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.telrivio.wallet.ui.main.settings.SettingsViewModel
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationViewModel
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectViewModel
import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.SecretPhraseViewModel as SafetySecretPhraseViewModel
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel
import com.telrivio.wallet.ui.main.settings.main.lang.SettingsMainLangViewModel
import com.telrivio.wallet.ui.main.settings.notifications.SettingsNotificationsViewModel
import com.telrivio.wallet.ui.main.settings.safety.SettingsSafetyViewModel
import com.telrivio.wallet.ui.main.settings.safety.activities.ActivitiesViewModel
import com.telrivio.wallet.ui.main.settings.safety.activities.details.ActivityDetailsViewModel
import com.telrivio.wallet.ui.main.settings.safety.activities.filter.ActivitiesFilterViewModel
import com.telrivio.wallet.ui.main.settings.crypto_signals.SignalViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
import com.telrivio.wallet.ui.main.wallets.WalletsViewModel
import com.telrivio.wallet.ui.main.common.coin.SelectCoinViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingViewModel
import com.telrivio.wallet.ui.main.common.currency.SelectCurrencyViewModel
import com.telrivio.wallet.ui.auth.restore.RestoreViewModel
import com.telrivio.wallet.ui.main.settings.main.SettingsMainViewModel
import com.telrivio.wallet.ui.main.settings.theme.SettingsThemeViewModel
import com.telrivio.wallet.ui.main.transactions.details.TransactionDetailsViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellFinalViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellWebViewViewModel
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.MainViewModel
import com.telrivio.wallet.managers.connect.WalletConnectUIManagerImpl
import com.telrivio.wallet.managers.connect.WCConnectRepositoryImpl
import com.telrivio.wallet.managers.connect.WCSignRepositoryImpl
import com.telrivio.wallet.managers.connect.WCTransactionRepositoryImpl
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterViewModel
import com.telrivio.wallet.ui.main.transactions.history.TransactionsHistoryViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/*
 * The app's dependency-injection graph, written by hand in the shape of the component classes that
 * Hilt's annotation processor generates (no processor runs in this build). Hilt's runtime
 * (FragmentComponentManager, ActivityComponentManager, DefaultViewModelFactories, HiltViewModelFactory)
 * reaches these classes through the entry-point interfaces they implement. Singletons are created once,
 * behind DoubleCheck providers; the activity-retained, activity, fragment, service and view-model
 * components are created per owner.
 */

/** The application context held by the singleton component, as the providers read it. */
val ApplicationContextModule.d: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

class SingletonCImpl(@JvmField val applicationContextModule: ApplicationContextModule) :
    SingletonComponent,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    App_GeneratedInjector {

    @JvmField
    val singletonCImpl: SingletonCImpl = this

    // The singletons, each created once: the first commit's ModuleRegistry holds them by slot and its
    // ProviderFactory builds them (slot numbers in brackets); the members below hand them on by name.

    private val contextProvider: Provider<Context> = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule)

    /** The singletons by slot: each slot's object is built by ProviderFactory, once. */
    @JvmField
    val moduleRegistry = ModuleRegistry(ComposeColors(), applicationContextModule, ComposeColors(), SingletonModule())

    /** [1] The app's database file with its five migrations; a newer file is dropped, not downgraded. */
    @JvmField
    val databaseProvider: Provider<TelrivioRoomDatabase> = slot(moduleRegistry.lazyBinding1)

    /** [4] The app's settings, kept in the encrypted "store" preferences file. */
    @JvmField
    val walletPreferencesProvider: Provider<WalletPreferences> = slot(moduleRegistry.lazyBinding4)

    /** [13] Adds the stored user id to each backend request. */
    @JvmField
    val apiClientHeaderInterceptorProvider: Provider<ApiClientHeaderInterceptor> = slot(moduleRegistry.lazyBinding13)

    /** [12] The HTTP client, with the [13] interceptor. */
    @JvmField
    val okHttpClientProvider: Provider<OkHttpClient> = slot(moduleRegistry.lazyBinding12)

    /** [11] Gson bodies, Deferred calls, the backend at [apiBaseUrl]. */
    @JvmField
    val retrofitProvider: Provider<Retrofit> = slot(moduleRegistry.lazyBinding11)

    /** [10] */
    @JvmField
    val backendApiServiceProvider: Provider<BackendApiService> = slot(moduleRegistry.lazyBinding10)

    /** [9] */
    @JvmField
    val apiHelperProvider: Provider<ApiHelper> = slot(moduleRegistry.lazyBinding9)

    /** [14] */
    @JvmField
    val ensAddressRepositoryProvider: Provider<EnsAddressRepository> = slot(moduleRegistry.lazyBinding14)

    /** [8] */
    @JvmField
    val ensRepositoryProvider: Provider<EnsRepository> = slot(moduleRegistry.lazyBinding8)

    /** [7] */
    @JvmField
    val addressResolverProvider: Provider<AddressResolver> = slot(moduleRegistry.lazyBinding7)

    /** [44] */
    @JvmField
    val avatarImageCacheProvider: Provider<AvatarImageCache> = slot(moduleRegistry.lazyBinding44)

    /** [43] */
    @JvmField
    val contactRepositoryProvider: Provider<ContactRepository> = slot(moduleRegistry.lazyBinding43)

    /** [25] */
    @JvmField
    val blockchainRepositoryProvider: Provider<BlockchainRepository> = slot(moduleRegistry.lazyBinding25)

    /** [39] */
    @JvmField
    val chatAccountSettingsRepositoryProvider: Provider<ChatAccountSettingsRepository> = slot(moduleRegistry.lazyBinding39)

    /** [46] */
    @JvmField
    val buySellRepositoryProvider: Provider<BuySellRepository> = slot(moduleRegistry.lazyBinding46)

    /** [47] The fiat currencies the backend lists (over [48], their repository). */
    @JvmField
    val currenciesViewModelProvider: Provider<CurrenciesViewModel> = slot(moduleRegistry.lazyBinding47)

    /** [49] The buy-sell providers (m11), loaded once. */
    @JvmField
    val buySellProvidersProvider: Provider<BuySellProvidersViewModel> = slot(moduleRegistry.lazyBinding49)

    /** [52] */
    @JvmField
    val exchangeRepositoryProvider: Provider<ExchangeRepository> = slot(moduleRegistry.lazyBinding52)

    /** [0] The Firebase Remote Config instance. */
    @JvmField
    val firebaseInstanceHolderProvider: Provider<FirebaseInstanceHolder> = slot(moduleRegistry.lazyBinding0)

    /** [18] Registers the user and keeps the messaging token in step with the backend. */
    @JvmField
    val pushTokenManagerProvider: Provider<PushTokenManager> = slot(moduleRegistry.lazyBinding18)

    /** [19] */
    @JvmField
    val settingsManagerProvider: Provider<SettingsManager> = slot(moduleRegistry.lazyBinding19)

    /** [37] */
    @JvmField
    val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> = slot(moduleRegistry.lazyBinding37)

    /** [36] */
    @JvmField
    val firebaseAnalyticsWrapperProvider: Provider<FirebaseAnalyticsWrapper> = slot(moduleRegistry.lazyBinding36)

    /**
     * [33] The app's tracker over its trackers in order: the event mapper [34] (first, once it is in the
     * build), then the Firebase Analytics wrapper [36].
     */
    @JvmField
    val trackerProvider: Provider<AnalyticsTrackerComposite> = slot(moduleRegistry.lazyBinding33)

    /** [32] */
    @JvmField
    val chatDialogRepositoryProvider: Provider<ChatDialogRepository> = slot(moduleRegistry.lazyBinding32)

    /** [45] */
    @JvmField
    val splashManagerProvider: Provider<SplashManager> = slot(moduleRegistry.lazyBinding45)

    /** [17] */
    @JvmField
    val walletRepositoryProvider: Provider<WalletRepository> = slot(moduleRegistry.lazyBinding17)

    /** [24] */
    @JvmField
    val blockchainManagerProvider: Provider<BlockchainManager> = slot(moduleRegistry.lazyBinding24)

    /** [28] */
    @JvmField
    val coinRepositoryImplProvider: Provider<CoinRepositoryImpl> = slot(moduleRegistry.lazyBinding28)

    /** [23] The coin manager, with its own balance and rate repositories. */
    @JvmField
    val coinManagerProvider: Provider<CoinManager> = slot(moduleRegistry.lazyBinding23)

    /** [29] The wallets' address sync with the backend. */
    @JvmField
    val walletAddressSyncerProvider: Provider<WalletAddressSyncer> = slot(moduleRegistry.lazyBinding29)

    /** [22] */
    @JvmField
    val walletManagerProvider: Provider<WalletManager> = slot(moduleRegistry.lazyBinding22)

    /** [57], [59] The transactions paged sources: the history's (l0) and the wallet screen's (m0), each with its own filter. */
    @JvmField
    val historyTransactionsSourceProvider: Provider<TransactionsPagedSource> = slot(moduleRegistry.lazyBinding57)

    /** The settings' activities source, shared by the list and its filter screen. */
    @JvmField
    val activitiesSourceProvider: Provider<ActivitiesPagedSource> = DoubleCheck.provider(Provider {
        ActivitiesPagedSource(WalletContext(walletManagerProvider.get(), blockchainManagerProvider.get()))
    })

    @JvmField
    val walletTransactionsSourceProvider: Provider<TransactionsPagedSource> = slot(moduleRegistry.lazyBinding59)

    /** [51] */
    @JvmField
    val walletFactoryProvider: Provider<WalletFactory> = slot(moduleRegistry.lazyBinding51)

    /** The fiat currencies the app offers. */
    @JvmField
    val fiatCurrenciesProvider: Provider<nu2> = DoubleCheck.provider(Provider { nu2() })

    /** The PIN store and the PIN lockout: one each for the app, as the first commit's component holds them. */
    @JvmField
    val pinStoreProvider: Provider<nx8> = DoubleCheck.provider(Provider { nx8(settingsManagerProvider.get()) })

    /** [56] */
    @JvmField
    val pinLockoutProvider: Provider<PreferenceFlowHolder> = slot(moduleRegistry.lazyBinding56)

    /** [6] */
    @JvmField
    val ensAvatarCacheProvider: Provider<EnsAvatarCache> = slot(moduleRegistry.lazyBinding6)

    /** [16] */
    @JvmField
    val walletRepositoryFactoryProvider: Provider<WalletRepositoryFactory> = slot(moduleRegistry.lazyBinding16)

    /** [15] */
    @JvmField
    val walletSettingsUseCaseProvider: Provider<WalletSettingsUseCase> = slot(moduleRegistry.lazyBinding15)

    /** [5] */
    @JvmField
    val chatNotificationBuilderProvider: Provider<ChatNotificationBuilder> = slot(moduleRegistry.lazyBinding5)

    /** [3] */
    @JvmField
    val notificationChannelsManagerProvider: Provider<NotificationChannelsManager> = slot(moduleRegistry.lazyBinding3)

    /** [2] The push receiver App registers (pd4). */
    @JvmField
    val notificationReceiverProvider: Provider<NotificationReceiver> = slot(moduleRegistry.lazyBinding2)

    /** [31] */
    @JvmField
    val chatClientManagerProvider: Provider<ChatClientManager> = slot(moduleRegistry.lazyBinding31)

    /** [38] The chat screens' chat manager over the one chat client (UserSearchManager). */
    @JvmField
    val chatManagerProvider: Provider<ChatManager> = slot(moduleRegistry.lazyBinding38)

    /** [21] The WalletConnect sessions the connections screen lists. */
    @JvmField
    val walletConnectionsStoreProvider: Provider<WalletConnectionsStore> = slot(moduleRegistry.lazyBinding21)

    /** [30] The Verify API verdicts of the dApps, by their url. */
    @JvmField
    val wcVerifyContextRepositoryProvider: Provider<WCVerifyContextRepository> = slot(moduleRegistry.lazyBinding30)

    /** [20] The WalletConnect client: pairing, sessions and the dApps' requests. */
    @JvmField
    val walletConnectionsManagerProvider: Provider<WalletConnectionsManager> = slot(moduleRegistry.lazyBinding20)

    /** Not a singleton (ProviderFactory has no slot for it): a new one for each screen that asks. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val audioRepositoryProvider: Provider<AudioRepository> = AudioRepository_Factory.create(contextProvider) as Provider<AudioRepository>

    /** A registry slot as the typed provider its callers read. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(binding: BindingProvider): Provider<T> = binding as Provider<T>

    /** Sets App's @Inject fields (Hilt_App calls it in onCreate). */
    override fun injectApp(app: App) {
        app.userRegistrationManager = pushTokenManagerProvider.get()
        app.fireBaseMessagingReceiver = notificationReceiverProvider.get()
        app.remoteConfigManager = firebaseInstanceHolderProvider.get()
        app.linkMetadataDao = databaseProvider.get().getLinkMetadataDao()
        app.walletConnectionsManager = walletConnectionsManagerProvider.get()
        app.settingsManager = settingsManagerProvider.get()
        app.tracker = trackerProvider.get()
        app.chatClientManager = chatClientManagerProvider.get()
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl, 0)

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

    // No module disables the fragment getContext() fix.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    companion object {
        /** The system property that points the backend client elsewhere (tests: at this machine). */
        const val API_BASE_URL_PROPERTY = "telrivio.api.baseUrl"

        /** The backend's base URL: [API_BASE_URL_PROPERTY] when set, else the app's own. */
        @JvmStatic
        fun apiBaseUrl(): String = System.getProperty(API_BASE_URL_PROPERTY) ?: "https://wallet-api.example"

        /** Amplitude's API key and server: no file holds the app's own, so runs point them at this machine. */
        const val ANALYTICS_API_KEY_PROPERTY = "telrivio.analytics.apiKey"
        const val ANALYTICS_SERVER_URL_PROPERTY = "telrivio.analytics.serverUrl"

        @JvmStatic
        fun analyticsApiKey(): String = System.getProperty(ANALYTICS_API_KEY_PROPERTY) ?: "local"

        @JvmStatic
        fun analyticsServerUrl(): String = System.getProperty(ANALYTICS_SERVER_URL_PROPERTY) ?: "http://localhost:8080/2/httpapi"
    }
}

class ActivityRetainedCBuilder(@JvmField val singletonCImpl: Any, @JvmField val kind: Int) : ActivityRetainedComponentBuilder {
    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.savedStateHandleHolder = savedStateHandleHolder
        return this
    }

    override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(singletonCImpl as SingletonCImpl)
}

class ActivityRetainedCImpl(@JvmField val singletonCImpl: SingletonCImpl) :
    ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    @JvmField
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    // Cleared by the runtime when the retaining view model is cleared.
    private val lifecycleProvider: Provider<ActivityRetainedLifecycle> = DoubleCheck.provider(
        Provider { ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() }
    )

    /** MainActivity's navigation put off until the app is unlocked: one per activity, kept across its re-creation. */
    val pendingNavigationProvider: Provider<sp8> = DoubleCheck.provider(Provider { sp8() })

    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()
}

class ActivityCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
) : ActivityComponentBuilder {
    @JvmField
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    override fun build(): ActivityComponent = ActivityCImpl(singletonCImpl, activityRetainedCImpl, checkNotNull(activity))
}

class ActivityCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activity: Activity,
) : ActivityComponent,
    GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    @JvmField
    val activityCImpl: ActivityCImpl = this

    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

    /** Sets MainActivity's @Inject fields (jd5 calls it before the activity's onCreate). */
    fun injectMainActivity(activity: MainActivity) {
        activity.pendingNavigation = activityRetainedCImpl.pendingNavigationProvider.get()
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelCImpl.keySet(),
            ViewModelCBuilder(singletonCImpl, activityRetainedCImpl),
        )
}

class FragmentCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl,
) : FragmentComponentBuilder {
    @JvmField
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
        this.fragment = fragment
        return this
    }

    override fun build(): FragmentComponent =
        FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, checkNotNull(fragment))
}

class FragmentCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl,
    @JvmField val fragment: Fragment,
) : FragmentComponent,
    GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    // the injectors kd5 checks for, one per screen kind (FragmentInjectors.kt)
    wh2, gv8, mx8, fx9, cfa, ahb, wj1, md3, ck1, f88, un1, x7, rga, dha, sua,
    ae, hwc, mxc, rwc, ixc, pua, p4b, xua, zua, fva, kva, cb, rb, ua, ega,
    // and the ones HiltBaseFragment checks for (its bottom sheets)
    ConnectWalletFragmentInjector, SelectExchangeProviderFragmentInjector {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()
}

class ServiceCBuilder(@JvmField val singletonCImpl: SingletonCImpl) : ServiceComponentBuilder {
    @JvmField
    var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
        this.service = service
        return this
    }

    override fun build(): ServiceComponent = ServiceCImpl(singletonCImpl, checkNotNull(service))
}

/** What the service component does for the messaging service: sets its manager field. */
interface WalletFirebaseMessagingService_GeneratedInjector {
    fun injectWalletFirebaseMessagingService(service: WalletFirebaseMessagingService)
}

class ServiceCImpl(@JvmField val singletonCImpl: SingletonCImpl, @JvmField val service: Service) :
    ServiceComponent,
    GeneratedComponent,
    WalletFirebaseMessagingService_GeneratedInjector {

    override fun injectWalletFirebaseMessagingService(service: WalletFirebaseMessagingService) {
        service.userRegistrationManager = singletonCImpl.pushTokenManagerProvider.get()
    }
}

class ViewModelCBuilder(
    @JvmField val singletonCImpl: Any,
    @JvmField val activityRetainedCImpl: Any,
) : ViewModelComponentBuilder {
    @JvmField
    var savedStateHandle: SavedStateHandle? = null

    @JvmField
    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = viewModelLifecycle
        return this
    }

    override fun build(): ViewModelComponent =
        ViewModelCImpl(singletonCImpl as SingletonCImpl, activityRetainedCImpl as ActivityRetainedCImpl)
}

/**
 * Holds one provider per @HiltViewModel class; a view model's provider builds it with the
 * singletons its constructor asks for.
 */
class ViewModelCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
) : ViewModelComponent,
    GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    @JvmField
    val viewModelCImpl: ViewModelCImpl = this

    private val addressBookViewModelProvider: Provider<ViewModel> = Provider {
        AddressBookViewModel(singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.addressResolverProvider.get())
    }

    private val authViewModelProvider: Provider<ViewModel> = Provider {
        AuthViewModel(
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.settingsManagerProvider.get(),
            singletonCImpl.splashManagerProvider.get(), singletonCImpl.trackerProvider.get(),
        )
    }

    // A session, an audio player and a recorder of its own for each chat screen, as the graph's
    // slot for it builds them; all share the app's one chat client.
    private val chatViewModelProvider: Provider<ViewModel> = Provider {
        val context = singletonCImpl.applicationContextModule.d
        val chatClientManager = singletonCImpl.chatClientManagerProvider.get()
        val session = ChatSession(chatClientManager, singletonCImpl.chatDialogRepositoryProvider.get(), AudioRepository(context), context,
            singletonCImpl.notificationChannelsManagerProvider.get(), singletonCImpl.coinManagerProvider.get())
        ChatViewModel(session, VoiceRecorderManager(context), chatClientManager, singletonCImpl.addressResolverProvider.get(),
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.ensAvatarCacheProvider.get())
    }

    private val accountSettingsViewModelProvider: Provider<ViewModel> = Provider {
        AccountSettingsViewModel(singletonCImpl.chatClientManagerProvider.get(), singletonCImpl.ensAvatarCacheProvider.get())
    }

    private val chooseAccountViewModelProvider: Provider<ViewModel> = Provider {
        ChooseAccountViewModel(
            singletonCImpl.walletManagerProvider.get(), singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.chatClientManagerProvider.get(),
            singletonCImpl.addressResolverProvider.get(), singletonCImpl.ensAvatarCacheProvider.get(),
        )
    }

    private val renamePeerViewModelProvider: Provider<ViewModel> = Provider {
        RenamePeerViewModel(singletonCImpl.chatManagerProvider.get())
    }

    private val dialogsViewModelProvider: Provider<ViewModel> = Provider {
        DialogsViewModel(
            singletonCImpl.chatManagerProvider.get(), singletonCImpl.chatClientManagerProvider.get(), singletonCImpl.ensAvatarCacheProvider.get()
        )
    }

    private val shareAccountLinkViewModelProvider: Provider<ViewModel> = Provider {
        ShareAccountLinkViewModel(singletonCImpl.applicationContextModule.d)
    }

    private val chatRequestViewModelProvider: Provider<ViewModel> = Provider {
        ChatRequestViewModel(singletonCImpl.chatManagerProvider.get())
    }

    private val newChatViewModelProvider: Provider<ViewModel> = Provider {
        NewChatViewModel(singletonCImpl.chatManagerProvider.get(), singletonCImpl.addressResolverProvider.get())
    }

    private val chatImageViewViewModelProvider: Provider<ViewModel> = Provider {
        ChatImageViewViewModel(singletonCImpl.applicationContextModule.d)
    }

    private val onboardingViewModelProvider: Provider<ViewModel> = Provider {
        OnboardingViewModel(singletonCImpl.walletPreferencesProvider.get())
    }

    private val settingsViewModelProvider: Provider<ViewModel> = Provider {
        SettingsViewModel(singletonCImpl.settingsManagerProvider.get(), singletonCImpl.trackerProvider.get())
    }

    private val settingsNotificationsViewModelProvider: Provider<ViewModel> = Provider {
        SettingsNotificationsViewModel(singletonCImpl.settingsManagerProvider.get(), singletonCImpl.walletPreferencesProvider.get())
    }

    private val settingsMainLangViewModelProvider: Provider<ViewModel> = Provider {
        SettingsMainLangViewModel(singletonCImpl.settingsManagerProvider.get())
    }

    private val settingsSafetyViewModelProvider: Provider<ViewModel> = Provider {
        SettingsSafetyViewModel(singletonCImpl.settingsManagerProvider.get())
    }

    private val activitiesViewModelProvider: Provider<ViewModel> = Provider {
        ActivitiesViewModel(singletonCImpl.walletManagerProvider.get(), singletonCImpl.coinManagerProvider.get(), singletonCImpl.activitiesSourceProvider.get())
    }

    private val activityDetailsViewModelProvider: Provider<ViewModel> = Provider {
        ActivityDetailsViewModel(singletonCImpl.coinManagerProvider.get(), singletonCImpl.walletManagerProvider.get())
    }

    private val activitiesFilterViewModelProvider: Provider<ViewModel> = Provider {
        ActivitiesFilterViewModel(singletonCImpl.activitiesSourceProvider.get(), singletonCImpl.walletManagerProvider.get())
    }

    private val signalViewModelProvider: Provider<ViewModel> = Provider {
        SignalViewModel(u3b(), singletonCImpl.walletPreferencesProvider.get(), faa(), singletonCImpl.coinManagerProvider.get(), singletonCImpl.trackerProvider.get())
    }

    private val restoreViewModelProvider: Provider<ViewModel> = Provider {
        RestoreViewModel(
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.walletFactoryProvider.get(),
            singletonCImpl.settingsManagerProvider.get(), singletonCImpl.trackerProvider.get(),
        )
    }

    private val walletsViewModelProvider: Provider<ViewModel> = Provider {
        WalletsViewModel(
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.walletManagerProvider.get(),
            singletonCImpl.coinManagerProvider.get(), singletonCImpl.walletConnectionsManagerProvider.get(),
            singletonCImpl.trackerProvider.get(),
        )
    }

    private val receiveViewModelProvider: Provider<ViewModel> = Provider {
        ReceiveViewModel(
            singletonCImpl.coinManagerProvider.get(), singletonCImpl.walletManagerProvider.get(),
            singletonCImpl.settingsManagerProvider.get(), singletonCImpl.walletPreferencesProvider.get(),
            singletonCImpl.addressResolverProvider.get(), singletonCImpl.trackerProvider.get(),
        )
    }

    private val sendViewModelProvider: Provider<ViewModel> = Provider {
        SendViewModel(
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.settingsManagerProvider.get(),
            singletonCImpl.coinManagerProvider.get(), singletonCImpl.contactRepositoryProvider.get(),
            singletonCImpl.addressResolverProvider.get(), singletonCImpl.trackerProvider.get(), singletonCImpl.walletManagerProvider.get(),
        )
    }

    private val sendFinalViewModelProvider: Provider<ViewModel> = Provider {
        SendFinalViewModel(
            singletonCImpl.coinManagerProvider.get(), singletonCImpl.walletManagerProvider.get(),
            singletonCImpl.blockchainManagerProvider.get(), singletonCImpl.trackerProvider.get(),
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.settingsManagerProvider.get(),
        )
    }

    private val chatSendViewModelProvider: Provider<ViewModel> = Provider {
        ChatSendViewModel(
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.settingsManagerProvider.get(),
            singletonCImpl.coinManagerProvider.get(), singletonCImpl.contactRepositoryProvider.get(),
            singletonCImpl.addressResolverProvider.get(), singletonCImpl.trackerProvider.get(), singletonCImpl.walletManagerProvider.get(),
        )
    }

    private val chatSendConfirmViewModelProvider: Provider<ViewModel> = Provider {
        ChatSendConfirmViewModel(
            singletonCImpl.coinManagerProvider.get(), singletonCImpl.walletManagerProvider.get(),
            singletonCImpl.blockchainManagerProvider.get(), singletonCImpl.trackerProvider.get(),
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.settingsManagerProvider.get(),
        )
    }

    private val settingsMainViewModelProvider: Provider<ViewModel> = Provider {
        SettingsMainViewModel(singletonCImpl.trackerProvider.get(), singletonCImpl.applicationContextModule.d, singletonCImpl.settingsManagerProvider.get())
    }

    private val settingsThemeViewModelProvider: Provider<ViewModel> = Provider {
        SettingsThemeViewModel(singletonCImpl.settingsManagerProvider.get())
    }

    private val pinViewModelProvider: Provider<ViewModel> = Provider {
        PinViewModel(
            singletonCImpl.pinStoreProvider.get(), singletonCImpl.walletFactoryProvider.get(), singletonCImpl.walletPreferencesProvider.get(),
            singletonCImpl.settingsManagerProvider.get(), singletonCImpl.pinLockoutProvider.get(), singletonCImpl.splashManagerProvider.get(),
            singletonCImpl.trackerProvider.get(),
        )
    }

    // The invoice screen sends its e-mails through a sender of its own (its outcome and sending flag).
    private val invoiceViewModelProvider: Provider<ViewModel> = Provider {
        InvoiceViewModel(
            singletonCImpl.applicationContextModule.d, singletonCImpl.coinManagerProvider.get(), singletonCImpl.walletManagerProvider.get(),
            singletonCImpl.trackerProvider.get(), CoroutineRepository(singletonCImpl.apiHelperProvider.get()),
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.addressResolverProvider.get(),
        )
    }

    private val agreementViewModelProvider: Provider<ViewModel> = Provider { AgreementViewModel(singletonCImpl.trackerProvider.get()) }

    private val secretPhraseViewModelProvider: Provider<ViewModel> = Provider {
        SecretPhraseViewModel(singletonCImpl.trackerProvider.get(), Contexts.getApplication(singletonCImpl.applicationContextModule.d))
    }

    private val personalizationViewModelProvider: Provider<ViewModel> = Provider {
        PersonalizationViewModel(singletonCImpl.walletRepositoryProvider.get(), singletonCImpl.trackerProvider.get())
    }

    private val confirmBackupViewModelProvider: Provider<ViewModel> = Provider {
        ConfirmBackupViewModel(singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.walletFactoryProvider.get(), singletonCImpl.trackerProvider.get())
    }

    private val secretPhraseHintViewModelProvider: Provider<ViewModel> = Provider {
        SecretPhraseHintViewModel(singletonCImpl.walletManagerProvider.get())
    }

    private val walletPersonalizationViewModelProvider: Provider<ViewModel> = Provider {
        WalletPersonalizationViewModel(singletonCImpl.walletManagerProvider.get(), singletonCImpl.trackerProvider.get())
    }

    private val walletViewModelProvider: Provider<ViewModel> = Provider {
        WalletViewModel(
            singletonCImpl.walletManagerProvider.get(), singletonCImpl.coinManagerProvider.get(), singletonCImpl.trackerProvider.get(),
            singletonCImpl.walletTransactionsSourceProvider.get(), singletonCImpl.walletPreferencesProvider.get(),
            singletonCImpl.settingsManagerProvider.get(),
        )
    }

    private val transactionsHistoryViewModelProvider: Provider<ViewModel> = Provider {
        TransactionsHistoryViewModel(
            singletonCImpl.walletManagerProvider.get(), singletonCImpl.coinManagerProvider.get(), singletonCImpl.historyTransactionsSourceProvider.get(),
        )
    }

    private val transactionFilterViewModelProvider: Provider<ViewModel> = Provider {
        TransactionFilterViewModel(singletonCImpl.historyTransactionsSourceProvider.get(), singletonCImpl.walletTransactionsSourceProvider.get())
    }

    private val transactionDetailsViewModelProvider: Provider<ViewModel> = Provider {
        TransactionDetailsViewModel(singletonCImpl.coinManagerProvider.get(), singletonCImpl.trackerProvider.get())
    }

    private val buySellWebViewViewModelProvider: Provider<ViewModel> = Provider { BuySellWebViewViewModel() }

    private val buySellFinalViewModelProvider: Provider<ViewModel> = Provider { BuySellFinalViewModel(singletonCImpl.coinManagerProvider.get()) }

    // The buy-sell manager (j11) is made anew for each buy/sell screen.
    private val buySellViewModelProvider: Provider<ViewModel> = Provider {
        val s = singletonCImpl
        BuySellViewModel(
            s.walletManagerProvider.get(), BuySellManager(s.buySellRepositoryProvider.get()), s.coinManagerProvider.get(),
            s.settingsManagerProvider.get(), s.currenciesViewModelProvider.get(), s.trackerProvider.get(),
            s.buySellProvidersProvider.get(), s.walletPreferencesProvider.get(),
        )
    }

    // The exchange's best-rate service and its providers are made anew for each exchange screen.
    private val exchangeViewModelProvider: Provider<ViewModel> = Provider {
        val s = singletonCImpl
        ExchangeViewModel(
            s.coinManagerProvider.get(), s.walletManagerProvider.get(), ExchangeBestRateService(s.exchangeRepositoryProvider.get()),
            ExchangeProviders(s.apiHelperProvider.get()), s.trackerProvider.get(),
        )
    }

    private val exchangeFinalViewModelProvider: Provider<ViewModel> = Provider {
        val s = singletonCImpl
        ExchangeFinalViewModel(
            s.coinManagerProvider.get(), s.blockchainManagerProvider.get(), s.walletManagerProvider.get(),
            ExchangeBestRateService(s.exchangeRepositoryProvider.get()), s.trackerProvider.get(),
        )
    }

    // The WalletConnect sheet's manager and its three repositories are made anew for each main screen,
    // as the graph's slot for MainViewModel builds them.
    private val mainViewModelProvider: Provider<ViewModel> = Provider {
        val s = singletonCImpl
        val connectRepository = WCConnectRepositoryImpl(s.coinManagerProvider.get(), s.walletManagerProvider.get(), s.walletConnectionsManagerProvider.get())
        val signRepository = WCSignRepositoryImpl(s.walletManagerProvider.get(), s.walletConnectionsManagerProvider.get(), s.coinManagerProvider.get())
        val transactionRepository = WCTransactionRepositoryImpl(s.walletManagerProvider.get(), s.walletConnectionsManagerProvider.get(), s.coinManagerProvider.get())
        val uiManager = WalletConnectUIManagerImpl(connectRepository, signRepository, transactionRepository, s.ensAddressRepositoryProvider.get(),
            s.blockchainManagerProvider.get(), s.walletManagerProvider.get(), s.coinManagerProvider.get())
        MainViewModel(
            s.chatClientManagerProvider.get(), s.coinManagerProvider.get(), s.walletManagerProvider.get(), s.walletPreferencesProvider.get(),
            s.settingsManagerProvider.get(), s.trackerProvider.get(), s.splashManagerProvider.get(), s.walletConnectionsManagerProvider.get(),
            s.chatManagerProvider.get(), s.addressResolverProvider.get(), s.contactRepositoryProvider.get(), uiManager,
        )
    }

    private val selectCurrencyViewModelProvider: Provider<ViewModel> = Provider {
        SelectCurrencyViewModel(singletonCImpl.fiatCurrenciesProvider.get(), faa())
    }

    private val selectCoinViewModelProvider: Provider<ViewModel> = Provider {
        SelectCoinViewModel(singletonCImpl.coinManagerProvider.get(), faa(), singletonCImpl.trackerProvider.get())
    }

    private val selectedCoinsViewModelProvider: Provider<ViewModel> = Provider {
        SelectedCoinsViewModel(
            singletonCImpl.walletManagerProvider.get(), singletonCImpl.coinManagerProvider.get(), faa(),
            singletonCImpl.walletPreferencesProvider.get(),
        )
    }

    private val settingsWalletsViewModelProvider: Provider<ViewModel> = Provider {
        SettingsWalletsViewModel(
            singletonCImpl.coinManagerProvider.get(), singletonCImpl.walletManagerProvider.get(), singletonCImpl.chatClientManagerProvider.get(),
            singletonCImpl.walletPreferencesProvider.get(), singletonCImpl.trackerProvider.get(),
        )
    }

    private val coinsSettingViewModelProvider: Provider<ViewModel> = Provider {
        CoinsSettingViewModel(singletonCImpl.walletManagerProvider.get(), singletonCImpl.coinManagerProvider.get(), singletonCImpl.trackerProvider.get())
    }

    private val walletConnectViewModelProvider: Provider<ViewModel> = Provider {
        WalletConnectViewModel(
            singletonCImpl.walletConnectionsStoreProvider.get(), singletonCImpl.walletConnectionsManagerProvider.get(),
            singletonCImpl.walletManagerProvider.get(), singletonCImpl.walletRepositoryProvider.get(), singletonCImpl.coinManagerProvider.get(),
        )
    }

    private val walletConnectSignViewModelProvider: Provider<ViewModel> = Provider {
        WalletConnectSignViewModel(
            singletonCImpl.walletConnectionsManagerProvider.get(), singletonCImpl.blockchainManagerProvider.get(),
            singletonCImpl.coinManagerProvider.get(), singletonCImpl.walletManagerProvider.get(),
        )
    }

    private val safetySecretPhraseViewModelProvider: Provider<ViewModel> = Provider {
        SafetySecretPhraseViewModel(singletonCImpl.walletManagerProvider.get(), SearchComponent(), singletonCImpl.settingsManagerProvider.get())
    }

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        CoinsSettingViewModel::class.java to coinsSettingViewModelProvider,
        SelectedCoinsViewModel::class.java to selectedCoinsViewModelProvider,
        SelectCurrencyViewModel::class.java to selectCurrencyViewModelProvider,
        SelectCoinViewModel::class.java to selectCoinViewModelProvider,
        MainViewModel::class.java to mainViewModelProvider,
        AddressBookViewModel::class.java to addressBookViewModelProvider,
        WalletConnectSignViewModel::class.java to walletConnectSignViewModelProvider,
        AuthViewModel::class.java to authViewModelProvider,
        SettingsViewModel::class.java to settingsViewModelProvider,
        SettingsNotificationsViewModel::class.java to settingsNotificationsViewModelProvider,
        SettingsMainLangViewModel::class.java to settingsMainLangViewModelProvider,
        SettingsSafetyViewModel::class.java to settingsSafetyViewModelProvider,
        ActivitiesViewModel::class.java to activitiesViewModelProvider,
        ActivityDetailsViewModel::class.java to activityDetailsViewModelProvider,
        ActivitiesFilterViewModel::class.java to activitiesFilterViewModelProvider,
        SignalViewModel::class.java to signalViewModelProvider,
        SettingsMainViewModel::class.java to settingsMainViewModelProvider,
        SettingsThemeViewModel::class.java to settingsThemeViewModelProvider,
        ChatViewModel::class.java to chatViewModelProvider,
        ChatImageViewViewModel::class.java to chatImageViewViewModelProvider,
        AccountSettingsViewModel::class.java to accountSettingsViewModelProvider,
        ChooseAccountViewModel::class.java to chooseAccountViewModelProvider,
        NewChatViewModel::class.java to newChatViewModelProvider,
        DialogsViewModel::class.java to dialogsViewModelProvider,
        ChatRequestViewModel::class.java to chatRequestViewModelProvider,
        ShareAccountLinkViewModel::class.java to shareAccountLinkViewModelProvider,
        RenamePeerViewModel::class.java to renamePeerViewModelProvider,
        OnboardingViewModel::class.java to onboardingViewModelProvider,
        ReceiveViewModel::class.java to receiveViewModelProvider,
        SendViewModel::class.java to sendViewModelProvider,
        SendFinalViewModel::class.java to sendFinalViewModelProvider,
        ChatSendViewModel::class.java to chatSendViewModelProvider,
        ChatSendConfirmViewModel::class.java to chatSendConfirmViewModelProvider,
        PinViewModel::class.java to pinViewModelProvider,
        InvoiceViewModel::class.java to invoiceViewModelProvider,
        AgreementViewModel::class.java to agreementViewModelProvider,
        SecretPhraseViewModel::class.java to secretPhraseViewModelProvider,
        ConfirmBackupViewModel::class.java to confirmBackupViewModelProvider,
        PersonalizationViewModel::class.java to personalizationViewModelProvider,
        SecretPhraseHintViewModel::class.java to secretPhraseHintViewModelProvider,
        WalletPersonalizationViewModel::class.java to walletPersonalizationViewModelProvider,
        WalletsViewModel::class.java to walletsViewModelProvider,
        RestoreViewModel::class.java to restoreViewModelProvider,
        TransactionsHistoryViewModel::class.java to transactionsHistoryViewModelProvider,
        WalletViewModel::class.java to walletViewModelProvider,
        TransactionFilterViewModel::class.java to transactionFilterViewModelProvider,
        TransactionDetailsViewModel::class.java to transactionDetailsViewModelProvider,
        BuySellWebViewViewModel::class.java to buySellWebViewViewModelProvider,
        BuySellFinalViewModel::class.java to buySellFinalViewModelProvider,
        BuySellViewModel::class.java to buySellViewModelProvider,
        SettingsWalletsViewModel::class.java to settingsWalletsViewModelProvider,
        ExchangeViewModel::class.java to exchangeViewModelProvider,
        ExchangeFinalViewModel::class.java to exchangeFinalViewModelProvider,
        WalletConnectViewModel::class.java to walletConnectViewModelProvider,
        SafetySecretPhraseViewModel::class.java to safetySecretPhraseViewModelProvider,
    )

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        /** The view-model classes this component builds; the Hilt factory routes only these here. */
        @JvmStatic
        fun keySet(): Map<Class<*>, Boolean> = mapOf(
            SelectCurrencyViewModel::class.java to true,
            SelectCoinViewModel::class.java to true,
            SelectedCoinsViewModel::class.java to true,
            CoinsSettingViewModel::class.java to true,
            MainViewModel::class.java to true,
            AddressBookViewModel::class.java to true,
            AuthViewModel::class.java to true,
            SettingsViewModel::class.java to true,
            SettingsNotificationsViewModel::class.java to true,
            SettingsMainLangViewModel::class.java to true,
            SettingsSafetyViewModel::class.java to true,
            ActivitiesViewModel::class.java to true,
            ActivityDetailsViewModel::class.java to true,
            ActivitiesFilterViewModel::class.java to true,
            SignalViewModel::class.java to true,
            SettingsMainViewModel::class.java to true,
            SettingsThemeViewModel::class.java to true,
            ChatViewModel::class.java to true,
            ChatImageViewViewModel::class.java to true,
            AccountSettingsViewModel::class.java to true,
            ChooseAccountViewModel::class.java to true,
            NewChatViewModel::class.java to true,
            DialogsViewModel::class.java to true,
            ChatRequestViewModel::class.java to true,
            ShareAccountLinkViewModel::class.java to true,
            RenamePeerViewModel::class.java to true,
            OnboardingViewModel::class.java to true,
            ReceiveViewModel::class.java to true,
            SendViewModel::class.java to true,
            SendFinalViewModel::class.java to true,
            ChatSendViewModel::class.java to true,
            ChatSendConfirmViewModel::class.java to true,
            PinViewModel::class.java to true,
            InvoiceViewModel::class.java to true,
            AgreementViewModel::class.java to true,
            SecretPhraseViewModel::class.java to true,
            ConfirmBackupViewModel::class.java to true,
            PersonalizationViewModel::class.java to true,
            SecretPhraseHintViewModel::class.java to true,
            WalletPersonalizationViewModel::class.java to true,
            WalletsViewModel::class.java to true,
            RestoreViewModel::class.java to true,
            TransactionsHistoryViewModel::class.java to true,
            WalletViewModel::class.java to true,
            TransactionFilterViewModel::class.java to true,
            TransactionDetailsViewModel::class.java to true,
            BuySellWebViewViewModel::class.java to true,
            BuySellFinalViewModel::class.java to true,
            BuySellViewModel::class.java to true,
            SettingsWalletsViewModel::class.java to true,
            ExchangeViewModel::class.java to true,
            ExchangeFinalViewModel::class.java to true,
            WalletConnectViewModel::class.java to true,
            WalletConnectSignViewModel::class.java to true,
            SafetySecretPhraseViewModel::class.java to true,
        )
    }
}
