/*
 * Formats a message from PayloadParams and a string by running FormatMessageBlock inside
 * supervisorScope. A failing child coroutine there does not cancel its siblings, and the scope's
 * result is returned as is.
 */
package com.walletconnect;

import com.walletconnect.auth.common.model.PayloadParams;
import com.walletconnect.auth.use_case.calls.FormatMessageUseCaseInterface;

import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.Continuation;

public final class SupervisorMessageFormatter implements FormatMessageUseCaseInterface {
    @Override
    public final Object formatMessage(PayloadParams payloadParams, String str, Continuation continuation) {
        return SupervisorKt.supervisorScope(new FormatMessageBlock(payloadParams, str, null), continuation);
    }
}
