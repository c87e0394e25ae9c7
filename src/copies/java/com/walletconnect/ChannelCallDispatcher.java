/*
 * Runs one outgoing call on a channel, fixing the executor and call settings at construction. On
 * start it looks up per-method config through the selector and either opens the real call on the
 * channel or, when the selector reports a failure, schedules a failure task on the executor.
 * cancel is forwarded to whatever call object start stored in listener.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public final class ChannelCallDispatcher extends CallBase {
    /**
     * Null until start runs, so a cancel before start does nothing.
     */
    public StateRecorder listener;
    public final ConfigSelectorProvider server;
    public final CallChannel channel;
    public final MethodInfo methodDescriptor;
    public final Executor executor;
    public CallSettings callOptions;
    public final CallContext context;

    public ChannelCallDispatcher(ConfigSelectorProvider configSelectorProvider, InternalChannel internalChannel, Executor executor, MethodInfo methodInfo, CallSettings callSettings) {
        this.server = configSelectorProvider;
        this.channel = internalChannel;
        this.methodDescriptor = methodInfo;
        Executor optionsExecutor = callSettings.executor;
        // An executor set in the call settings takes precedence over the one passed in.
        executor = optionsExecutor != null ? optionsExecutor : executor;
        this.executor = executor;
        CallSettings settingsCopy = new CallSettings(callSettings);
        // The stored settings always carry the executor actually chosen above.
        settingsCopy.executor = executor;
        this.callOptions = settingsCopy;
        // Captures the context current on the constructing thread, not the one current at start.
        this.context = CallContext.current();
    }

    @Override // com.walletconnect.CallBase
    public final void cancel(String str, Throwable th) {
        StateRecorder stateRecorder = this.listener;
        if (stateRecorder != null) {
            stateRecorder.cancel(str, th);
        }
    }

    @Override // com.walletconnect.CallBase
    public final void start(CallListener callListener, Metadata2 metadata2) {
        new CallArguments(this.methodDescriptor, metadata2, this.callOptions);
        KeyBuilder keyBuilder = this.server.getSelector();
        CallOptionsHolder callOptionsHolder = (CallOptionsHolder) keyBuilder.holder;
        if (callOptionsHolder.isOk()) {
            SharedHelpers.throwIfNotNull(keyBuilder.error);
            MethodConfigTable configTable = (MethodConfigTable) keyBuilder.configTable;
            MethodInfo methodInfo = this.methodDescriptor;
            configTable.getClass();
            // Lookup order is full method name, then service name, then the table default; the
            // first non-null hit is attached to the call settings under MethodConfig.KEY.
            MethodConfig methodConfig = (MethodConfig) configTable.byMethod.get(methodInfo.fullName);
            if (methodConfig == null) {
                methodConfig = (MethodConfig) configTable.byService.get(methodInfo.serviceName);
            }
            if (methodConfig == null) {
                methodConfig = configTable.defaultConfig;
            }
            if (methodConfig != null) {
                this.callOptions = this.callOptions.withOption(MethodConfig.KEY, methodConfig);
            }
            this.listener = this.channel.newCall(this.methodDescriptor, this.callOptions);
            this.listener.start(callListener, metadata2);
            return;
        }
        // On selector failure the status is normalized and reported through ConfigFailureTask on
        // the executor rather than on the calling thread.
        CallOptionsHolder normalizedHolder = StatusUtils.normalize(callOptionsHolder);
        ConfigFailureTask failureTask = new ConfigFailureTask(this, callListener, normalizedHolder);
        this.executor.execute(failureTask);
        this.listener = io.grpc.internal.g.i0;
    }
}
