/*
 * Wires storage, scheduling and upload components from an Android context, and closes the event
 * store when the client is closed. The constructor builds the graph in dependency order: first the
 * context holder, then the session repository, the key store and the client provider. The client
 * provider is shared by the scheduler, work, uploader and initializer factories, which feed the
 * coordinator. Several of these parts are wrapped by DoubleCheckProvider.of before they are
 * shared.
 */
package com.walletconnect;

import android.content.Context;

import java.io.Closeable;

public final class WalletSdkClient implements Closeable {
    public Provider2 preferences;
    public Provider2 sessionRepository;
    public VariantFactory keyStore;
    public Provider2 clientProvider;
    public Provider2 coordinator;

    public WalletSdkClient(Context context) {
        this.preferences = DoubleCheckProvider.of(ExecutorModule.INSTANCE);

        // A null context fails here, before any factory receives it.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }

        ContextInstance instance = new ContextInstance(context);
        this.contextHolder = instance;

        ComponentFactory eventClock = EventClockModule.INSTANCE;
        ComponentFactory uptimeClock = UptimeClockModule.INSTANCE;
        VariantFactory contextFactory = new VariantFactory(instance, eventClock, uptimeClock, 0);
        this.sessionRepository = DoubleCheckProvider.of(new ContextBoundProvider(instance, contextFactory));

        ContextInstance currentContext = this.contextHolder;
        ComponentFactory databaseName = DatabaseNameModule.INSTANCE;
        ComponentFactory schemaVersion = SchemaVersionModule.INSTANCE;
        // keyStore has to be assigned here because the store factory below reads it through
        // keyStoreLocal.
        this.keyStore = new VariantFactory(currentContext, databaseName, schemaVersion, 1);

        Provider2 schedulerConfig = DoubleCheckProvider.of(new SchedulerConfigProvider(currentContext, 1));
        ComponentFactory storeConfig = StoreConfigModule.INSTANCE;
        VariantFactory keyStoreLocal = this.keyStore;
        CompositeFactory storeFactory = new CompositeFactory(eventClock, uptimeClock, storeConfig, keyStoreLocal, schedulerConfig, 2);
        // This one provider object becomes clientProvider and is passed, several times, to each
        // factory built below it.
        Provider2 doubleCheck = DoubleCheckProvider.of(storeFactory);
        this.clientProvider = doubleCheck;

        SchedulerConfigProvider schedulerConfigProvider = new SchedulerConfigProvider(eventClock, 0);
        ContextInstance schedulerContext = this.contextHolder;
        SchedulerFactory scheduler = new SchedulerFactory(schedulerContext, doubleCheck, schedulerConfigProvider, uptimeClock, 0);

        Provider2 preferencesLocal = this.preferences;
        Provider2 sessionRepoLocal = this.sessionRepository;

        CompositeFactory workFactory = new CompositeFactory(preferencesLocal, sessionRepoLocal, scheduler, doubleCheck, doubleCheck, 1);
        UploaderFactory uploader = new UploaderFactory(schedulerContext, sessionRepoLocal, doubleCheck, scheduler, preferencesLocal, doubleCheck, doubleCheck);

        SchedulerFactory initializer = new SchedulerFactory(preferencesLocal, doubleCheck, scheduler, doubleCheck, 1);

        CompositeFactory runtimeFactory = new CompositeFactory(eventClock, uptimeClock, workFactory, uploader, initializer, 0);
        this.coordinator = DoubleCheckProvider.of(runtimeFactory);
    }

    /**
     * Set once in the constructor to the context wrapper and read by the factories built after it.
     */
    public ContextInstance contextHolder;

    /**
     * Gets the event storage from the client provider and closes it; close() delegates here, and a
     * provider result that is not a SqliteStore throws ClassCastException.
     */
    public final void closeClient() {
        EventStorage eventStorage = (EventStorage) this.clientProvider.get();
        SqliteStore sqliteStore = (SqliteStore) eventStorage;
        sqliteStore.close();
    }

    @Override
    public final void close() {
        closeClient();
    }
}
