package com.walletconnect;

/**
 * Callback interface with three lifecycle hooks: start, pause and stop.
 */
public interface LifecycleCallbacks {

    void onStart();

    void onPause();

    void onStop();
}
