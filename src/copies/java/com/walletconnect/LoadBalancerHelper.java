/*
 * Abstract services a gRPC load balancer uses from its channel: creating subchannels, a logger, a
 * scheduler, a serializing executor, requesting name re-resolution, and publishing a connectivity
 * state together with a picker.
 */
package com.walletconnect;

import io.grpc.ConnectivityState;

import java.util.concurrent.ScheduledExecutorService;

public abstract class LoadBalancerHelper {
    public abstract SubchannelHandle createSubchannel(SubchannelArgs subchannelArgs);

    public abstract ChannelLog getChannelLogger();

    public abstract ScheduledExecutorService getScheduledExecutorService();

    public abstract SerialExecutor getSynchronizationContext();

    public abstract void refreshNameResolution();

    public abstract void updateBalancingState(ConnectivityState connectivityState, BalancingPicker balancingPicker);
}
