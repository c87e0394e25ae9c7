/*
 * Finds one of three TLS application-protocol methods by reflection, choosing it by the index
 * given at construction, and packages the lookup as a PrivilegedExceptionAction that can be run
 * through a privileged call.
 */
package com.walletconnect;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ApplicationProtocolLookup implements PrivilegedExceptionAction {
    public final int apiIndex;

    public ApplicationProtocolLookup(int i) {
        this.apiIndex = i;
    }

    public final Method lookupMethod() throws NoSuchMethodException {
        // Index 0 gives SSLEngine.getApplicationProtocol(), 1 gives
        // SSLParameters.setApplicationProtocols(String[]), and any other value, negatives
        // included, gives SSLSocket.getApplicationProtocol(); a method the runtime lacks raises
        // NoSuchMethodException.
        switch (this.apiIndex) {
            case 0:
                return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
            case 1:
                return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            default:
                return SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
        }
    }

    @Override
    public final Object run() throws NoSuchMethodException {
        // Every branch calls lookupMethod, so the result depends only on apiIndex.
        switch (this.apiIndex) {
            case 0:
                return lookupMethod();
            case 1:
                return lookupMethod();
            default:
                return lookupMethod();
        }
    }
}
