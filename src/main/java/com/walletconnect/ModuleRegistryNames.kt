package com.walletconnect

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider

/*
 * What ModuleRegistry (the app's singleton component, its bindings by slot) and ProviderFactory (the
 * object of each slot) name and no file holds, written from their use. SingletonCImpl in
 * HiltComponents.kt builds the registry and hands its slots on.
 */

/** The component's kinds as the registry and its owner declare them; they add no members. */
interface ModuleEntry
interface ComponentBinding
interface AppEntryPoint
interface ModuleComponent
interface ComponentRegistry
interface OwnerMarker
interface ComponentMarker

/** The component's other two modules: their provides are inlined into ProviderFactory, so they hold nothing. */
class ComposeColors
class SingletonModule

/** One slot's provider. */
fun interface BindingProvider : Provider<Any?>

object PlaceholderHelper {
    /** Slot [index] of [registry]: its ProviderFactory, run once and its object kept (a singleton). */
    @JvmStatic
    fun toSharedState(registry: ModuleRegistry, index: Int): BindingProvider {
        val provider = DoubleCheck.provider(ProviderFactory(registry, index))
        return BindingProvider { provider.get() }
    }
}

/** Dagger's Preconditions under the first commit's short name: [b] is checkNotNullFromProvides. */
object ur2 {
    @JvmStatic
    fun <T> b(value: T): T = Preconditions.checkNotNullFromProvides(value)
}

/** Hilt's Contexts under the first commit's short name: [b] is getApplication. */
object yld {
    @JvmStatic
    fun b(context: Context): Application = Contexts.getApplication(context)
}

/** The registry's slots under the names ProviderFactory reads them by (the slot that builds each). */
val ModuleRegistry.applicationContextModule: ApplicationContextModule get() = registryBinding
val ModuleRegistry.firebaseInstanceHolderProvider: BindingProvider get() = lazyBinding0
val ModuleRegistry.databaseProvider: BindingProvider get() = lazyBinding1
val ModuleRegistry.notificationChannelsManagerProvider: BindingProvider get() = lazyBinding3
val ModuleRegistry.walletPreferencesProvider: BindingProvider get() = lazyBinding4
val ModuleRegistry.chatNotificationBuilderProvider: BindingProvider get() = lazyBinding5
val ModuleRegistry.ensAvatarCacheProvider: BindingProvider get() = lazyBinding6
val ModuleRegistry.addressResolverProvider: BindingProvider get() = lazyBinding7
val ModuleRegistry.ensRepositoryProvider: BindingProvider get() = lazyBinding8
val ModuleRegistry.apiHelperProvider: BindingProvider get() = lazyBinding9
val ModuleRegistry.backendApiServiceProvider: BindingProvider get() = lazyBinding10
val ModuleRegistry.retrofitProvider: BindingProvider get() = lazyBinding11
val ModuleRegistry.okHttpClientProvider: BindingProvider get() = lazyBinding12
val ModuleRegistry.apiClientHeaderInterceptorProvider: BindingProvider get() = lazyBinding13
val ModuleRegistry.ensAddressRepositoryProvider: BindingProvider get() = lazyBinding14
val ModuleRegistry.walletSettingsUseCaseProvider: BindingProvider get() = lazyBinding15
val ModuleRegistry.walletRepositoryFactoryProvider: BindingProvider get() = lazyBinding16
val ModuleRegistry.walletRepositoryProvider: BindingProvider get() = lazyBinding17
val ModuleRegistry.settingsManagerProvider: BindingProvider get() = lazyBinding19
val ModuleRegistry.walletConnectionsStoreProvider: BindingProvider get() = lazyBinding21
val ModuleRegistry.walletManagerProvider: BindingProvider get() = lazyBinding22
val ModuleRegistry.blockchainManagerProvider: BindingProvider get() = lazyBinding24
val ModuleRegistry.blockchainRepositoryProvider: BindingProvider get() = lazyBinding25
val ModuleRegistry.blockchainUseCaseProvider: BindingProvider get() = lazyBinding26
val ModuleRegistry.coinRepositoryImplProvider: BindingProvider get() = lazyBinding28
val ModuleRegistry.walletAddressSyncerProvider: BindingProvider get() = lazyBinding29
val ModuleRegistry.wcVerifyContextRepositoryProvider: BindingProvider get() = lazyBinding30
val ModuleRegistry.chatDialogRepositoryProvider: BindingProvider get() = lazyBinding32
val ModuleRegistry.analyticsEventMapperProvider: BindingProvider get() = lazyBinding34
val ModuleRegistry.analyticsTrackerProvider: BindingProvider get() = lazyBinding35
val ModuleRegistry.firebaseAnalyticsWrapperProvider: BindingProvider get() = lazyBinding36
val ModuleRegistry.firebaseAnalyticsProvider: BindingProvider get() = lazyBinding37
val ModuleRegistry.contactsRemoteDataSourceProvider: BindingProvider get() = lazyBinding42
val ModuleRegistry.avatarImageCacheProvider: BindingProvider get() = lazyBinding44
val ModuleRegistry.currenciesRepositoryProvider: BindingProvider get() = lazyBinding48
val ModuleRegistry.walletContextProvider: BindingProvider get() = lazyBinding58

/*
 * Slots 27, 41 and 42 build these; no other file names them, so nothing shows more of them than
 * what they are built from. Slot 41 is the activities' source (qz2's db); its screens take the
 * written ActivitiesPagedSource, which lists the wallets' transactions (README).
 */
class TransactionsUseCase
class ContactsRemoteDataSource
class ContactsUseCase(val remoteDataSource: ContactsRemoteDataSource, val filterStore: FilterStore)

/* Slots 53 and 55 as qz2 casts them: the exchange's providers (j24) and the PIN store (nx8). */
typealias PriceDataSource = ExchangeProviders
typealias ChartUseCase = nx8
