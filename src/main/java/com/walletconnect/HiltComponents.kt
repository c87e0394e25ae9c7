/*
 * Builds the app's object graph as a chain of components, each holding references to its parents:
 * SingletonCImpl owns the app-wide providers and hands out retained-activity and service builders,
 * ActivityRetainedCImpl hands out activity builders, ActivityCImpl hands out fragment builders and
 * the view-model factory, and ViewModelCImpl maps each view-model class to the provider that
 * builds it. Every builder stores what Hilt's runtime passes to its setters and creates its
 * component in build(). Because children keep the same parent objects, one app resolves to one set
 * of singletons, and one retained scope shares its pending-navigation object.
 */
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
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterViewModel
import com.telrivio.wallet.ui.main.transactions.history.TransactionsHistoryViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel
import com.telrivio.wallet.ui.auth.enter_phrase.EnterPhraseViewModel
import com.telrivio.wallet.ui.main.wallets.common.select.SelectCurrencyBottomSheetViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.select_provider_fragment.ServiceSelectViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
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

/**
 * Created once for the application with its context module; Hilt's runtime reaches it through the
 * entry-point interfaces it implements to get retained-activity and service builders and to inject
 * App. Kotlin initializes properties in declaration order, so moduleRegistry must stay above every
 * field that calls slot(moduleRegistry...). A field initializer may only read fields declared
 * before it, while reads inside a Provider lambda, as in activitiesSourceProvider, wait until
 * get() and have no such limit.
 */
class SingletonCImpl(@JvmField val applicationContextModule: ApplicationContextModule) :
    SingletonComponent,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    App_GeneratedInjector {

    // The singleton component passed to every builder this class creates
    // (retainedComponentBuilder, serviceComponentBuilder); its value is this, so its place before
    // moduleRegistry in the initialization order does not matter.
    @JvmField
    val singletonCImpl: SingletonCImpl = this

    // The singletons, each created once: the first commit's ModuleRegistry holds them by slot and its
    // ProviderFactory builds them (slot numbers in brackets); the members below hand them on by name.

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

    /** The settings' activities source, shared by the list and its filter screen, over slot 58's wallets. */
    @JvmField
    val activitiesSourceProvider: Provider<ActivitiesPagedSource> = DoubleCheck.provider(Provider {
        // Runs on the first get() only, since DoubleCheck caches the result, so the list screen
        // and its filter screen receive the same source object. The registry's value is cast to
        // WalletContext, so an entry of another type fails here with ClassCastException at first
        // use, not when the component is created.
        ActivitiesPagedSource(moduleRegistry.walletContextProvider.get() as WalletContext)
    })

    // Has the same type as historyTransactionsSourceProvider but reads slot 59 instead of 57, so
    // the two are separate objects; code that wants a TransactionsPagedSource must pick the field
    // by name, because the type alone does not say which screen's source and filter it gets.
    @JvmField
    val walletTransactionsSourceProvider: Provider<TransactionsPagedSource> = slot(moduleRegistry.lazyBinding59)

    /** [51] */
    @JvmField
    val walletFactoryProvider: Provider<WalletFactory> = slot(moduleRegistry.lazyBinding51)

    /** [55] The PIN store and [56] the PIN lockout: one each for the app, as the first commit's component holds them. */
    @JvmField
    val pinStoreProvider: Provider<nx8> = slot(moduleRegistry.lazyBinding55)

    /** [53] */
    @JvmField
    val exchangeProvidersProvider: Provider<ExchangeProviders> = slot(moduleRegistry.lazyBinding53)

    /** [54] The invoice screen's e-mail sender (er3), one for the app. */
    @JvmField
    val invoiceServiceProvider: Provider<CoroutineRepository> = slot(moduleRegistry.lazyBinding54)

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

    /** [2] The push receiver App registers (NotificationReceiver). */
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

    /** A registry slot as the typed provider its callers read. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(binding: BindingProvider): Provider<T> = binding as Provider<T>

    /** Sets App's @Inject fields (Hilt_App calls it in onCreate). */
    override fun injectApp(app: App) {
        // Each get() returns the slot's single object, building it if no earlier call did, so
        // App's injection is where these singletons and their dependencies are first created
        // unless something asked for them before. The messaging service receives this same push
        // token manager through ServiceCImpl.
        app.userRegistrationManager = pushTokenManagerProvider.get()
        app.fireBaseMessagingReceiver = notificationReceiverProvider.get()
        app.remoteConfigManager = firebaseInstanceHolderProvider.get()
        // App gets the DAO rather than the database, taken from the single database object, so it
        // works on the same database instance as every other consumer of databaseProvider.
        app.linkMetadataDao = databaseProvider.get().getLinkMetadataDao()
        app.walletConnectionsManager = walletConnectionsManagerProvider.get()
        app.settingsManager = settingsManagerProvider.get()
        // The composite tracker, so events App sends reach each tracker the composite holds, in
        // the composite's order.
        app.tracker = trackerProvider.get()
        app.chatClientManager = chatClientManagerProvider.get()
    }

    // Returns a new builder on each call; Hilt's retained-component manager asks for one when it
    // creates an activity's retained component, so each retained scope, kept across configuration
    // changes, gets its own ActivityRetainedCImpl over this one singleton component. The second
    // argument is 0 for every builder made here.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl, 0)

    // A new builder per call, one for each service component Hilt's service manager creates; the
    // builder carries this singleton component and the service.
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

    // No module disables the fragment getContext() fix.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // Settings read from JVM system properties on every call, with nothing cached: setting a
    // property before a call changes that call's result, and when a property is unset
    // System.getProperty returns null and the literal after ?: is used.
    companion object {
        /** The system property that points the backend client elsewhere (tests: at this machine). */
        const val API_BASE_URL_PROPERTY = "telrivio.api.baseUrl"

        /** The backend's base URL: [API_BASE_URL_PROPERTY] when set, else the app's own. */
        @JvmStatic
        fun apiBaseUrl(): String = System.getProperty(API_BASE_URL_PROPERTY) ?: "https://wallet-api.example"

        /** Amplitude's API key and server: no file holds the app's own, so runs point them at this machine. */
        const val ANALYTICS_API_KEY_PROPERTY = "telrivio.analytics.apiKey"
        // Key that analyticsServerUrl looks up on each call.
        const val ANALYTICS_SERVER_URL_PROPERTY = "telrivio.analytics.serverUrl"

        // Returns the property's value whenever it is set, even an empty one, since ?: replaces
        // only null.
        @JvmStatic
        fun analyticsApiKey(): String = System.getProperty(ANALYTICS_API_KEY_PROPERTY) ?: "local"

        // Same lookup as analyticsApiKey for the server address: only an unset property falls back
        // to the literal default.
        @JvmStatic
        fun analyticsServerUrl(): String = System.getProperty(ANALYTICS_SERVER_URL_PROPERTY) ?: "http://localhost:8080/2/httpapi"
    }
}

