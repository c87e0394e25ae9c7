/*
 * Supplies a client builder for a Google Play services API; buildClient passes the options
 * argument to SharedHelpers.throwIfNotNull and reads PlayServicesClient.version before it ends.
 */
package com.walletconnect;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ApiClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        SharedHelpers.throwIfNotNull(options);
        int version = PlayServicesClient.version;
        throw null;
    }
}
