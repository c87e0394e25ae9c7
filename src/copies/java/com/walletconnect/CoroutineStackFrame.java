package com.walletconnect;

/**
 * Exposes a coroutine frame's stack trace element and its caller's frame.
 */
public interface CoroutineStackFrame {
    StackTraceElement getStackTraceElement();

    CoroutineStackFrame getCallerFrame();
}
