package com.walletconnect;

public interface SuspendProvider {
    Object runSuspend(Continuation continuation);
}
