/*
 * Multi-purpose holder pairing an int kind with an untyped value; the constructor chosen decides
 * what value is, and each method casts it to the type it works on. Keyset methods are synchronized
 * and share one keyset builder: addKey runs through createKeyFromTemplate, createKey and
 * generateKeyId, which checks hasKeyId, while setPrimaryKey and toKeysetHandle read the same
 * builder. Other methods serve camera option stores, a font content provider, measurement logging,
 * deep-link storage and surface callbacks, so each works only on a wrapper built for its kind.
 */
package com.walletconnect;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.camera.core.impl.Config$OptionPriority;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class TypedWrapper implements BundleEventListener, OptionFinder, MutableConfigHolder, ReadableOptions, ProviderQueryWrapper, UseCaseConfigProvider, FontStyleExtractor, ResultCallback {
    /**
     * Set by the constructors; only size2 reads it.
     */
    public int type;
    /**
     * Its class depends on the constructor and kind, and a method cast to the wrong type throws
     * ClassCastException.
     */
    public Object value;

    /**
     * Kind 7 and 8 fetch services from Injector, 9 makes an empty ordered set, 10 a fresh option
     * store set up as a capture target, 11 an Identifier around a new object, 13 a
     * MutableItemList, and any other kind an empty deque.
     */
    public TypedWrapper(int kind) {
        this.type = kind;
        switch (kind) {
            case 7:
                this.value = (ResolvedService) Injector.get(ResolvedService.class);
                return;
            case 8:
                this.value = (ResolvedProvider) Injector.get(ResolvedProvider.class);
                return;
            case 9:
                this.value = new LinkedHashSet();
                return;
            case 10:
                this.initTargetConfig(MutableOptionStore.create());
                return;
            case 11:
                Object object = new Object();
                this.value = new Identifier(object);
                return;
            case 13:
                this.value = new MutableItemList();
                return;
            default:
                this.value = new ArrayDeque();
                return;
        }
    }

    /**
     * Wraps the bytes through ImmutableBytes.copyOf as kind 26, but a null PinUtils argument
     * throws NullPointerException before the bytes are touched.
     */
    public static TypedWrapper ofKeyBytes(byte[] object, PinUtils closeable) {
        if (closeable != null) {
            return new TypedWrapper(26, ImmutableBytes.copyOf(object));
        }
        throw new NullPointerException("SecretKeyAccess required");
    }

    /**
     * On API 33 and above a camera's dynamic range profiles are wrapped as kind 6; older devices,
     * or a camera reporting none, get the shared fallback instance.
     */
    public static TypedWrapper fromCameraCharacteristics(CameraCharacteristicsWrapper characteristics) {
        int sdk = Build.VERSION.SDK_INT;
        TypedWrapper wrapper = null;
        if (sdk >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdk >= 33);
                wrapper = new TypedWrapper(6, new DynamicRangeProfilesWrapper(profiles));
            }
        }
        return wrapper == null ? DynamicRangesFallback.INSTANCE : wrapper;
    }

    /**
     * Creates a key from the template and appends it to the builder's keyset; copyOnWrite runs
     * before each write to builder.instance here, as in createKey and setPrimaryKey.
     */
    public final synchronized void addKey(KeyTemplateMessage template) throws GeneralSecurityException {
        KeyEntry key = this.createKeyFromTemplate(template);
        ProtoBuilder builder = (KeysetBuilder) this.value;
        builder.copyOnWrite();
        KeysetMessage.appendKey((KeysetMessage) builder.instance, key);
    }

    /**
     * Builds an ENABLED key entry with keyData, a fresh id unused in this keyset and the given
     * prefix type; UNKNOWN_PREFIX throws, though only after the id has been drawn.
     */
    public final synchronized KeyEntry createKey(KeyDataMessage keyData, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int keyId = this.generateKeyId();
        if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) throw new GeneralSecurityException("unknown output prefix type");
        ProtoBuilder builder = KeyEntry.newBuilder();
        builder.copyOnWrite();
        KeyEntry.setKeyData((KeyEntry) builder.instance, keyData);
        builder.copyOnWrite();
        KeyEntry.setKeyId((KeyEntry) builder.instance, keyId);
        KeyStatusType status = KeyStatusType.ENABLED;
        builder.copyOnWrite();
        KeyEntry.setStatus((KeyEntry) builder.instance, status);
        builder.copyOnWrite();
        KeyEntry.setOutputPrefixType((KeyEntry) builder.instance, outputPrefixType);
        return (KeyEntry) builder.build();
    }

    /**
     * Reads the weight straight from a FontEntry; any other object throws ClassCastException.
     */
    @Override
    public final int getWeight(Object object) {
        return ((FontEntry) object).weight;
    }

    /**
     * Reads the italic flag from a FontEntry in the same way.
     */
    @Override
    public final boolean isItalic(Object object) {
        return ((FontEntry) object).italic;
    }

    /**
     * Like every read-only option method here, this reads through getConfig, not the store held in
     * value.
     */
    @Override
    public final Object getOptionOrDefault(OptionKey optionKey, Object object) {
        return ((OptionStore) this.getConfig()).getOptionOrDefault(optionKey, object);
    }

    public final MutableItemList getMutableList() {
        return (MutableItemList) this.value;
    }

    /**
     * Builds the keyset from the builder in value and passes it to KeysetAccess.fromKeyset, which
     * may throw GeneralSecurityException.
     */
    public final synchronized KeysetAccess toKeysetHandle() throws GeneralSecurityException {
        return KeysetAccess.fromKeyset((KeysetMessage) ((KeysetBuilder) this.value).build());
    }

    /**
     * For kind 10 wrappers, wraps the mutable store in value through OptionStore.from into an
     * ImageConfig.
     */
    @Override
    public final ImageConfig getUseCaseConfig() {
        return new ImageConfig(OptionStore.from((MutableOptionStore) this.value));
    }

    /**
     * Linear scan of the keys added so far, returning true at the first matching id; an empty
     * keyset gives false.
     */
    public final synchronized boolean hasKeyId(int keyId) {
        Iterator iterator = Collections.unmodifiableList(((KeysetMessage) ((KeysetBuilder) this.value).instance).getKeyList()).iterator();
        while (iterator.hasNext()) {
            if (((KeyEntry) iterator.next()).getKeyId() != keyId) continue;
            return true;
        }
        return false;
    }

    /**
     * New key data comes from KeyRegistry, while the output prefix type is taken from the template
     * unchanged.
     */
    public final synchronized KeyEntry createKeyFromTemplate(KeyTemplateMessage template) throws GeneralSecurityException {
        return this.createKey(KeyRegistry.newKeyData(template), template.getOutputPrefixType());
    }

    /**
     * Keeps drawing from KeyIdGenerator until an id matches no key already in the keyset, so ids
     * stay unique within this builder.
     */
    public final synchronized int generateKeyId() {
        int keyId;
        do {
            keyId = KeyIdGenerator.next();
        } while (this.hasKeyId(keyId));
        return keyId;
    }

    @Override
    public final MutableOptionStore getMutableConfig() {
        return (MutableOptionStore) this.value;
    }

    /**
     * Rejects -1, then adds a filter for the lens facing to the insertion-ordered set kept by kind
     * 9 wrappers.
     */
    public final void addLensFacing(int lensFacing) {
        Checks.checkState("The specified lens facing is invalid.", lensFacing != -1);
        ((LinkedHashSet) this.value).add(new LensFacingFilter(lensFacing));
    }

    /**
     * Walks the keys by index; a matching ENABLED key becomes primary, while a matching key of any
     * other status or an id absent from the keyset throws GeneralSecurityException without
     * changing the keyset.
     */
    public final synchronized void setPrimaryKey(int keyId) throws GeneralSecurityException {
        int index = 0;
        while (index < ((KeysetMessage) ((KeysetBuilder) this.value).instance).getKeyCount()) {
            KeyEntry key = ((KeysetMessage) ((KeysetBuilder) this.value).instance).getKey(index);
            if (key.getKeyId() == keyId) {
                if (key.getStatus().equals(KeyStatusType.ENABLED)) {
                    ProtoBuilder builder = (KeysetBuilder) this.value;
                    builder.copyOnWrite();
                    KeysetMessage.setPrimaryKeyId((KeysetMessage) builder.instance, keyId);
                    return;
                }
                throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
            }
            ++index;
        }
        throw new GeneralSecurityException("key not found: " + keyId);
    }

    @Override
    public final Object getOption(OptionKey optionKey) {
        return ((OptionStore) this.getConfig()).getOption(optionKey);
    }

    /**
     * Hands the search to StringBuilderUtils.search with this wrapper as the source.
     */
    @Override
    public final void findOptions(MultiTaskAction multiTaskAction) {
        StringBuilderUtils.search(this, multiTaskAction);
    }

    @Override
    public final Config$OptionPriority getPriority(OptionKey optionKey) {
        return ((OptionStore) this.getConfig()).getPriority(optionKey);
    }

    @Override
    public final Object getOptionWithPriority(OptionKey optionKey, Config$OptionPriority config$OptionPriority) {
        return ((OptionStore) this.getConfig()).getOptionWithPriority(optionKey, config$OptionPriority);
    }

    @Override
    public final boolean hasOption(OptionKey optionKey) {
        return ((OptionStore) this.getConfig()).hasOption(optionKey);
    }

    @Override
    public final Set getPriorities(OptionKey optionKey) {
        return ((OptionStore) this.getConfig()).getPriorities(optionKey);
    }

    /**
     * Returns the shared empty store whatever the kind, so every read-only option method above
     * answers from it and never from value.
     */
    @Override
    public final OptionConfig getConfig() {
        return OptionStore.EMPTY;
    }

    @Override
    public final Set listOptions() {
        return ((OptionStore) this.getConfig()).listOptions();
    }

    /**
     * Logs the failure under the SurfaceProcessorNode tag and does nothing else.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        CameraLogger.logError("SurfaceProcessorNode", "Downstream node failed to provide Surface.", throwable);
    }

    /**
     * Forwards the bundle to the event logger held in value, with both name arguments empty.
     */
    @Override
    public final void onEvent(Bundle bundle) {
        ((EventLoggerImpl) ((EventLogger) this.value)).logEvent("", "", bundle);
    }

    /**
     * Kind 25 asks the ByteSource in value for its size; every other kind reads the length of the
     * ImmutableBytes data array, e.g. 16 bytes gives 16.
     */
    public final int size2() {
        switch (this.type) {
            case 25:
                return ((ByteSource) this.value).size();
            default:
                return ((ImmutableBytes) this.value).data.length;
        }
    }

    /**
     * Releases the client acquired by the Context and Uri constructor, skipping it when the
     * acquire found no provider and returned null.
     */
    @Override
    public final void close() {
        Object object = this.value;
        if (object != null) {
            ((ContentProviderClient) object).release();
        }
    }

    /**
     * If the processor's texture owner has been released, the ready surface is closed at once;
     * otherwise two tasks built around the surface are submitted to the owner.
     */
    @Override
    public final void onSuccess(Object object) {
        OutputSurface surface = (OutputSurface) object;
        TextureOwner textureOwner = (TextureOwner) (FrameProcessor) ((ProcessorNode) this.value).processor;
        if (textureOwner.released.get()) {
            ((OutputSurfaceImpl) surface).close();
        } else {
            textureOwner.submit(new ActivityPostRunnable(23, textureOwner, surface), new TaggedTask(14, surface));
        }
    }

    /**
     * Level is shifted down by one: 1 picks debug, 2 error, 4 verbose, 5 warning, any other level
     * info. For errors and warnings, fromService picks the service channel first, then an
     * untracked caller gets the untracked channel, else the plain one.
     */
    public final void logEvent(int level, String string, List list, boolean fromService, boolean tracked) {
        LogChannel channel;
        switch (level - 1) {
            default: {
                MeasurementLogger logger = ((MeasurementService) ((MeasurementComponent) this.value).service).logger;
                MeasurementService.ensureInitialized(logger);
                channel = logger.info;
                break;
            }
            case 4: {
                MeasurementService service = (MeasurementService) ((MeasurementComponent) this.value).service;
                if (fromService) {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.ensureInitialized(logger);
                    channel = logger.serviceWarning;
                    break;
                }
                if (!tracked) {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.ensureInitialized(logger);
                    channel = logger.untrackedWarning;
                    break;
                }
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureInitialized(logger);
                channel = logger.warning;
                break;
            }
            case 3: {
                MeasurementLogger logger = ((MeasurementService) ((MeasurementComponent) this.value).service).logger;
                MeasurementService.ensureInitialized(logger);
                channel = logger.verbose;
                break;
            }
            case 1: {
                MeasurementService service = (MeasurementService) ((MeasurementComponent) this.value).service;
                if (fromService) {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.ensureInitialized(logger);
                    channel = logger.serviceError;
                    break;
                }
                if (!tracked) {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.ensureInitialized(logger);
                    channel = logger.untrackedError;
                    break;
                }
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureInitialized(logger);
                channel = logger.error;
                break;
            }
            case 0: {
                MeasurementLogger logger = ((MeasurementService) ((MeasurementComponent) this.value).service).logger;
                MeasurementService.ensureInitialized(logger);
                channel = logger.debug;
            }
        }
        // One to three list items use the matching call, e.g. two items go to logWithArgs; an
        // empty list or more than three logs the message without arguments.
        int size = list.size();
        if (size == 1) {
            channel.logWithArg(list.get(0), string);
            return;
        }
        if (size == 2) {
            channel.logWithArgs(list.get(0), list.get(1), string);
            return;
        }
        if (size == 3) {
            channel.logWithThreeArgs(string, list.get(0), list.get(1), list.get(2));
            return;
        }
        channel.log(string);
    }

    /**
     * Runs on the worker thread and stores nothing while the service is suppressed.
     */
    public final void recordDeepLink(String string, Bundle bundle) {
        MeasurementScheduler scheduler = ((MeasurementService) this.value).scheduler;
        MeasurementService.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (((MeasurementService) this.value).isSuppressed()) {
            return;
        }
        String url;
        // An empty bundle yields no url, so nothing is saved; an empty path becomes auto, e.g.
        // path "" with key a=1 gives auto?a=1.
        if (bundle.isEmpty()) {
            url = null;
        } else {
            String path = string.isEmpty() ? "auto" : string;
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            url = builder.build().toString();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The url is saved before its timestamp, and hasDeepLinkSent counts any timestamp above
        // zero as sent.
        MeasurementPreferences preferences = ((MeasurementService) this.value).preferences;
        MeasurementService.ensureRegistered(preferences);
        preferences.deepLinkUrl.setValue(url);
        MeasurementPreferences timePreferences = ((MeasurementService) this.value).preferences;
        MeasurementService.ensureRegistered(timePreferences);
        long now = ((MeasurementService) this.value).clock.currentTimeMillis();
        timePreferences.deepLinkTimestamp.setTime(now);
    }

    /**
     * A stored time of zero or less means no link was recorded.
     */
    public final boolean hasDeepLinkSent() {
        MeasurementPreferences preferences = ((MeasurementService) this.value).preferences;
        MeasurementService.ensureRegistered(preferences);
        return preferences.deepLinkTimestamp.getTime() > 0L;
    }

    /**
     * Expired only when a link was recorded and more milliseconds than the DEEP_LINK_RETENTION
     * flag have passed; exactly the limit is not expired.
     */
    public final boolean isDeepLinkExpired() {
        if (!this.hasDeepLinkSent()) {
            return false;
        }
        long now = ((MeasurementService) this.value).clock.currentTimeMillis();
        MeasurementPreferences preferences = ((MeasurementService) this.value).preferences;
        MeasurementService.ensureRegistered(preferences);
        return now - preferences.deepLinkTimestamp.getTime() > ((MeasurementService) this.value).config.getLong(null, FlagKeys.DEEP_LINK_RETENTION);
    }

    /**
     * Queries with the fixed selection "query = ?"; a missing client gives null, and a
     * RemoteException is logged as a warning and also gives null.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch (RemoteException remoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    /**
     * Sets only the kind and leaves value null.
     */
    public TypedWrapper(int kind, int unused) {
        this.type = kind;
    }

    public TypedWrapper(int kind, Object object) {
        this.type = kind;
        this.value = object;
    }

    /**
     * Kind 15: acquires an unstable client for the provider at uri for query and close; it is null
     * when no provider matches.
     */
    public TypedWrapper(Context context, Uri uri) {
        this.type = 15;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 17: API 25 and above use PlatformContentInfo, older versions the IdentitySink form.
     */
    public TypedWrapper(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 17;
        this.value = Build.VERSION.SDK_INT >= 25 ? new PlatformContentInfo(uri, clipDescription, linkUri) : new IdentitySink(uri, clipDescription, linkUri, 15);
    }

    /**
     * Kind 16: uses the API 30 insets controller where available, otherwise the legacy one.
     */
    public TypedWrapper(View view) {
        this.type = 16;
        this.value = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(view) : new InsetsControllerLegacy(view);
    }

    /**
     * Kind 18: holds the view group's overlay.
     */
    public TypedWrapper(ViewGroup viewGroup) {
        this.type = 18;
        this.value = viewGroup.getOverlay();
    }

    public TypedWrapper(WindowInsetsController windowInsetsController) {
        this.type = 16;
        this.value = new InsetsControllerApi30(windowInsetsController);
    }

    /**
     * Kind 5: both fragment and executor are required, and the child fragment manager is stored.
     * When the fragment has an activity, that activity's TaskState receives the executor and
     * callback and is observed through the fragment's lifecycle.
     */
    public TypedWrapper(Fragment fragment, Executor executor, ViewPostTask viewPostTask) {
        this.type = 5;
        if (fragment == null) {
            throw new IllegalArgumentException("Fragment must not be null.");
        }
        if (executor != null) {
            FragmentActivity activity = fragment.getActivity();
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            TaskState taskState = null;
            if (activity != null) {
                taskState = (TaskState) new ViewModelLookup(activity).get(TaskState.class);
            }
            if (taskState != null) {
                fragment.getLifecycle().addObserver(new StateLifecycleObserver(taskState));
            }
            this.value = childFragmentManager;
            if (taskState != null) {
                taskState.executor = executor;
                taskState.callback = viewPostTask;
            }
            return;
        }
        throw new IllegalArgumentException("Executor must not be null.");
    }

    /**
     * Kind 10 over a caller's store; the target class check in initTargetConfig may throw.
     */
    public TypedWrapper(MutableOptionStore config) {
        this.type = 10;
        this.initTargetConfig(config);
    }

    // Stores the config, checks or sets its target class and gives it a unique target name if it has none.
    private void initTargetConfig(MutableOptionStore config) {
        this.value = config;
        Object targetClass = null;
        try {
            targetClass = config.getOption(TargetOptions.OPTION_TARGET_CLASS);
        }
        catch (IllegalArgumentException illegalArgumentException) {
        }
        Class configuredClass = (Class) targetClass;
        // An absent target class reads as null because the lookup's IllegalArgumentException is
        // swallowed; any class other than CaptureUseCase is rejected.
        if (configuredClass != null && !configuredClass.equals(CaptureUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
        }
        ((MutableOptionStore) this.value).insertOption(TargetOptions.OPTION_TARGET_CLASS, CaptureUseCase.class);
        OptionStore store = (MutableOptionStore) this.value;
        Object targetName = null;
        try {
            targetName = store.getOption(TargetOptions.OPTION_TARGET_NAME);
        }
        catch (IllegalArgumentException illegalArgumentException) {
        }
        // A name already present is kept; otherwise the canonical class name, a dash and a random
        // UUID make it unique.
        if (targetName == null) {
            String name = CaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((MutableOptionStore) this.value).insertOption(TargetOptions.OPTION_TARGET_NAME, name);
        }
    }

    /**
     * Kind 9 over a new set with the same elements in the same order, so later adds leave the
     * caller's set untouched.
     */
    public TypedWrapper(LinkedHashSet linkedHashSet) {
        this.type = 9;
        this.value = new LinkedHashSet(linkedHashSet);
    }
}
