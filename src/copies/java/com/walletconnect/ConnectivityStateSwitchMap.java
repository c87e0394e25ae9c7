/*
 * Maps each gRPC ConnectivityState ordinal to a case number, IDLE 1 through TRANSIENT_FAILURE 4,
 * for switch statements. Any other state keeps 0.
 */
package com.walletconnect;

import io.grpc.ConnectivityState;

public abstract class ConnectivityStateSwitchMap {
    public static final int[] $SwitchMap$io$grpc$ConnectivityState = new int[ConnectivityState.values().length];

    static {
        try {
            // Each assignment is guarded, so a constant missing at run time leaves its slot at 0
            // and class initialization still succeeds.
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
    }
}
