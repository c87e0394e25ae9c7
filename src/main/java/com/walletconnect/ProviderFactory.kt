/*
 * Builds the app's objects one per call: a ProviderFactory is bound to a ModuleRegistry and a
 * fixed index, and get() switches on that index to construct one object type. Each branch takes
 * its dependencies from the module's provider fields and casts them to the expected type, so
 * building one object recursively builds whatever those providers return. For example, branch 11
 * asks okHttpClientProvider for a client, and branch 12 builds a client around the interceptor
 * from apiClientHeaderInterceptorProvider. The factory caches nothing, so each get() runs its
 * branch again. Indices outside 0..59 throw AssertionError carrying the index.
 */
package com.walletconnect

import com.google.gson.Gson
import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.ApiHelperImpl
import com.telrivio.wallet.data.api.BackendApiService
import com.telrivio.wallet.data.api.interceptor.ApiClientHeaderInterceptor
import com.telrivio.wallet.data.database.TelrivioRoomDatabase
import com.telrivio.wallet.data.database.MIGRATION_1_2
import com.telrivio.wallet.data.database.MIGRATION_2_3
import com.telrivio.wallet.data.database.MIGRATION_3_4
import com.telrivio.wallet.data.database.MIGRATION_4_5
import com.telrivio.wallet.data.database.MIGRATION_5_6
import com.telrivio.wallet.data.repository.BlockchainRepository
import com.telrivio.wallet.data.repository.BuySellRepository
import com.telrivio.wallet.data.repository.ChatAccountSettingsRepository
import com.telrivio.wallet.data.repository.ChatDialogRepository
import com.telrivio.wallet.data.repository.EnsAddressRepository
import com.telrivio.wallet.data.repository.ExchangeRepository
import com.telrivio.wallet.data.repository.WCVerifyContextRepository
import com.telrivio.wallet.data.repository.WalletRepository
import com.telrivio.wallet.managers.connect.WalletConnectionsManager
import com.telrivio.wallet.managers.connect.WalletConnectionsStore
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.room.Room
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects

/**
 * providerIndex is not checked here, so an unknown index only fails later, when get() reaches the
 * else branch.
 */