/**
 * Builder of the retained-activity component. singletonCImpl is typed Any and only cast in
 * build(), so passing anything but a SingletonCImpl compiles and then fails with
 * ClassCastException when build() runs, not when the builder is made.
 */
class ActivityRetainedCBuilder(@JvmField val singletonCImpl: Any, @JvmField val kind: Int) : ActivityRetainedComponentBuilder {
    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Stores the holder and returns this, so the runtime can chain this call with build().
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.savedStateHandleHolder = savedStateHandleHolder
        return this
    }

    /**
     * Each call makes a new retained component with fresh DoubleCheck providers, so objects are
     * shared within a scope only as long as build() runs once for that scope.
     */
    override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(singletonCImpl as SingletonCImpl)
}

/**
 * One per retained activity scope: it outlives activity re-creation, so its providers are shared
 * by every ActivityCImpl built from it, while singletons come from the one SingletonCImpl it
 * holds.
 */
class ActivityRetainedCImpl(@JvmField val singletonCImpl: SingletonCImpl) :
    ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * This component itself, handed to each activity builder so activity and fragment components
     * reach the same retained providers.
     */
    @JvmField
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    // Cleared by the runtime when the retaining view model is cleared.
    private val lifecycleProvider: Provider<ActivityRetainedLifecycle> = DoubleCheck.provider(
        Provider { ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() }
    )

    /** MainActivity's navigation put off until the app is unlocked: one per activity, kept across its re-creation. */
    @Suppress("UNCHECKED_CAST")
    val pendingNavigationProvider: Provider<PendingNavigation> = DoubleCheck.provider(qz2(singletonCImpl, this, 0, 0) as Provider<PendingNavigation>)

    /**
     * A new builder per call, always bound to this retained component, so every activity instance
     * created in this scope, including ones re-created after a configuration change, injects the
     * same pendingNavigation object.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * DoubleCheck gives one lifecycle object for this component, so every caller receives that
     * same instance and listeners registered by different callers all sit on it.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()
}

/**
 * Builder of the per-activity component, holding the singleton and retained components it passes
 * on.
 */
class ActivityCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
) : ActivityComponentBuilder {
    @JvmField
    var activity: Activity? = null

    /**
     * Records the activity the runtime is building for and returns this for chaining.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    /**
     * checkNotNull throws IllegalStateException if activity() was not called first, so no
     * component is built without its activity.
     */
    override fun build(): ActivityComponent = ActivityCImpl(singletonCImpl, activityRetainedCImpl, checkNotNull(activity))
}

/**
 * One per activity instance; unlike the retained component it is rebuilt when the activity is
 * re-created, so it holds no providers of its own and takes pendingNavigation from
 * activityRetainedCImpl.
 */
class ActivityCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activity: Activity,
) : ActivityComponent,
    GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    /**
     * This component itself, handed to each fragment builder it creates.
     */
    @JvmField
    val activityCImpl: ActivityCImpl = this

    /**
     * A new builder per call carrying all three ancestors, so a fragment component reaches this
     * activity, its retained scope and the app's singletons.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

    /** Sets MainActivity's @Inject fields (HiltActivityBase calls it before the activity's onCreate). */
    fun injectMainActivity(activity: MainActivity) {
        // Because the provider belongs to the retained component, this is the same object earlier
        // instances of the activity in this scope received.
        activity.pendingNavigation = activityRetainedCImpl.pendingNavigationProvider.get()
    }

    /**
     * Builds a new internal factory on each call from the class set and a fresh ViewModelCBuilder;
     * Hilt's factory sends a requested class to ViewModelCImpl only if keySet() lists it, and
     * otherwise to the delegate factory, which for HiltActivityBase is the activity's own default
     * factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelCImpl.keySet(),
            ViewModelCBuilder(singletonCImpl, activityRetainedCImpl),
        )
}

/**
 * Builder of the per-fragment component; like ActivityCBuilder it carries its ancestors and needs
 * its owner set before build().
 */
class FragmentCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl,
) : FragmentComponentBuilder {
    @JvmField
    var fragment: Fragment? = null

    /**
     * Records the fragment and returns this so the runtime can chain build().
     */
    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
        this.fragment = fragment
        return this
    }

    /**
     * Throws IllegalStateException through checkNotNull when fragment() was not called before.
     */
    override fun build(): FragmentComponent =
        FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, checkNotNull(fragment))
}

/**
 * One per fragment Hilt attaches. It defines no injection methods, so each interface it lists must
 * have no abstract member left to implement; adding one with an abstract method needs an override
 * here or this class will not compile. An is-check for any of these interfaces succeeds for every
 * fragment component.
 */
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

    /**
     * Delegates to the activity component, so a fragment's view models come from the same class
     * set and builder chain as its activity's; the fragment scope adds no view-model bindings.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()
}

/**
 * Builder of the per-service component; it carries only the singleton component, since a service
 * has no activity scope.
 */
class ServiceCBuilder(@JvmField val singletonCImpl: SingletonCImpl) : ServiceComponentBuilder {
    @JvmField
    var service: Service? = null

    /**
     * Records the service and returns this for chaining.
     */
    override fun service(service: Service): ServiceComponentBuilder {
        this.service = service
        return this
    }

    /**
     * checkNotNull throws IllegalStateException if service() was not called before build().
     */
    override fun build(): ServiceComponent = ServiceCImpl(singletonCImpl, checkNotNull(service))
}

/** What the service component does for the messaging service: sets its manager field. */
interface WalletFirebaseMessagingService_GeneratedInjector {
    /**
     * Called with the service being created; ServiceCImpl fills its fields from the singleton
     * component.
     */
    fun injectWalletFirebaseMessagingService(service: WalletFirebaseMessagingService)
}

/**
 * One per service instance; its only injection target is the messaging service.
 */
class ServiceCImpl(@JvmField val singletonCImpl: SingletonCImpl, @JvmField val service: Service) :
    ServiceComponent,
    GeneratedComponent,
    WalletFirebaseMessagingService_GeneratedInjector {

    override fun injectWalletFirebaseMessagingService(service: WalletFirebaseMessagingService) {
        // Both this and injectApp read the one push-token slot provider, so the service and App
        // hold the same PushTokenManager object.
        service.userRegistrationManager = singletonCImpl.pushTokenManagerProvider.get()
    }
}

