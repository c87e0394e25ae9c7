package com.walletconnect;

/**
 * The action that ClearActionSuspendLambda runs once: the no-argument shape that its first-commit lines call
 * (`perform()`), apart from ActionHandler's `handle(provider, callback)`.
 */
public interface ClearAction {
    void perform();
}
