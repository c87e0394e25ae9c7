/*
 * Holds a component name together with the binder received for it, storing both as given without
 * checks.
 */
package com.walletconnect;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceBinding(ComponentName componentName, IBinder iBinder) {
        this.componentName = componentName;
        this.binder = iBinder;
    }
}