/**
 * Builder of the view-model component; its parents are typed Any and cast in build(), so a wrong
 * argument surfaces as ClassCastException only when a view model is first requested.
 */
class ViewModelCBuilder(
    @JvmField val singletonCImpl: Any,
    @JvmField val activityRetainedCImpl: Any,
) : ViewModelComponentBuilder {
    /**
     * Set by Hilt's factory through savedStateHandle() before build(); null until then.
     */
    @JvmField
    var savedStateHandle: SavedStateHandle? = null

    /**
     * Set through viewModelLifecycle() before build(); null until then.
     */
    @JvmField
    var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * Stores the handle and returns this so the factory can chain the next setter and build().
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    /**
     * Stores the lifecycle and returns this for chaining.
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = viewModelLifecycle
        return this
    }

    /**
     * Makes a new ViewModelCImpl on each call, so each created view model gets its own component
     * over the same two parents.
     */
    override fun build(): ViewModelComponent =
        ViewModelCImpl(singletonCImpl as SingletonCImpl, activityRetainedCImpl as ActivityRetainedCImpl)
}

/**
 * Holds one provider per @HiltViewModel class: the first commit's switch (qz2) builds the view model
 * of its index with the singletons its constructor asks for.
 */
class ViewModelCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
) : ViewModelComponent,
    GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * This component itself, kept under the same kind of self-reference field as the other
     * components.
     */
    @JvmField
    val viewModelCImpl: ViewModelCImpl = this

    /** The view model of [index] in the first commit's switch (qz2), built anew on each call. */
    @Suppress("UNCHECKED_CAST")
    private fun vm(index: Int): Provider<ViewModel> = qz2(singletonCImpl, activityRetainedCImpl, index, 1) as Provider<ViewModel>

    /**
     * Built anew on each call with 58 entries, indices 0 through 57; Hilt's factory looks up the
     * requested class and calls get() on that provider only. For example, a request for
     * PinViewModel finds vm(27), which asks qz2 for index 27 with last argument 1.
     * SecretPhraseViewModel (32) and SafetySecretPhraseViewModel (33) are two classes with the
     * same simple name in different packages, told apart by the import alias. Every key here must
     * also be in keySet() and the other way round.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        AccountSettingsViewModel::class.java to vm(0),
        ActivitiesFilterViewModel::class.java to vm(1),
        ActivitiesViewModel::class.java to vm(2),
        ActivityDetailsViewModel::class.java to vm(3),
        AddressBookViewModel::class.java to vm(4),
        AgreementViewModel::class.java to vm(5),
        AuthViewModel::class.java to vm(6),
        BuySellFinalViewModel::class.java to vm(7),
        BuySellViewModel::class.java to vm(8),
        BuySellWebViewViewModel::class.java to vm(9),
        ChatImageViewViewModel::class.java to vm(10),
        ChatRequestViewModel::class.java to vm(11),
        ChatSendConfirmViewModel::class.java to vm(12),
        ChatSendViewModel::class.java to vm(13),
        ChatViewModel::class.java to vm(14),
        ChooseAccountViewModel::class.java to vm(15),
        CoinsSettingViewModel::class.java to vm(16),
        ConfirmBackupViewModel::class.java to vm(17),
        DialogsViewModel::class.java to vm(18),
        EnterPhraseViewModel::class.java to vm(19),
        ExchangeFinalViewModel::class.java to vm(20),
        ExchangeViewModel::class.java to vm(21),
        InvoiceViewModel::class.java to vm(22),
        MainViewModel::class.java to vm(23),
        NewChatViewModel::class.java to vm(24),
        OnboardingViewModel::class.java to vm(25),
        PersonalizationViewModel::class.java to vm(26),
        PinViewModel::class.java to vm(27),
        ReceiveViewModel::class.java to vm(28),
        RenamePeerViewModel::class.java to vm(29),
        RestoreViewModel::class.java to vm(30),
        SecretPhraseHintViewModel::class.java to vm(31),
        SecretPhraseViewModel::class.java to vm(32),
        SafetySecretPhraseViewModel::class.java to vm(33),
        SelectCoinViewModel::class.java to vm(34),
        SelectCurrencyBottomSheetViewModel::class.java to vm(35),
        SelectCurrencyViewModel::class.java to vm(36),
        SelectedCoinsViewModel::class.java to vm(37),
        SendFinalViewModel::class.java to vm(38),
        SendViewModel::class.java to vm(39),
        ServiceSelectViewModel::class.java to vm(40),
        SettingsMainLangViewModel::class.java to vm(41),
        SettingsMainViewModel::class.java to vm(42),
        SettingsNotificationsViewModel::class.java to vm(43),
        SettingsSafetyViewModel::class.java to vm(44),
        SettingsThemeViewModel::class.java to vm(45),
        SettingsViewModel::class.java to vm(46),
        SettingsWalletsViewModel::class.java to vm(47),
        ShareAccountLinkViewModel::class.java to vm(48),
        SignalViewModel::class.java to vm(49),
        TransactionDetailsViewModel::class.java to vm(50),
        TransactionFilterViewModel::class.java to vm(51),
        TransactionsHistoryViewModel::class.java to vm(52),
        WalletConnectSignViewModel::class.java to vm(53),
        WalletConnectViewModel::class.java to vm(54),
        WalletPersonalizationViewModel::class.java to vm(55),
        WalletViewModel::class.java to vm(56),
        WalletsViewModel::class.java to vm(57),
    )

    /**
     * Empty: no class is created through an assisted factory, so each view model here is found
     * only through getHiltViewModelMap.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * keySet is static so ActivityCImpl can hand the class set to Hilt's factory without first
     * building a ViewModelCImpl; it lists the same 58 classes as getHiltViewModelMap, each mapped
     * to true, and a class listed here but missing there would be routed to this component and
     * then not found.
     */
    companion object {
        /** The view-model classes this component builds; the Hilt factory routes only these here. */
        @JvmStatic
        fun keySet(): Map<Class<*>, Boolean> = mapOf(
            AccountSettingsViewModel::class.java to true,
            ActivitiesFilterViewModel::class.java to true,
            ActivitiesViewModel::class.java to true,
            ActivityDetailsViewModel::class.java to true,
            AddressBookViewModel::class.java to true,
            AgreementViewModel::class.java to true,
            AuthViewModel::class.java to true,
            BuySellFinalViewModel::class.java to true,
            BuySellViewModel::class.java to true,
            BuySellWebViewViewModel::class.java to true,
            ChatImageViewViewModel::class.java to true,
            ChatRequestViewModel::class.java to true,
            ChatSendConfirmViewModel::class.java to true,
            ChatSendViewModel::class.java to true,
            ChatViewModel::class.java to true,
            ChooseAccountViewModel::class.java to true,
            CoinsSettingViewModel::class.java to true,
            ConfirmBackupViewModel::class.java to true,
            DialogsViewModel::class.java to true,
            EnterPhraseViewModel::class.java to true,
            ExchangeFinalViewModel::class.java to true,
            ExchangeViewModel::class.java to true,
            InvoiceViewModel::class.java to true,
            MainViewModel::class.java to true,
            NewChatViewModel::class.java to true,
            OnboardingViewModel::class.java to true,
            PersonalizationViewModel::class.java to true,
            PinViewModel::class.java to true,
            ReceiveViewModel::class.java to true,
            RenamePeerViewModel::class.java to true,
            RestoreViewModel::class.java to true,
            SecretPhraseHintViewModel::class.java to true,
            SecretPhraseViewModel::class.java to true,
            SafetySecretPhraseViewModel::class.java to true,
            SelectCoinViewModel::class.java to true,
            SelectCurrencyBottomSheetViewModel::class.java to true,
            SelectCurrencyViewModel::class.java to true,
            SelectedCoinsViewModel::class.java to true,
            SendFinalViewModel::class.java to true,
            SendViewModel::class.java to true,
            ServiceSelectViewModel::class.java to true,
            SettingsMainLangViewModel::class.java to true,
            SettingsMainViewModel::class.java to true,
            SettingsNotificationsViewModel::class.java to true,
            SettingsSafetyViewModel::class.java to true,
            SettingsThemeViewModel::class.java to true,
            SettingsViewModel::class.java to true,
            SettingsWalletsViewModel::class.java to true,
            ShareAccountLinkViewModel::class.java to true,
            SignalViewModel::class.java to true,
            TransactionDetailsViewModel::class.java to true,
            TransactionFilterViewModel::class.java to true,
            TransactionsHistoryViewModel::class.java to true,
            WalletConnectSignViewModel::class.java to true,
            WalletConnectViewModel::class.java to true,
            WalletPersonalizationViewModel::class.java to true,
            WalletViewModel::class.java to true,
            WalletsViewModel::class.java to true,
        )
    }
}
