/*
 * Config interface exposing one option key for a background Executor, created with a null third
 * argument.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public interface CameraExecutorConfig extends ConfigProvider2 {
    OptionKey BACKGROUND_EXECUTOR = new OptionKey("camerax.core.thread.backgroundExecutor", Executor.class, (Object) null);
}
