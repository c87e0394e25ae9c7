/*
 * Contract whose handle receives a platform provider and a Kotlin function callback.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;

public interface ActionHandler {
    void handle(PlatformProvider provider, Function1 callback);
}
