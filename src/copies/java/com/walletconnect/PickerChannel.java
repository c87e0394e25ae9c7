/*
 * A channel wrapper that keeps the current config picker in an AtomicReference, which holds the
 * sentinel io.grpc.internal.g.h0 until updatePicker installs a real picker. When a picker is
 * already set, intercept builds the call from it at once. Otherwise intercept queues a ChannelTask
 * on the delayed channel's executor and checks again. If the picker is still unset, it returns a
 * NoopCall when the channel's F flag is set, or else a PendingCall that is also queued.
 * updatePicker swaps the picker in, and on the first swap away from the sentinel it reprocesses
 * each PendingCall in the delayed channel's collection A.
 */
package com.walletconnect;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class PickerChannel extends RequestInterceptor {
    public final io.grpc.internal.g delayedChannel;
    /**
     * Holds the sentinel until the first updatePicker call; if null is set later, pickStream sends
     * calls straight to errorChannel.
     */
    public final AtomicReference pickerRef = new AtomicReference<>(io.grpc.internal.g.h0);
    public final CallIssuer errorChannel = new CallIssuer(this);
    public final String authority;

    public PickerChannel(io.grpc.internal.g delayedChannel, String authority) {
        this.delayedChannel = delayedChannel;
        Preconditions2.checkNotNull(authority, "authority");
        this.authority = authority;
    }

    @Override
    public final String getName() {
        return this.authority;
    }

    @Override
    public final StateRecorder intercept(MethodInfo methodDescriptor, CallSettings callOptions) {
        AtomicReference atomicReference = this.pickerRef;
        Object obj = atomicReference.get();
        PendingSelector pending = io.grpc.internal.g.h0;
        if (obj != pending) {
            return pickStream(methodDescriptor, callOptions);
        }
        io.grpc.internal.g manager = this.delayedChannel;
        manager.m.execute(new ChannelTask(this, 1));
        // Read again after queuing the ChannelTask, because the picker may have changed by then.
        if (atomicReference.get() != pending) {
            return pickStream(methodDescriptor, callOptions);
        }
        if (manager.F.get()) {
            return new NoopCall();
        }
        ContextSnapshot context = ContextSnapshot.current();
        PendingCall pendingCall = new PendingCall(this, context, methodDescriptor, callOptions);
        manager.m.execute(new io.grpc.internal.d(22, this, pendingCall));
        return pendingCall;
    }

    public final StateRecorder pickStream(MethodInfo methodDescriptor, CallSettings callOptions) {
        ConfigSelectorProvider pickerBase = (ConfigSelectorProvider) this.pickerRef.get();
        if (pickerBase == null) {
            return this.errorChannel.issue(methodDescriptor, callOptions);
        }
        if (!(pickerBase instanceof ConfigResolution)) {
            return new SelectingCall(pickerBase, this.errorChannel, this.delayedChannel.h, methodDescriptor, callOptions);
        }
        ServiceSettings managedChannelServiceConfig = ((ConfigResolution) pickerBase).config;
        managedChannelServiceConfig.getClass();
        String methodName = methodDescriptor.fullName;
        // The lookup falls back from the full method name to the service name and then to the
        // config defaults; for example, a method with no entry whose service has one gets the
        // service entry attached as a call option.
        MethodSettings methodConfig = (MethodSettings) managedChannelServiceConfig.byMethod.get(methodName);
        if (methodConfig == null) {
            methodConfig = (MethodSettings) managedChannelServiceConfig.byService.get(methodDescriptor.serviceName);
        }
        if (methodConfig == null) {
            methodConfig = managedChannelServiceConfig.defaults;
        }
        if (methodConfig != null) {
            callOptions = callOptions.withOption(MethodSettings.CALL_OPTION_KEY, methodConfig);
        }
        return this.errorChannel.issue(methodDescriptor, callOptions);
    }

    public final void updatePicker(ConfigSelectorProvider pickerBase) {
        AtomicReference obtainActiveSubchannel2 = this.pickerRef;
        Object previousPickerBase = obtainActiveSubchannel2.get();
        obtainActiveSubchannel2.set(pickerBase);
        // Pending calls are reprocessed only when the value being replaced was the sentinel, so
        // later updates leave them alone.
        if (previousPickerBase != io.grpc.internal.g.h0) {
            return;
        }
        Collection delayedTransports = this.delayedChannel.A;
        if (delayedTransports == null) {
            return;
        }
        for (PendingCall delayedTransports2 : (Collection<PendingCall>) delayedTransports) {
            delayedTransports2.reprocess();
        }
    }
}
