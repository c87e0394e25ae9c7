package com.walletconnect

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
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Builds the object for one provider slot of module. Every instance of this class is tied to a
 * single providerIndex, and its dependencies are always read back through module's providers,
 * never built here directly, except where noted below.
 */
class ProviderFactory(@JvmField val module: ModuleRegistry, @JvmField val providerIndex: Int) : sa9<Any> {

    // JournalMode.resolve is internal to Room
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    override fun get(): Any {
        // Results are returned as Any and cast by whoever asks, as the casts on module's providers
        // in this file show. An index that yields the wrong type therefore fails with
        // ClassCastException at the caller, not here. Unknown indices throw AssertionError.
        return when (providerIndex) {
            0 -> FirebaseInstanceHolder()
            1 -> {
                val context = module.applicationContextModule.d
                ur2.b(context)
                if (flb.i("telrivio_database")) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                // The five migrations are registered one after another. Adding a schema step means
                // adding its migration to this list.
                val databaseBuilder = b1a(context)
                databaseBuilder.a(MIGRATION_1_2)
                databaseBuilder.a(MIGRATION_2_3)
                databaseBuilder.a(MIGRATION_3_4)
                databaseBuilder.a(MIGRATION_4_5)
                databaseBuilder.a(MIGRATION_5_6)
                databaseBuilder.j = true
                databaseBuilder.k = true
                // After this block g and h are both non-null. Whichever one was set fills the
                // other, and if neither was, both share a50.c. The requireNotNull calls in the
                // configuration below rely on this.
                val queryExecutor = databaseBuilder.g
                if (queryExecutor == null && databaseBuilder.h == null) {
                    val ioExecutor = a50.c
                    databaseBuilder.h = ioExecutor
                    databaseBuilder.g = ioExecutor
                } else if (queryExecutor != null && databaseBuilder.h == null) {
                    databaseBuilder.h = queryExecutor
                } else if (queryExecutor == null) {
                    databaseBuilder.g = databaseBuilder.h
                }
                // Rule: no value in o may also appear in n. A null o skips the check, and the
                // first clash throws with that value in the message.
                val migrationsNotRequiredFrom = databaseBuilder.o
                val migrationsNotRequiredFrom2 = databaseBuilder.n
                if (migrationsNotRequiredFrom != null) {
                    for (number in migrationsNotRequiredFrom) {
                        val intValue = (number as Number).toInt()
                        if (migrationsNotRequiredFrom2.contains(intValue)) {
                            throw IllegalArgumentException(HashCombiner.concat("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: ", intValue).toString())
                        }
                    }
                }
                val openHelperFactory = gy0()
                // Only a non-positive l produces a database. Any positive l throws on one of the
                // two branches below.
                if (databaseBuilder.l <= 0L) {
                    val databaseConfiguration = q03(
                        databaseBuilder.a,
                        databaseBuilder.c,
                        openHelperFactory,
                        databaseBuilder.m,
                        databaseBuilder.d,
                        databaseBuilder.i.resolve(databaseBuilder.a),
                        requireNotNull(databaseBuilder.g),
                        requireNotNull(databaseBuilder.h),
                        databaseBuilder.j,
                        databaseBuilder.k,
                        migrationsNotRequiredFrom2,
                        databaseBuilder.e,
                        databaseBuilder.f
                    )
                    // The generated class name comes from the database class. The package prefix
                    // and its dot are cut away, so package "p.q" (3 chars) and canonical name
                    // "p.q.Db" leave "Db" with 3 + 1 = 4 characters removed. An empty package
                    // leaves the name whole.
                    val cls = databaseBuilder.b
                    val fullPackage = cls.getPackage()!!.name
                    var canonicalName = cls.canonicalName!!
                    if (!(fullPackage.length == 0)) {
                        canonicalName = canonicalName.substring(fullPackage.length + 1)
                    }
                    val replaced = flb.m(canonicalName, '.', '_')
                    val sb = StringBuilder()
                    sb.append(replaced)
                    sb.append("_Impl")
                    val str = sb.toString()
                    // The class loaded is the package, a dot, and the transformed name with
                    // "_Impl" appended. With an empty package the bare transformed name is used.
                    // It is loaded and initialised through the database class's own loader.
                    val newInstance = try {
                        canonicalName = if (fullPackage.isEmpty()) {
                            str
                        } else {
                            "$fullPackage.$str"
                        }
                        Class.forName(canonicalName, true, cls.classLoader).newInstance()
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException("Cannot find implementation for " + cls.canonicalName + ". " + str + " does not exist")
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(ComposeEndGroup.concat("Cannot access the constructor ", cls, ".canonicalName"))
                    } catch (e: InstantiationException) {
                        throw RuntimeException(ComposeEndGroup.concat("Failed to create an instance of ", cls, ".canonicalName"))
                    }
                    // init must run with the configuration before the instance is handed out.
                    val generatedDatabase = newInstance as d1a
                    generatedDatabase.init(databaseConfiguration)
                    generatedDatabase as TelrivioRoomDatabase
                } else if (databaseBuilder.c != null) {
                    throw IllegalArgumentException("Required value was null.")
                } else {
                    throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
                }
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
                // Each DAO fetch calls databaseProvider.get() again. Whether both DAOs come from
                // one database depends on that provider.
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
            7 -> AddressResolver(module.ensRepositoryProvider.get() as EnsRepository, module.ensAddressRepositoryProvider.get() as EnsAddressRepository)
            8 -> EnsRepository(module.apiHelperProvider.get() as ApiHelper)
            9 -> ApiHelperImpl(module.backendApiServiceProvider.get() as BackendApiService)
            10 -> {
                val backendApiService = (module.retrofitProvider.get() as ky9).b(BackendApiService::class.java) as BackendApiService
                ur2.b(backendApiService)
                backendApiService
            }
            11 -> {
                val okHttpClient = module.okHttpClientProvider.get() as n48
                val application = yld.b(module.applicationContextModule.d)
                ur2.b(application)
                val retrofitBuilder = wrb(3)
                (retrofitBuilder.f as MutableList<Any>).add(k95(i95()))
                (retrofitBuilder.g as MutableList<Any>).add(hq2())
                retrofitBuilder.a("https://wallet-api.example")
                // Objects.requireNonNull throws NullPointerException with "client == null" before
                // the client is stored.
                Objects.requireNonNull(okHttpClient, "client == null")
                retrofitBuilder.d = okHttpClient
                var retrofit = retrofitBuilder.c()
                // HttpCacheHolder.cache is shared across calls, so this setup runs only while it
                // is still null. Any exception inside runCatching is swallowed. If that leaves
                // cache null, the Retrofit built above is returned without the caching rebuild.
                if (HttpCacheHolder.cache == null) {
                    runCatching {
                        // The same 42 is passed to cleanUp below.
                        val cacheDir = HttpCacheHolder.cacheDir(application, 42)
                        cacheDir.mkdirs()
                        // 10485760 is 10 × 1024 × 1024.
                        HttpCacheHolder.cache = r31(cacheDir, 10485760L)
                        (MainScope() + Dispatchers.IO).launch {
                            HttpCacheHolder.cleanUp(application, 42)
                        }
                    }
                }
                // This block sits outside runCatching, so its two exceptions propagate out of
                // get(). The client is rebuilt with the pw9 wrapper added and cache set, and a new
                // Retrofit is derived from the existing one around that client.
                val cache = HttpCacheHolder.cache
                if (cache != null) {
                    val cacheControl = pb0.Y
                    if (cache.d.e.isDirectory) {
                        val client = retrofit.b
                        // Only an n48 client can be rebuilt here. Any other client type throws
                        // IllegalStateException.
                        if (client is n48) {
                            val clientBuilder = m48(client)
                            clientBuilder.d.add(pw9(cacheControl))
                            clientBuilder.k = cache
                            val cachingClient = n48(clientBuilder)
                            val cachingRetrofitBuilder = wrb(retrofit)
                            cachingRetrofitBuilder.d = cachingClient
                            retrofit = cachingRetrofitBuilder.c()
                        } else {
                            throw IllegalStateException("RetrofitCache only works with OkHttp as Http Client!")
                        }
                    } else {
                        throw IllegalArgumentException("Invalid Cache directory!")
                    }
                }
                retrofit
            }
            12 -> {
                val apiClientHeaderInterceptor = module.apiClientHeaderInterceptorProvider.get() as ApiClientHeaderInterceptor
                val okHttpClientBuilder = m48()
                okHttpClientBuilder.a(apiClientHeaderInterceptor)
                n48(okHttpClientBuilder)
            }
            13 -> ApiClientHeaderInterceptor(module.walletPreferencesProvider.get() as WalletPreferences)
            14 -> {
                val ensAddressDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getEnsAddressDao()
                ur2.b(ensAddressDao)
                EnsAddressRepository(ensAddressDao)
            }
            15 -> WalletSettingsUseCase(module.walletRepositoryFactoryProvider.get() as WalletRepositoryFactory)
            16 -> {
                val context4 = module.applicationContextModule.d
                ur2.b(context4)
                WalletRepositoryFactory(context4, module.walletRepositoryProvider.get() as WalletRepository)
            }
            17 -> {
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
                WalletConnectionsManager(walletConnectionsStore, walletManager, preferences, blockchainManager, application, module.wcVerifyContextRepositoryProvider.get() as WCVerifyContextRepository)
            }
            21 -> WalletConnectionsStore()
            22 -> WalletManager(module.coinManagerProvider.get() as CoinManager, module.walletPreferencesProvider.get() as WalletPreferences, module.walletRepositoryProvider.get() as WalletRepository, module.walletAddressSyncerProvider.get() as WalletAddressSyncer)
            23 -> {
                // These collaborators are constructed inline, not taken from module. Each
                // CoinManager therefore gets its own instances, while the settings, API helper,
                // DAO and preference inputs still come from module's providers.
                val coinBalanceRepository = CoinBalanceRepository(module.blockchainManagerProvider.get() as BlockchainManager)
                val balanceUseCase = BalanceUseCase(module.transactionsUseCaseProvider.get() as TransactionsUseCase, module.coinRepositoryImplProvider.get() as CoinRepositoryImpl)
                val coinRateRepository = CoinRateRepository(module.settingsManagerProvider.get() as SettingsManager, module.apiHelperProvider.get() as ApiHelper)
                val sessionUseCase = SessionUseCase()
                val apiRepository = ApiRepository(module.settingsManagerProvider.get() as SettingsManager, module.apiHelperProvider.get() as ApiHelper)
                // The user DAO is read from a fresh databaseProvider.get() call.
                val userDataDao = (module.databaseProvider.get() as TelrivioRoomDatabase).userDataDao()
                ur2.b(userDataDao)
                val flowJob = FlowJob(userDataDao, module.walletPreferencesProvider.get() as WalletPreferences, module.apiHelperProvider.get() as ApiHelper)
                val chainUseCase = ChainUseCase(module.settingsManagerProvider.get() as SettingsManager, module.apiHelperProvider.get() as ApiHelper)
                CoinManager(coinBalanceRepository, balanceUseCase, coinRateRepository, sessionUseCase, apiRepository, flowJob, chainUseCase)
            }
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
                ChatClientManager(walletManager, chatDialogRepository, addressResolver2, notificationChannelsManager, context, module.ensAvatarCacheProvider.get() as EnsAvatarCache)
            }
            32 -> {
                val context5 = module.applicationContextModule.d
                ur2.b(context5)
                val chatDialogDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getChatDialogDao()
                ur2.b(chatDialogDao)
                ChatDialogRepository(context5, chatDialogDao)
            }
            // Trackers stay in the order listed: the event mapper first, then the Firebase
            // wrapper.
            33 -> AnalyticsTrackerComposite(listOf<Tracker>(module.analyticsEventMapperProvider.get() as AnalyticsEventMapper, module.firebaseAnalyticsWrapperProvider.get() as FirebaseAnalyticsWrapper))
            34 -> AnalyticsEventMapper(module.analyticsTrackerProvider.get() as AnalyticsTracker)
            35 -> {
                val context = module.applicationContextModule.d
                ur2.b(context)
                AnalyticsTracker(AmplitudeConfig(context))
            }
            36 -> FirebaseAnalyticsWrapper(module.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
            37 -> {
                val context6 = module.applicationContextModule.d
                ur2.b(context6)
                // FirebaseAnalytics.getInstance returns the process-wide instance for this
                // context's application.
                val instance = FirebaseAnalytics.getInstance(context6)
                ur2.b(instance)
                instance
            }
            38 -> UserSearchManager(module.chatClientManagerProvider.get() as ChatClientManager, module.addressResolverProvider.get() as AddressResolver, module.chatAccountSettingsRepositoryProvider.get() as ChatAccountSettingsRepository, module.chatDialogRepositoryProvider.get() as ChatDialogRepository, module.notificationChannelsManagerProvider.get() as NotificationChannelsManager, module.ensAvatarCacheProvider.get() as EnsAvatarCache, module.remoteConfigLoaderProvider.get() as RemoteConfigLoader)
            39 -> {
                val dialogSettingsDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getChatDialogSettingsDao()
                ur2.b(dialogSettingsDao)
                val chatDialogDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getChatDialogDao()
                ur2.b(chatDialogDao)
                ChatAccountSettingsRepository(dialogSettingsDao, chatDialogDao)
            }
            40 -> {
                val context = module.applicationContextModule.d
                ur2.b(context)
                RemoteConfigLoader(context, module.firebaseInstanceHolderProvider.get() as FirebaseInstanceHolder)
            }
            // A new FilterStore is made on every call and is not shared with indices 57 and 59.
            41 -> ContactsUseCase(module.contactsRemoteDataSourceProvider.get() as ContactsRemoteDataSource, FilterStore())
            42 -> ContactsRemoteDataSource()
            43 -> {
                val contactsDao = (module.databaseProvider.get() as TelrivioRoomDatabase).getContactsDao()
                ur2.b(contactsDao)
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
            // Indices 57 and 59 build the same type from the same inputs, each with its own new
            // FilterStore.
            57 -> TransactionsViewModelFactory(module.walletContextProvider.get() as WalletContext, FilterStore())
            58 -> WalletContext(module.walletManagerProvider.get() as WalletManager, module.blockchainManagerProvider.get() as BlockchainManager)
            59 -> TransactionsViewModelFactory(module.walletContextProvider.get() as WalletContext, FilterStore())
            else -> throw AssertionError(providerIndex)
        }
    }
}