class ProviderFactory(@JvmField val module: ModuleRegistry, @JvmField val providerIndex: Int) : Provider<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (providerIndex) {
            0 -> FirebaseInstanceHolder()
            1 -> {
                val context = module.applicationContextModule.d
                ur2.b(context)
                // The builder only describes the database named telrivio_database; Room opens the
                // file lazily, on first DAO access, not in build().
                val databaseBuilder = Room.databaseBuilder(context, TelrivioRoomDatabase::class.java, "telrivio_database")
                // Registering every single-step migration from 1 to 6 lets Room chain them: a file
                // at version 3 that is upgraded to 6 runs MIGRATION_3_4, then 4_5, then 5_6,
                // keeping its rows.
                databaseBuilder.addMigrations(MIGRATION_1_2)
                databaseBuilder.addMigrations(MIGRATION_2_3)
                databaseBuilder.addMigrations(MIGRATION_3_4)
                databaseBuilder.addMigrations(MIGRATION_4_5)
                databaseBuilder.addMigrations(MIGRATION_5_6)
                // Only a downgrade, where the file is newer than the declared version, drops and
                // recreates the tables; an upgrade with no registered path still throws instead of
                // wiping data.
                databaseBuilder.fallbackToDestructiveMigrationOnDowngrade()
                databaseBuilder.build()
            }
            2 -> NotificationReceiver(module.notificationChannelsManagerProvider.get() as NotificationChannelsManager)
            3 -> {
                val context2 = module.applicationContextModule.d
                ur2.b(context2)
                NotificationChannelsManager(context2, module.walletPreferencesProvider.get() as WalletPreferences, module.chatNotificationBuilderProvider.get() as ChatNotificationBuilder, module.walletSettingsUseCaseProvider.get() as WalletSettingsUseCase)
            }
            4 -> {
                val application = yld.b(module.applicationContextModule.d)
                ur2.b(application)
                WalletPreferences(application)
            }
            5 -> {
                val context3 = module.applicationContextModule.d
                ur2.b(context3)
                val preferences = module.walletPreferencesProvider.get() as WalletPreferences
                // The database is requested once per DAO, so the two DAOs share one database only
                // if databaseProvider returns the same instance each time.
                val ensAddressDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getEnsAddressDao()
                ur2.b(ensAddressDao)
                val dialogSettingsDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getChatDialogSettingsDao()
                ur2.b(dialogSettingsDao)
                val ensAvatarCache = module.ensAvatarCacheProvider.get() as EnsAvatarCache
                ChatNotificationBuilder(context3, preferences, ensAddressDao, dialogSettingsDao, ensAvatarCache)
            }
            6 -> {
                val addressResolver = module.addressResolverProvider.get() as AddressResolver
                val context = module.applicationContextModule.d
                ur2.b(context)
                EnsAvatarCache(addressResolver, context)
            }
            // AddressResolver combines a network-backed EnsRepository with the DAO-backed
            // EnsAddressRepository built in branch 14.
            7 -> AddressResolver(module.ensRepositoryProvider.get() as EnsRepository, module.ensAddressRepositoryProvider.get() as EnsAddressRepository)
            8 -> EnsRepository(module.apiHelperProvider.get() as ApiHelper)
            9 -> ApiHelperImpl(module.backendApiServiceProvider.get() as BackendApiService)
            10 -> {
                // Retrofit.create returns a proxy that turns each annotated BackendApiService
                // method into an HTTP call through the module's Retrofit instance.
                val backendApiService = (module.retrofitProvider.get() as Retrofit).create(BackendApiService::class.java)
                ur2.b(backendApiService)
                backendApiService
            }
            11 -> {
                val okHttpClient = module.okHttpClientProvider.get() as OkHttpClient
                // baseUrl below throws IllegalArgumentException unless the value parses as an HTTP
                // or HTTPS URL whose path ends in a slash, so a bad setting fails while this
                // Retrofit is built, not on the first request.
                val retrofitBuilder = Retrofit.Builder()
                // Response and request bodies are converted with a fresh default Gson, with no
                // custom type adapters registered.
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                // Lets BackendApiService methods return Deferred values that coroutines can await.
                retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory())
                // The app's backend, or the one a setting names (SingletonCImpl.apiBaseUrl).
                retrofitBuilder.baseUrl(SingletonCImpl.apiBaseUrl())
                Objects.requireNonNull(okHttpClient, "client == null")
                retrofitBuilder.client(okHttpClient)
                val retrofit = retrofitBuilder.build()
                retrofit
            }
            12 -> {
                val apiClientHeaderInterceptor = module.apiClientHeaderInterceptorProvider.get() as ApiClientHeaderInterceptor
                val okHttpClientBuilder = OkHttpClient.Builder()
                // Added as an application interceptor, so it runs once per call, before OkHttp
                // follows redirects or retries.
                okHttpClientBuilder.addInterceptor(apiClientHeaderInterceptor)
                // A new builder each time means every OkHttpClient from this branch has its own
                // connection pool and dispatcher.
                okHttpClientBuilder.build()
            }
            13 -> ApiClientHeaderInterceptor(module.walletPreferencesProvider.get() as WalletPreferences)
            14 -> {
                val ensAddressDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getEnsAddressDao()
                ur2.b(ensAddressDao)
                EnsAddressRepository(ensAddressDao)
            }
            // Settings access goes through a chain: the use case wraps WalletRepositoryFactory,
            // which wraps the WalletRepository built in branch 17.
            15 -> WalletSettingsUseCase(module.walletRepositoryFactoryProvider.get() as WalletRepositoryFactory)
            16 -> {
                val context4 = module.applicationContextModule.d
                ur2.b(context4)
                WalletRepositoryFactory(context4, module.walletRepositoryProvider.get() as WalletRepository)
            }
            17 -> {
                // WalletRepository is the only branch here that takes both the wallet-data and
                // user-data DAOs.
                val walletDataDao = (module.databaseProvider.get() as TelrivioRoomDatabase).walletDataDao()
                ur2.b(walletDataDao)
                val userDataDao = (module.databaseProvider.get() as TelrivioRoomDatabase).userDataDao()
                ur2.b(userDataDao)
                WalletRepository(walletDataDao, userDataDao)
            }
            18 -> {
                val context = module.applicationContextModule.d
                ur2.b(context)
                PreferencesSyncer(context, module.walletPreferencesProvider.get() as WalletPreferences, module.apiHelperProvider.get() as ApiHelper)
            }
            19 -> SettingsManager(module.walletPreferencesProvider.get() as WalletPreferences)
            20 -> {
                val walletConnectionsStore = module.walletConnectionsStoreProvider.get() as WalletConnectionsStore
                val walletManager = module.walletManagerProvider.get() as WalletManager
                val preferences = module.walletPreferencesProvider.get() as WalletPreferences
                val blockchainManager = module.blockchainManagerProvider.get() as BlockchainManager
                val application = yld.b(module.applicationContextModule.d)
                ur2.b(application)
                // WalletConnectionsManager collects the connection store, wallet and blockchain
                // managers, preferences, the application from yld.b and the verify-context
                // repository, and is built only after every one of them exists.
                WalletConnectionsManager(walletConnectionsStore, walletManager, preferences, blockchainManager, application, module.wcVerifyContextRepositoryProvider.get() as WCVerifyContextRepository)
            }
            21 -> WalletConnectionsStore()
            // WalletManager needs a WalletAddressSyncer, which in branch 29 itself needs
            // WalletRepository and ApiHelper, so the repository provider may be asked more than
            // once for one manager.
            22 -> WalletManager(module.walletPreferencesProvider.get() as WalletPreferences, module.walletRepositoryProvider.get() as WalletRepository, module.walletAddressSyncerProvider.get() as WalletAddressSyncer)
            23 -> {
                // The balance and rate repositories are constructed inline, not taken from module.
                // Each CoinManager therefore gets its own instances, while the settings, API helper
                // and wallet manager still come from module's providers.
                val coinBalanceRepository = CoinBalanceRepository(module.blockchainManagerProvider.get() as BlockchainManager)
                val coinRateRepository = CoinRateRepository(module.settingsManagerProvider.get() as SettingsManager, module.apiHelperProvider.get() as ApiHelper)
                CoinManager(coinBalanceRepository, module.coinRepositoryImplProvider.get() as CoinRepositoryImpl, coinRateRepository, module.walletManagerProvider.get() as WalletManager)
            }
            // The manager takes a BlockchainRepository directly and again through
            // BlockchainUseCase, whose branch 26 also requests one, so
            // blockchainRepositoryProvider is called at least twice per manager.
            24 -> BlockchainManager(module.blockchainRepositoryProvider.get() as BlockchainRepository, module.blockchainUseCaseProvider.get() as BlockchainUseCase)
            25 -> BlockchainRepository(module.apiHelperProvider.get() as ApiHelper)
            26 -> BlockchainUseCase(module.blockchainRepositoryProvider.get() as BlockchainRepository)
            27 -> TransactionsUseCase()
            28 -> CoinRepositoryImpl(module.apiHelperProvider.get() as ApiHelper)
            29 -> WalletAddressSyncer(module.walletRepositoryProvider.get() as WalletRepository, module.apiHelperProvider.get() as ApiHelper)
            30 -> {
                val wcVerifyContextDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getWCVerifyContextDao()
                ur2.b(wcVerifyContextDao)
                WCVerifyContextRepository(wcVerifyContextDao)
            }
            31 -> {
                val walletManager = module.walletManagerProvider.get() as WalletManager
                val chatDialogRepository = module.chatDialogRepositoryProvider.get() as ChatDialogRepository
                val addressResolver2 = module.addressResolverProvider.get() as AddressResolver
                val notificationChannelsManager = module.notificationChannelsManagerProvider.get() as NotificationChannelsManager
                val context = module.applicationContextModule.d
                ur2.b(context)
                // ChatClientManager shares the address resolver, notification channels and avatar
                // cache types with ChatNotificationBuilder and UserSearchManager, each taken from
                // the same module providers.
                ChatClientManager(walletManager, chatDialogRepository, addressResolver2, notificationChannelsManager, context, module.ensAvatarCacheProvider.get() as EnsAvatarCache)
            }
            32 -> {
                val context5 = module.applicationContextModule.d
                ur2.b(context5)
                val chatDialogDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getChatDialogDao()
                ur2.b(chatDialogDao)
                ChatDialogRepository(context5, chatDialogDao)
            }
            // Trackers stay in the order listed: the event mapper [34] first, then the Firebase wrapper.
            33 -> AnalyticsTrackerComposite(listOf<Tracker>(module.analyticsEventMapperProvider.get() as AnalyticsEventMapper, module.firebaseAnalyticsWrapperProvider.get() as FirebaseAnalyticsWrapper))
            // The mapper is the only shown branch that takes an AnalyticsTracker; the composite in
            // branch 33 holds none directly.
            34 -> AnalyticsEventMapper(module.analyticsTrackerProvider.get() as AnalyticsTracker)
            35 -> {
                val context = module.applicationContextModule.d
                ur2.b(context)
                // The first commit's AmplitudeConfig(context) is a copy of this served Configuration
                // (src/copies); the key and the server, which no file holds, are settings.
                AnalyticsTracker(AndroidConfiguration(SingletonCImpl.analyticsApiKey(), context, serverUrl = SingletonCImpl.analyticsServerUrl()))
            }
            36 -> FirebaseAnalyticsWrapper(module.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
            37 -> {
                val context6 = module.applicationContextModule.d
                ur2.b(context6)
                // Unlike most branches, this returns the process-wide FirebaseAnalytics instance,
                // so repeated calls give the same object.
                val instance = FirebaseAnalytics.getInstance(context6)
                ur2.b(instance)
                instance
            }
            // Three dependencies come from module.lazyBinding fields rather than provider fields,
            // yet each is resolved with get() here, while this branch runs.
            38 -> UserSearchManager(
                module.lazyBinding31.get() as ChatClientManager, module.addressResolverProvider.get() as AddressResolver,
                module.lazyBinding39.get() as ChatAccountSettingsRepository, module.chatDialogRepositoryProvider.get() as ChatDialogRepository,
                module.notificationChannelsManagerProvider.get() as NotificationChannelsManager, module.ensAvatarCacheProvider.get() as EnsAvatarCache,
                module.lazyBinding40.get() as RemoteConfigLoader,
            )
            39 -> {
                // Chat account settings read both the dialog-settings and dialog DAOs, each taken
                // from a separate databaseProvider request.
                val dialogSettingsDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getChatDialogSettingsDao()
                ur2.b(dialogSettingsDao)
                val chatDialogDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getChatDialogDao()
                ur2.b(chatDialogDao)
                ChatAccountSettingsRepository(dialogSettingsDao, chatDialogDao)
            }
            40 -> {
                val context = module.applicationContextModule.d
                ur2.b(context)
                // RemoteConfigLoader needs a FirebaseInstanceHolder, whose branch 0 constructs it
                // with no dependencies.
                RemoteConfigLoader(context, module.firebaseInstanceHolderProvider.get() as FirebaseInstanceHolder)
            }
            // FilterStore is created inline, so each ContactsUseCase gets its own FilterStore
            // instance, separate from the ones passed to TransactionsViewModelFactory.
            41 -> ContactsUseCase(module.contactsRemoteDataSourceProvider.get() as ContactsRemoteDataSource, FilterStore())
            42 -> ContactsRemoteDataSource()
            43 -> {
                val contactsDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getContactsDao()
                ur2.b(contactsDao)
                // Contacts combine the database DAO with the AvatarImageCache built from the
                // application context in branch 44.
                ContactRepository(contactsDao, module.avatarImageCacheProvider.get() as AvatarImageCache)
            }
            44 -> {
                val context = module.applicationContextModule.d
                ur2.b(context)
                AvatarImageCache(context)
            }
            45 -> SplashManager()
            46 -> BuySellRepository(module.apiHelperProvider.get() as ApiHelper)
            47 -> CurrenciesViewModel(module.currenciesRepositoryProvider.get() as CurrenciesRepository)
            48 -> CurrenciesRepository(module.apiHelperProvider.get() as ApiHelper)
            49 -> BuySellProvidersViewModel(module.apiHelperProvider.get() as ApiHelper)
            50 -> NetworkSelector()
            51 -> WalletFactory(module.walletPreferencesProvider.get() as WalletPreferences, module.walletManagerProvider.get() as WalletManager)
            52 -> ExchangeRepository(module.apiHelperProvider.get() as ApiHelper)
            53 -> PriceDataSource(module.apiHelperProvider.get() as ApiHelper)
            54 -> CoroutineRepository(module.apiHelperProvider.get() as ApiHelper)
            55 -> ChartUseCase(module.settingsManagerProvider.get() as SettingsManager)
            56 -> PreferenceFlowHolder(module.walletPreferencesProvider.get() as WalletPreferences)
            // Each factory gets a new FilterStore, while WalletContext comes from the module, so
            // factories share a context only if walletContextProvider returns one instance.
            57 -> TransactionsViewModelFactory(module.walletContextProvider.get() as WalletContext, FilterStore())
            // WalletContext pairs the wallet manager with the blockchain manager, both taken from
            // module providers.
            58 -> WalletContext(module.walletManagerProvider.get() as WalletManager, module.blockchainManagerProvider.get() as BlockchainManager)
            59 -> TransactionsViewModelFactory(module.walletContextProvider.get() as WalletContext, FilterStore())
            else -> throw AssertionError(providerIndex)
        }
    }
}
