/*
 * Callback for use-case events, registered under the option key camerax.core.useCaseEventCallback.
 */
package com.walletconnect;

public interface UseCaseEventCallback extends oh9 {
    public static final xd0 useCaseEventCallbackOption = new xd0("camerax.core.useCaseEventCallback", tjc.class, null);

    void onUseCaseEvent();
}
