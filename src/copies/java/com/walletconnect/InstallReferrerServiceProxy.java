/*
 * Wraps a binder for the install referrer service, passing that service's interface descriptor and
 * 0 to the shared proxy base.
 */
package com.walletconnect;

import android.os.IBinder;

public final class InstallReferrerServiceProxy extends ServiceProxyBase implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 0);
    }
}
